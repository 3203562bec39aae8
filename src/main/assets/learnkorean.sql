-- Schema and sample data of the phrase database, run by PhraseDatabaseHelper on first use.
CREATE TABLE category (_id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE phrase (_id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL REFERENCES category(_id), english TEXT NOT NULL, pinyin TEXT NOT NULL, korean TEXT NOT NULL, voice TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0);
CREATE TABLE npt (_id INTEGER PRIMARY KEY, title TEXT NOT NULL, content TEXT NOT NULL);
INSERT INTO category (_id, name) VALUES (1, 'Greetings'), (2, 'Dining'), (3, 'Travel');
INSERT INTO phrase (_id, category_id, english, pinyin, korean, voice, favorite) VALUES
(1, 1, 'Hello', 'annyeonghaseyo', '안녕하세요', 'hello.wav', 0),
(2, 1, 'Goodbye (to someone staying)', 'annyeonghi gyeseyo', '안녕히 계세요', 'goodbye_to_someone_staying.wav', 0),
(3, 1, 'Goodbye (to someone leaving)', 'annyeonghi gaseyo', '안녕히 가세요', 'goodbye_to_someone_leaving.wav', 0),
(4, 1, 'Thank you', 'gamsahamnida', '감사합니다', 'thank_you.wav', 0),
(5, 1, 'I am sorry', 'joesonghamnida', '죄송합니다', 'i_am_sorry.wav', 0),
(6, 1, 'Nice to meet you', 'mannaseo bangapseumnida', '만나서 반갑습니다', 'nice_to_meet_you.wav', 0),
(7, 1, 'Yes', 'ne', '네', 'yes.wav', 0),
(8, 1, 'No', 'aniyo', '아니요', 'no.wav', 0),
(9, 1, 'What is your name?', 'ireumi mwoyeyo?', '이름이 뭐예요?', 'what_is_your_name.wav', 0),
(10, 1, 'Excuse me', 'sillyehamnida', '실례합니다', 'excuse_me.wav', 0),
(11, 2, 'Water, please', 'mul juseyo', '물 주세요', 'water_please.wav', 0),
(12, 2, 'The menu, please', 'menyu juseyo', '메뉴 주세요', 'the_menu_please.wav', 0),
(13, 2, 'It is delicious', 'masisseoyo', '맛있어요', 'it_is_delicious.wav', 0),
(14, 2, 'The bill, please', 'gyesanseo juseyo', '계산서 주세요', 'the_bill_please.wav', 0),
(15, 2, 'I don''t eat meat', 'jeoneun gogireul an meogeoyo', '저는 고기를 안 먹어요', 'i_dont_eat_meat.wav', 0),
(16, 2, 'Let''s eat', 'meogeupsida', '먹읍시다', 'lets_eat.wav', 0),
(17, 2, 'Enjoy your meal', 'mani deuseyo', '많이 드세요', 'enjoy_your_meal.wav', 0),
(18, 3, 'Where is the bathroom?', 'hwajangsiri eodieyo?', '화장실이 어디예요?', 'where_is_the_bathroom.wav', 0),
(19, 3, 'How much is it?', 'eolmayeyo?', '얼마예요?', 'how_much_is_it.wav', 0),
(20, 3, 'To the airport, please', 'gonghangeuro ga juseyo', '공항으로 가 주세요', 'to_the_airport_please.wav', 0),
(21, 3, 'Where is the subway station?', 'jihacheollyeogi eodieyo?', '지하철역이 어디예요?', 'where_is_the_subway_station.wav', 0),
(22, 3, 'I don''t understand', 'ihaega an dwaeyo', '이해가 안 돼요', 'i_dont_understand.wav', 0),
(23, 3, 'Please speak slowly', 'cheoncheonhi malhae juseyo', '천천히 말해 주세요', 'please_speak_slowly.wav', 0),
(24, 3, 'Please help me', 'dowa juseyo', '도와 주세요', 'please_help_me.wav', 0);
INSERT INTO npt (_id, title, content) VALUES
(1, 'Sentence order', '<h3>Sentence order</h3><p>The verb comes last: subject, object, verb.</p><p>저는 물을 마셔요. <i>I drink water.</i></p>'),
(2, 'Topic particle 은/는', '<h3>Topic particle 은/는</h3><p>은 follows a consonant, 는 a vowel. It marks what the sentence is about.</p><p>저는 학생이에요. <i>I am a student.</i></p>'),
(3, 'Subject particle 이/가', '<h3>Subject particle 이/가</h3><p>이 follows a consonant, 가 a vowel. It marks the subject, often new information.</p><p>화장실이 어디예요? <i>Where is the bathroom?</i></p>'),
(4, 'Polite ending 아요/어요', '<h3>Polite ending 아요/어요</h3><p>A stem whose last vowel is ㅏ or ㅗ takes 아요, any other takes 어요.</p><p>가다 → 가요, 먹다 → 먹어요</p>');
