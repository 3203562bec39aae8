/*
 * Plain holder for one phrase row. Only the favourite flag can change after construction, and its
 * id is the key that PhraseAdapter passes to PhraseDatabase.setFavorite.
 */
package codepro;

/**
 * One phrase of the database: its English, romanized pronunciation, Korean, voice file name and
 * favourite mark.
 */
public class Phrase {
    private String english;
    private String voice;
    private String korean;
    private String pinyin;
    /**
     * 1 marks a favourite. PhraseAdapter reads any other value as not marked and only ever writes
     * 1 or 0.
     */
    private int favorite;
    private int id;

    public Phrase(String english, String voice, String korean, String pinyin, int favorite, int id) {
        this.english = english;
        this.voice = voice;
        this.korean = korean;
        this.pinyin = pinyin;
        this.favorite = favorite;
        this.id = id;
    }

    public String getEnglish() {
        return english;
    }

    public String getVoice() {
        return voice;
    }

    public String getKorean() {
        return korean;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }
}
