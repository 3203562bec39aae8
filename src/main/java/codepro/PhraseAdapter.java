/*
 * Binds each Phrase to an item_phrase row and writes favourite toggles straight through to
 * PhraseDatabase, keeping the in-memory Phrase in step so that later rebinds show the new mark.
 * Row taps are not handled here; they are forwarded as item clicks to the ListView with id lv,
 * found through the row's root view.
 */
package codepro;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.codepro.learnkorean.R;

import java.util.List;

/**
 * Shows phrases as rows of English, pronunciation and Korean. Only the selected row shows its
 * button panel, whose toggle marks the phrase as a favourite in the database.
 */
public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.ViewHolder> {
    private List<Phrase> phrases;
    private Context context;
    private PhraseDatabase database;
    /**
     * -1 shows no panel. setSelectedPosition only stores the value, so the caller must refresh the
     * adapter before rows that are already bound change their panels.
     */
    private int selectedPosition = -1;

    public PhraseAdapter(List<Phrase> phrases, Context context, PhraseDatabase database) {
        this.phrases = phrases;
        this.context = context;
        this.database = database;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phrase, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Phrase phrase = phrases.get(position);
        holder.english.setText(phrase.getEnglish());
        holder.pinyin.setText(phrase.getPinyin());
        holder.korean.setText(phrase.getKorean());
        // Set on every bind, because a recycled holder may still show the panel of the row it held
        // before.
        holder.buttons.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.favorite.setChecked(phrase.getFavorite() == 1);
        // Replaced on every bind so that a recycled holder writes to the phrase it now shows. The
        // checkbox has already flipped when the click arrives, so isChecked is the new state.
        holder.favorite.setOnClickListener(v -> {
            phrase.setFavorite(holder.favorite.isChecked() ? 1 : 0);
            database.setFavorite(phrase.getId(), phrase.getFavorite());
        });
        // A tap on a row goes to the list lv, whose item click SearchFragment handles.
        holder.itemView.setOnClickListener(v -> ((ListView) v.getRootView().findViewById(R.id.lv))
                .performItemClick(v, holder.getAdapterPosition(), phrase.getId()));
    }

    @Override
    public int getItemCount() {
        return phrases.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView english;
        TextView pinyin;
        TextView korean;
        View buttons;
        CheckBox favorite;

        ViewHolder(View itemView) {
            super(itemView);
            english = itemView.findViewById(R.id.tv_english);
            pinyin = itemView.findViewById(R.id.tv_pinyin);
            korean = itemView.findViewById(R.id.tv_korean);
            buttons = itemView.findViewById(R.id.rl_hide);
            favorite = itemView.findViewById(R.id.cb_favorite);
        }
    }
}
