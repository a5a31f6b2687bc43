-- The conference programme. DataBaseHelper runs each statement (one per line ending in ";")
-- once, when the app first opens its database.
CREATE TABLE session_reviewed (id INTEGER PRIMARY KEY, id_ref INTEGER, expandible TEXT, conf_date TEXT,
 session_screen_screen_time TEXT, session_screen_session_title TEXT, session_screen_subtitle TEXT,
 session_screen_place TEXT, individual_session_screen_complete_session_title TEXT, individual_screen_date TEXT,
 individual_screen_time TEXT, individual_screen_place TEXT, individual_screen_info TEXT,
 session_location_room_level TEXT, session_location_screen_map TEXT, speaker_info_type TEXT, speaker_name TEXT,
 company_job_title TEXT, website TEXT, linkedin TEXT, email TEXT, bio TEXT, type TEXT, speaker_name_2 TEXT,
 company_job_title_2 TEXT, website_2 TEXT, linkedin_2 TEXT, email_2 TEXT, bio_2 TEXT, speakers_profile_image TEXT);
CREATE TABLE side_events (id INTEGER PRIMARY KEY, ref_id INTEGER, expandible TEXT, conf_date TEXT, list_screen_time TEXT,
 session_title TEXT, place TEXT, complete_session_title TEXT, individual_screen_date TEXT, individual_screen_time TEXT,
 individual_screen_place TEXT, speaker TEXT, profession TEXT, info TEXT, google_map TEXT, speaker_info_type TEXT,
 speaker_info_speaker TEXT, speaker_company_job_title TEXT, speaker_email TEXT, speaker_bio TEXT);
CREATE TABLE speaker_list (id INTEGER PRIMARY KEY, ref_id INTEGER, Type TEXT, Speaker TEXT, company_jobtitle TEXT,
 individual_session TEXT, website TEXT, linkedin TEXT, email TEXT, info TEXT);
CREATE TABLE my_schedule (id INTEGER PRIMARY KEY AUTOINCREMENT, ref_id INTEGER, type TEXT);
INSERT INTO session_reviewed (id, id_ref, expandible, conf_date, session_screen_screen_time, session_screen_session_title, session_screen_subtitle, session_screen_place, individual_session_screen_complete_session_title, individual_screen_info, session_location_room_level, speaker_name, speaker_name_2, type) VALUES
 (1, 1, 'no', '11 Oct', '08:00-09:00', 'Registration and coffee', NULL, 'Level 3 Foyer', NULL, 'Collect your badge at the desk.', 'Level 3', NULL, NULL, 'break'),
 (2, 2, 'yes', '11 Oct', '09:00-10:00', 'Opening keynote', 'Keynote', 'Auditorium', 'Opening keynote: designing to deliver', 'Why delivery is the real test of a service design.', 'Level 3', 'Maria Keane', NULL, 'keynote'),
 (3, 3, 'yes', '11 Oct', '10:30-12:00', 'Service blueprints in practice', 'Workshop', 'Wicklow Hall I', 'Service blueprints in practice', 'Hands-on blueprinting of a public service.', 'Level 2', 'Tom Walsh', NULL, 'workshop'),
 (4, 3, 'yes', '11 Oct', '10:30-12:00', 'Measuring impact', 'Talk', 'Wicklow Room II', 'Measuring the impact of service design', 'Metrics that teams and organisations trust.', 'Level 1', 'Aoife Ryan', 'Tom Walsh', 'talk'),
 (5, 3, 'yes', '11 Oct', '10:30-12:00', 'Design operations', 'Talk', 'Liffey Room', 'Design operations at scale', 'Running design work across many teams.', 'Level 4', 'Li Chen', NULL, 'talk'),
 (6, 4, 'no', '11 Oct', '12:00-13:00', 'Lunch', NULL, NULL, NULL, 'Lunch is served on every level.', NULL, NULL, NULL, 'break'),
 (7, 5, 'yes', '12 Oct', '09:00-10:00', 'Day two keynote', 'Keynote', 'Auditorium level 3', 'Day two keynote: from pilots to platforms', 'Scaling services beyond the first pilot.', 'Level 3', 'Sam Okafor', NULL, 'keynote'),
 (8, 6, 'yes', '12 Oct', '14:00-15:30', 'From insight to execution', 'Panel', 'Ecocem Room', 'From insight to execution', 'A panel on moving quickly from research to delivery.', 'Level 2', 'Maria Keane', 'Aoife Ryan', 'panel'),
 (9, 6, 'yes', '12 Oct', '14:00-15:30', 'Closing the loop', 'Talk', NULL, 'Closing the loop with customers', 'Feedback channels that keep a service alive.', NULL, 'Li Chen', NULL, 'talk');
INSERT INTO side_events (id, ref_id, expandible, conf_date, list_screen_time, session_title, place, complete_session_title, speaker, profession, info) VALUES
 (1, 1, 'yes', '10 Oct', '18:00-20:00', 'Chapter meetup', 'City Hall', 'Service design chapter meetup', 'Tom Walsh', 'Consultant', 'Meet the local chapters before the conference.'),
 (2, 1, 'yes', '10 Oct', '20:00-22:00', 'Welcome drinks', 'City Hall', 'Welcome drinks', NULL, NULL, 'Drinks for everyone who registered.'),
 (3, 2, 'yes', '13 Oct', '10:00-12:00', 'Design walk', 'Trinity College gate', 'Dublin design walk', 'Sam Okafor', 'Urban designer', 'A guided walk through the city centre.');
INSERT INTO speaker_list (id, ref_id, Type, Speaker, company_jobtitle, individual_session, website, linkedin, email, info) VALUES
 (1, 2, 'Keynote', 'Maria Keane', 'Head of Design, Civic Lab', 'Opening keynote', 'https://civiclab.example.org', 'https://www.linkedin.com/in/maria-keane-example', 'maria.keane@example.org', 'Maria leads service design for public services.'),
 (2, 3, 'Workshop', 'Tom Walsh', 'Service Designer, Blueprint Studio', 'Service blueprints in practice', 'https://blueprint.example.org', 'https://www.linkedin.com/in/tom-walsh-example', 'tom.walsh@example.org', 'Tom has blueprinted services for twenty years.'),
 (3, 4, 'Talk', 'Aoife Ryan', 'Research Lead, Metric House', 'Measuring impact', 'https://metrichouse.example.org', 'https://www.linkedin.com/in/aoife-ryan-example', 'aoife.ryan@example.org', 'Aoife measures what services change.'),
 (4, 5, 'Talk', 'Li Chen', 'DesignOps Manager, Northwind', 'Design operations', 'https://northwind.example.org', 'https://www.linkedin.com/in/li-chen-example', 'li.chen@example.org', 'Li runs design operations for large teams.'),
 (5, 7, 'Keynote', 'Sam Okafor', 'Urban Designer, City Works', 'Day two keynote', 'https://cityworks.example.org', 'https://www.linkedin.com/in/sam-okafor-example', 'sam.okafor@example.org', 'Sam designs services for cities.'),
 (6, 0, 'Host', 'Noor Haddad', 'Conference Host', NULL, 'https://host.example.org', 'https://www.linkedin.com/in/noor-haddad-example', 'noor.haddad@example.org', 'Noor hosts both conference days.');
