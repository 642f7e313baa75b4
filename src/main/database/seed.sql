-- Seed for src/main/assets/database.zip (one SQLite file, database.db).
-- Rebuild: rm -f /tmp/database.db && sqlite3 /tmp/database.db < src/main/database/seed.sql && rm -f src/main/assets/database.zip && (cd /tmp && zip -X -j "$OLDPWD/src/main/assets/database.zip" database.db)
-- Strings are standard SQL literals: '\n' below stores the two characters backslash and n.
PRAGMA user_version = 1;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE exercices_types (id_type INTEGER, nume TEXT, foto TEXT, lang TEXT);
CREATE TABLE categories_guides (id_categ INTEGER, categ_name TEXT, image TEXT, lang TEXT);
CREATE TABLE exercices (id INTEGER PRIMARY KEY, nume TEXT, text TEXT, id_exercice INTEGER, id_type INTEGER, lang TEXT);
CREATE TABLE foto (id_exercice INTEGER, name TEXT, number INTEGER);
CREATE TABLE guides (id_categ_guide INTEGER, id_num_days INTEGER, day INTEGER, id_exercices INTEGER, id_guide_type INTEGER);
CREATE TABLE guides_types (id_ INTEGER, name TEXT, lang TEXT);
CREATE TABLE workouts (id INTEGER PRIMARY KEY AUTOINCREMENT, nume TEXT, nmb_days INTEGER);
CREATE TABLE work_custom (day INTEGER, id_exercices INTEGER, id_workouts INTEGER);
CREATE TABLE reminder (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, active INTEGER, repeat TEXT, sound TEXT, sound_uri TEXT, time_id TEXT);

-- Exercise types: id_type, name, image (assets/exercises/<foto>.png), language.
INSERT INTO exercices_types VALUES (1, 'Chest', 'type_chest', 'en');
INSERT INTO exercices_types VALUES (2, 'Legs',  'type_legs',  'en');
INSERT INTO exercices_types VALUES (3, 'Back',  'type_back',  'en');
INSERT INTO exercices_types VALUES (1, 'Грудь', 'type_chest', 'ru');
INSERT INTO exercices_types VALUES (2, 'Ноги',  'type_legs',  'ru');
INSERT INTO exercices_types VALUES (3, 'Спина', 'type_back',  'ru');

-- Exercises: row id (unique per row; 'en' 101.., 'ru' 201..), name, description, id_exercice
-- (shared by the languages, keys foto and guides, names the video <id_exercice>.mp4), id_type, language.
INSERT INTO exercices VALUES (101, 'Push-ups',      'Keep the body straight. Lower the chest to the floor and push back up.', 1, 1, 'en');
INSERT INTO exercices VALUES (102, 'Bench press',   'Lie on the bench. Lower the bar to the chest and press it up.',          2, 1, 'en');
INSERT INTO exercices VALUES (103, 'Squat',         'Stand tall.\nBend the knees.',                                           3, 2, 'en');
INSERT INTO exercices VALUES (104, 'Lunge',         'Step forward and lower the back knee. Return and switch legs.',          4, 2, 'en');
INSERT INTO exercices VALUES (105, 'Pull-ups',      'Hang from the bar. Pull the chin above the bar and lower slowly.',       5, 3, 'en');
INSERT INTO exercices VALUES (106, 'Deadlift',      'Keep the back flat. Lift the bar by standing up with it.',               6, 3, 'en');
INSERT INTO exercices VALUES (107, 'Bent-over row', 'Lean forward. Pull the bar to the belly and lower it.',                   7, 3, 'en');
INSERT INTO exercices VALUES (201, 'Отжимания',          'Держите тело прямо. Опуститесь к полу и поднимитесь.',          1, 1, 'ru');
INSERT INTO exercices VALUES (202, 'Жим лёжа',           'Лягте на скамью. Опустите штангу к груди и выжмите её.',        2, 1, 'ru');
INSERT INTO exercices VALUES (203, 'Приседания',         'Встаньте прямо. Согните колени.',                               3, 2, 'ru');
INSERT INTO exercices VALUES (204, '',                   'Шагните вперёд и опустите колено. Вернитесь и смените ногу.',   4, 2, 'ru');
INSERT INTO exercices VALUES (205, 'Подтягивания',       'Повисните на перекладине. Подтянитесь и медленно опуститесь.',  5, 3, 'ru');
INSERT INTO exercices VALUES (206, 'Становая тяга',      'Спина прямая. Поднимите штангу, выпрямляясь.',                  6, 3, 'ru');
INSERT INTO exercices VALUES (207, 'Тяга в наклоне',     'Наклонитесь. Тяните штангу к животу и опускайте.',              7, 3, 'ru');

-- Frames: id_exercice, image name, number of frames (assets/images/<name>1.png .. <name><number>.png).
INSERT INTO foto VALUES (1, 'pushup',     2);
INSERT INTO foto VALUES (2, 'benchpress', 3);
INSERT INTO foto VALUES (3, 'squat',      3);
INSERT INTO foto VALUES (4, 'lunge',      2);
INSERT INTO foto VALUES (5, 'pullup',     2);
INSERT INTO foto VALUES (6, 'deadlift',   3);
INSERT INTO foto VALUES (7, 'row',        2);

-- Guide categories: id_categ, name, image (assets/workout/pressed_<image>.png), language.
INSERT INTO categories_guides VALUES (1, 'Beginner',     'beginner',     'en');
INSERT INTO categories_guides VALUES (2, 'Intermediate', 'intermediate', 'en');
INSERT INTO categories_guides VALUES (3, 'Advanced',     'advanced',     'en');
INSERT INTO categories_guides VALUES (1, 'Новичок',      'beginner',     'ru');
INSERT INTO categories_guides VALUES (2, 'Средний',      'intermediate', 'ru');
INSERT INTO categories_guides VALUES (3, 'Продвинутый',  'advanced',     'ru');

-- Guide types: id_ (unique per type), name, language.
-- Category 1: 1, 2 · category 2: 3, 4, 5 · category 3: 6, 7.
INSERT INTO guides_types VALUES (1, 'Full body',  'en');
INSERT INTO guides_types VALUES (2, 'Upper body', 'en');
INSERT INTO guides_types VALUES (3, 'Push',       'en');
INSERT INTO guides_types VALUES (4, 'Pull',       'en');
INSERT INTO guides_types VALUES (5, 'Legs',       'en');
INSERT INTO guides_types VALUES (6, 'Strength',   'en');
INSERT INTO guides_types VALUES (7, 'Endurance',  'en');
INSERT INTO guides_types VALUES (1, 'Всё тело',      'ru');
INSERT INTO guides_types VALUES (2, 'Верх тела',     'ru');
INSERT INTO guides_types VALUES (3, 'Жим',           'ru');
INSERT INTO guides_types VALUES (4, 'Тяга',          'ru');
INSERT INTO guides_types VALUES (5, 'Ноги',          'ru');
INSERT INTO guides_types VALUES (6, 'Сила',          'ru');
INSERT INTO guides_types VALUES (7, 'Выносливость',  'ru');

-- Guides: id_categ_guide, id_num_days (= the category's number of types), day (= the type's place),
-- id_exercices (an id_exercice), id_guide_type. Rows of one type/day are consecutive.
INSERT INTO guides VALUES (1, 2, 1, 1, 1);
INSERT INTO guides VALUES (1, 2, 1, 3, 1);
INSERT INTO guides VALUES (1, 2, 1, 5, 1);
INSERT INTO guides VALUES (1, 2, 2, 2, 2);
INSERT INTO guides VALUES (1, 2, 2, 7, 2);
INSERT INTO guides VALUES (2, 3, 1, 1, 3);
INSERT INTO guides VALUES (2, 3, 1, 2, 3);
INSERT INTO guides VALUES (2, 3, 2, 5, 4);
INSERT INTO guides VALUES (2, 3, 2, 7, 4);
INSERT INTO guides VALUES (2, 3, 3, 3, 5);
INSERT INTO guides VALUES (2, 3, 3, 4, 5);
INSERT INTO guides VALUES (3, 2, 1, 6, 6);
INSERT INTO guides VALUES (3, 2, 1, 2, 6);
INSERT INTO guides VALUES (3, 2, 1, 3, 6);
INSERT INTO guides VALUES (3, 2, 2, 1, 7);
INSERT INTO guides VALUES (3, 2, 2, 4, 7);
INSERT INTO guides VALUES (3, 2, 2, 5, 7);

-- workouts, work_custom and reminder start empty.
