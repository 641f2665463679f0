// Stand-in for the company's REST server: the data side of StubServer. Accounts with salted
// PBKDF2 password hashes and random bearer tokens; per account, in memory, the notes, tasks,
// people, comments, folders, labels, sections, templates, entities, attributes, instances,
// orders, profiles, files and module switches the app's ApiHelper sends, answered in the shapes
// its models read. The licence check always answers "not valid". Own code.
package net.pelrelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** Everything the server holds, and the answer to each endpoint. */
public final class Store {
    /** The date-time pattern the app's client reads and writes (ApiHelper.DateTimeFormatPelreLinServer). */
    static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ";

    /** The workspace modules a user can switch on and off: kind, title, icon, screen, and the guid the app knows the
     *  module's feature by (MainViewModel's isFeature...Enabled). */
    private static final String[][] MODULES = {
            {"notes", "Notes", "notes", "notes_screen", "4bb17041-b1cd-4cbc-b623-6a294881a63e"},
            {"tasks", "Tasks", "tasks", "tasks_screen", "98a62e60-ec8c-4c3a-8d0c-04e40615709c"},
            {"people", "People", "people", "people_screen", "b56fd12f-9176-45c6-a728-ea0b86cd3a2c"},
            {"templates", "Templates", "templates", "templates_screen", "b02d80e3-7b7e-4071-9252-e08694bea9b6"},
            {"entities", "Entities", "entities", "entities_screen", "133e1f3b-33bf-4c73-b77f-c999eed699a8"},
            {"recorder", "Call recorder", "rounded_mic", "main_callrecord_screen", "7ee9a155-86c7-4b9e-8a12-f95bb7bad290"},
    };

    /** An HTTP answer: a status and a JSON body, or raw bytes for a file. */
    public static final class Answer {
        final int status;
        final JsonElement body;
        final byte[] bytes;

        private Answer(int status, JsonElement body, byte[] bytes) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
        }

        static Answer ok(JsonElement body) {
            return new Answer(200, body, null);
        }

        static Answer created(JsonElement body) {
            return new Answer(201, body, null);
        }

        static Answer file(byte[] bytes) {
            return new Answer(200, null, bytes);
        }

        static Answer error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Answer(status, body, null);
        }
    }

    private static final class Account {
        String email;
        String phoneNumber;
        byte[] salt;
        byte[] hash;
        String created;
        String resetCode;
        int nextNumber = 1;
        /** collection name -> id -> item, in insertion order. */
        final Map<String, Map<String, JsonObject>> data = new HashMap<>();
        final Map<String, byte[]> fileBytes = new HashMap<>();
        final Map<String, Integer> moduleStatus = new HashMap<>();

        Map<String, JsonObject> items(String collection) {
            return data.computeIfAbsent(collection, k -> new LinkedHashMap<>());
        }
    }

    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    synchronized Answer answer(StubServer.Request r) {
        String path = r.path;
        switch (path) {
            case "api/account/register": return register(r.body());
            case "api/account/authenticate": return authenticate(r.body());
            case "api/account/forgotpassword": return forgotPassword(r.body());
            case "payments/checkLicense": return checkLicense(r);
            case "api/manufacturers": return manufacturers();
            case "api/sprecord/upload": return uploadRecord(r);
            default: break;
        }
        Account a = r.token == null ? null : tokens.get(r.token);
        if (a == null) {
            return Answer.error(401, r.token == null ? "Authorization token missing" : "Unknown token");
        }
        if (path.startsWith("api/ceilings/") || path.equals("api/profiles/index")) {
            return profiles(a, path);
        }
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[2].equals("comments")) {
            return comment(a, parts[1], parts[3], r);
        }
        switch (path) {
            case "api/account/details": return Answer.ok(details(a));
            case "api/account/test": return Answer.ok(object("title", "Signed in as " + a.email));
            case "api/navigation/active": return Answer.ok(navigation(a));
            case "api/workspace/modules": return modules(a);
            case "api/workspace/modules/changestatus": return changeModule(a, r.body());
            case "api/notes/index": return notes(a, r.query("query"), r.query("folderGuid"));
            case "api/notes/create": return createNote(a, r.body());
            case "api/notes/edit": return editNote(a, r.body());
            case "api/notes/switchisdone": return switchFlag(a, "notes", r.body(), "completed");
            case "api/notes/switcharchived": return switchFlag(a, "notes", r.body(), "archived");
            case "api/notes/delete": return delete(a, "notes", r.query("id"));
            case "api/notes/migrate": return migrate(a, r.body());
            case "api/tasks/index": return tasks(a, r.query("query"), r.query("folderGuid"));
            case "api/tasks/create": return saveTask(a, r.body(), true);
            case "api/tasks/edit": return saveTask(a, r.body(), false);
            case "api/tasks/switchisdone": return switchFlag(a, "tasks", r.body(), "isDone");
            case "api/tasks/switcharchived": return switchFlag(a, "tasks", r.body(), "archived");
            case "api/tasks/delete": return delete(a, "tasks", r.query("id"));
            case "api/people/index": return people(a, r);
            case "api/people/details": return personDetails(a, r.query("id"));
            case "api/people/create": return savePerson(a, r.body(), true);
            case "api/people/edit": return savePerson(a, r.body(), false);
            case "api/people/delete": return delete(a, "people", r.query("id"));
            case "api/folders/index": return folders(a, "true".equals(r.query("note")), "true".equals(r.query("task")));
            case "api/folders/create": return save(a, "folders", r.body(), true);
            case "api/folders/edit": return save(a, "folders", r.body(), false);
            case "api/folders/delete": return delete(a, "folders", r.query("id"));
            case "api/labels/index": return page(a.items("labels").values());
            case "api/labels/create": return saveLabel(a, r.body(), true);
            case "api/labels/edit": return saveLabel(a, r.body(), false);
            case "api/labels/delete": return delete(a, "labels", r.query("id"));
            case "api/sections/index": return page(a.items("sections").values());
            case "api/sections/create": return save(a, "sections", r.body(), true);
            case "api/sections/edit": return save(a, "sections", r.body(), false);
            case "api/sections/delete": return delete(a, "sections", r.query("id"));
            case "api/templates/index": return page(a.items("templates").values());
            case "api/templates/create": return save(a, "templates", r.body(), true);
            case "api/templates/edit": return save(a, "templates", r.body(), false);
            case "api/templates/delete": return delete(a, "templates", r.query("id"));
            case "api/entities/index": return entities(a);
            case "api/entities/create": return save(a, "entities", r.body(), true);
            case "api/entities/edit": return save(a, "entities", r.body(), false);
            case "api/entities/delete": return delete(a, "entities", r.query("id"));
            case "api/attributes/create": return save(a, "attributes", r.body(), true);
            case "api/attributes/edit": return save(a, "attributes", r.body(), false);
            case "api/attributes/delete": return delete(a, "attributes", r.query("id"));
            case "api/instances/index": return instances(a);
            case "api/instances/create": return saveInstance(a, r.body(), true);
            case "api/instances/edit": return saveInstance(a, r.body(), false);
            case "api/instances/delete": return delete(a, "instances", r.query("id"));
            case "api/orders/index": return orders(a, r.query("query"));
            case "api/orders/create": return saveOrder(a, r.body(), true);
            case "api/orders/edit": return saveOrder(a, r.body(), false);
            case "api/payments/create": return createPayment(a, r.body());
            case "api/profiles/edit": return saveProfile(a, r.form);
            case "api/files/create":
            case "api/files/audio/create": return saveFile(a, r);
            case "api/files/download": return download(a, r.query("id"), null);
            case "api/files/download/byname": return download(a, null, r.query("fileName"));
            default: return Answer.error(404, "No such endpoint: " + r.method + " " + path);
        }
    }

    // ---- accounts -------------------------------------------------------------------------

    private Answer register(JsonObject body) {
        String email = str(body, "email").trim().toLowerCase(Locale.ROOT);
        String password = str(body, "password");
        if (!email.contains("@")) {
            return Answer.error(400, "A valid email is required");
        }
        if (password.length() < 6) {
            return Answer.error(400, "The password must have at least 6 characters");
        }
        if (accounts.containsKey(email)) {
            return Answer.error(400, "An account with this email exists");
        }
        Account a = new Account();
        a.email = email;
        a.phoneNumber = str(body, "phoneNumber");
        a.salt = new byte[16];
        random.nextBytes(a.salt);
        a.hash = hash(password, a.salt);
        a.created = now();
        accounts.put(email, a);
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", "");
        user.addProperty("phoneNumber", a.phoneNumber);
        user.addProperty("acceptedRules", bool(body, "acceptedRules"));
        user.addProperty("createProfile", bool(body, "createProfile"));
        if (bool(body, "createProfile")) {
            JsonObject profile = new JsonObject();
            profile.addProperty("eMail", email);
            profile.addProperty("phoneNumber", a.phoneNumber);
            profile.add("categories", new JsonArray());
            insert(a, "profiles", profile);
        }
        return Answer.created(object("user", user));
    }

    private Answer authenticate(JsonObject body) {
        Account a = accounts.get(str(body, "email").trim().toLowerCase(Locale.ROOT));
        if (a == null || !MessageDigest.isEqual(a.hash, hash(str(body, "password"), a.salt))) {
            return Answer.error(400, "Wrong email or password");
        }
        byte[] tokenBytes = new byte[32];
        random.nextBytes(tokenBytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(tokenBytes);
        tokens.put(token, a);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("username", a.email);
        if (!body.has("accountDetailsEnable") || bool(body, "accountDetailsEnable")) {
            answer.add("accountDetails", details(a));
        }
        return Answer.ok(answer);
    }

    private Answer forgotPassword(JsonObject body) {
        Account a = accounts.get(str(body, "email").trim().toLowerCase(Locale.ROOT));
        if (a == null) {
            return Answer.error(404, "No account with this email");
        }
        a.resetCode = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        return Answer.ok(object("sent", a.email));
    }

    private JsonObject details(Account a) {
        JsonObject d = new JsonObject();
        d.addProperty("displayName", a.email.substring(0, a.email.indexOf('@')));
        d.addProperty("emailConfirmed", false);
        d.addProperty("phoneNumber", a.phoneNumber);
        d.addProperty("phoneNumberConfirmed", false);
        d.addProperty("twoFactorEnabled", false);
        d.addProperty("created", a.created);
        d.addProperty("lastUpdated", a.created);
        d.addProperty("registrationSource", "mobile");
        return d;
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The licence server's answer: never valid, whatever key, email or product is asked about. */
    private Answer checkLicense(StubServer.Request r) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isValid", false);
        answer.addProperty("productId", r.query("productId"));
        answer.addProperty("expiresFormatted", "");
        answer.addProperty("expiresMS", "0");
        return Answer.ok(answer);
    }

    // ---- generic items --------------------------------------------------------------------

    /** Stores a new item (a fresh id when none is given) or replaces the fields of a known one. */
    private Answer save(Account a, String collection, JsonObject body, boolean create) {
        String id = str(body, "id");
        Map<String, JsonObject> items = a.items(collection);
        if (create) {
            JsonObject item = body.deepCopy();
            item.addProperty("created", now());
            return Answer.created(object("id", insert(a, collection, item)));
        }
        JsonObject item = items.get(id);
        if (item == null) {
            return Answer.error(404, collection + ": no item " + id);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            item.add(e.getKey(), e.getValue());
        }
        item.addProperty("lastUpdated", now());
        return Answer.ok(object("id", id));
    }

    private String insert(Account a, String collection, JsonObject item) {
        String id = str(item, "id");
        if (id.isEmpty() || id.equals("-1") || id.equals("0")) {
            id = UUID.randomUUID().toString();
        }
        item.addProperty("id", id);
        if (!item.has("created")) {
            item.addProperty("created", now());
        }
        item.addProperty("lastUpdated", now());
        a.items(collection).put(id, item);
        return id;
    }

    private Answer delete(Account a, String collection, String id) {
        if (a.items(collection).remove(id) == null) {
            return Answer.error(404, collection + ": no item " + id);
        }
        if (collection.equals("folders")) {
            for (JsonObject note : a.items("notes").values()) {
                if (id.equals(str(note, "folderId"))) {
                    note.add("folderId", JsonNull.INSTANCE);
                }
            }
            for (JsonObject task : a.items("tasks").values()) {
                if (id.equals(str(task, "folderGuid"))) {
                    task.add("folderGuid", JsonNull.INSTANCE);
                }
            }
        } else if (collection.equals("entities")) {
            a.items("instances").values().removeIf(i -> id.equals(str(i, "entityId")));
        }
        a.items("comments").values().removeIf(c -> id.equals(str(c, "entityGuid")) || id.equals(str(c, "entityId")));
        return Answer.ok(object("id", id));
    }

    private Answer switchFlag(Account a, String collection, JsonObject body, String flag) {
        JsonObject item = a.items(collection).get(str(body, "id"));
        if (item == null) {
            return Answer.error(404, collection + ": no item " + str(body, "id"));
        }
        item.addProperty(flag, bool(body, "isDone"));
        item.addProperty("lastUpdated", now());
        return Answer.ok(object("id", str(item, "id")));
    }

    private static Answer page(Iterable<JsonObject> items) {
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            list.add(item.deepCopy());
        }
        JsonObject page = new JsonObject();
        page.add("items", list);
        page.addProperty("currentItems", list.size());
        page.addProperty("totalItems", list.size());
        page.addProperty("pageIndex", 1);
        page.addProperty("totalPages", 1);
        return Answer.ok(page);
    }

    // ---- notes, tasks, people, comments ---------------------------------------------------

    private Answer createNote(Account a, JsonObject body) {
        JsonObject note = new JsonObject();
        note.addProperty("id", str(body, "guid"));
        note.addProperty("localId", body.has("noteId") ? body.get("noteId").getAsLong() : 0);
        note.addProperty("title", str(body, "title"));
        setText(note, str(body, "text"));
        note.addProperty("ownerId", a.email);
        copy(body, note, "folderId", "sectionId", "deadlineDate", "archived", "favorite", "completed", "softDeleted");
        note.addProperty("created", body.has("createdDate") ? str(body, "createdDate") : now());
        String id = insert(a, "notes", note);
        return Answer.created(object("id", id));
    }

    private Answer editNote(Account a, JsonObject body) {
        JsonObject note = a.items("notes").get(str(body, "id"));
        if (note == null) {
            return Answer.error(404, "notes: no item " + str(body, "id"));
        }
        setText(note, str(body, "body"));
        copy(body, note, "folderId", "sectionId", "deadlineDate", "archived", "favorite", "completed", "softDeleted");
        note.addProperty("lastUpdated", now());
        return Answer.ok(object("id", str(note, "id")));
    }

    /** The body, and as subtitle its first line. */
    private static void setText(JsonObject note, String text) {
        note.addProperty("body", text);
        int end = text.indexOf('\n');
        note.addProperty("subTitle", end < 0 ? text : text.substring(0, end));
    }

    private Answer notes(Account a, String query, String folderGuid) {
        JsonArray list = new JsonArray();
        for (JsonObject note : a.items("notes").values()) {
            if (bool(note, "softDeleted") || (!folderGuid.isEmpty() && !folderGuid.equals(str(note, "folderId")))
                    || !matches(query, note, "title", "body")) {
                continue;
            }
            JsonObject copy = note.deepCopy();
            JsonObject folder = a.items("folders").get(str(note, "folderId"));
            copy.addProperty("folderName", folder == null ? "" : str(folder, "title"));
            copy.add("comments", commentsOf(a, "notes", str(note, "id")));
            list.add(copy);
        }
        JsonObject answer = new JsonObject();
        answer.add("notes", list);
        answer.addProperty("notesCount", list.size());
        return Answer.ok(answer);
    }

    private Answer migrate(Account a, JsonObject body) {
        Map<Long, String> folderIds = new HashMap<>();
        int folders = 0;
        int notes = 0;
        for (JsonElement e : array(body, "folders")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject folder = new JsonObject();
            folder.addProperty("id", str(f, "gId"));
            folder.addProperty("title", str(f, "title"));
            copy(f, folder, "archived", "favorite");
            folderIds.put(f.has("id") ? f.get("id").getAsLong() : 0L, insert(a, "folders", folder));
            folders++;
        }
        for (JsonElement e : array(body, "notes")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject note = new JsonObject();
            note.addProperty("id", str(n, "gId"));
            note.addProperty("localId", n.has("noteId") ? n.get("noteId").getAsLong() : 0);
            note.addProperty("title", str(n, "title"));
            setText(note, str(n, "text"));
            note.addProperty("ownerId", a.email);
            note.addProperty("folderId", folderIds.get(n.has("folderId") ? n.get("folderId").getAsLong() : 0L));
            copy(n, note, "deadlineDate", "archived", "favorite", "completed", "softDeleted");
            insert(a, "notes", note);
            notes++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("folders", folders);
        answer.addProperty("notes", notes);
        return Answer.ok(answer);
    }

    private Answer saveTask(Account a, JsonObject body, boolean create) {
        JsonObject task;
        if (create) {
            task = new JsonObject();
            task.addProperty("id", a.nextNumber++);
            String guid = str(body, "guid");
            task.addProperty("guid", guid.isEmpty() ? UUID.randomUUID().toString() : guid);
            task.addProperty("ownerId", a.email);
            task.addProperty("created", now());
        } else {
            task = a.items("tasks").get(str(body, "id"));
            if (task == null) {
                return Answer.error(404, "tasks: no item " + str(body, "id"));
            }
        }
        copy(body, task, "title", "body", "isDone", "archived", "favorite", "softDeleted", "startDate",
                "deadlineDate", "folderGuid", "sectionId");
        task.addProperty("priority", bool(body, "important") ? 1 : 0);
        task.addProperty("urgency", bool(body, "urgent") ? 1 : 0);
        JsonArray contacts = new JsonArray();
        for (JsonElement e : array(body, "attachments")) {
            JsonObject attachment = e.getAsJsonObject();
            JsonObject person = a.items("people").get(str(attachment, "value"));
            if ("Contact".equals(str(attachment, "type")) && person != null) {
                contacts.add(person.deepCopy());
            }
        }
        task.add("contacts", contacts);
        task.addProperty("lastUpdated", now());
        a.items("tasks").put(str(task, "id"), task);
        return create ? Answer.created(object("id", str(task, "id"))) : Answer.ok(object("id", str(task, "id")));
    }

    private Answer tasks(Account a, String query, String folderGuid) {
        JsonArray list = new JsonArray();
        for (JsonObject task : a.items("tasks").values()) {
            if (bool(task, "softDeleted") || (!folderGuid.isEmpty() && !folderGuid.equals(str(task, "folderGuid")))
                    || !matches(query, task, "title", "body")) {
                continue;
            }
            JsonObject copy = task.deepCopy();
            JsonObject folder = a.items("folders").get(str(task, "folderGuid"));
            copy.addProperty("folderName", folder == null ? null : str(folder, "title"));
            copy.add("comments", commentsOf(a, "tasks", str(task, "id")));
            list.add(copy);
        }
        JsonObject answer = new JsonObject();
        answer.add("tasks", list);
        answer.addProperty("itemsCount", list.size());
        return Answer.ok(answer);
    }

    private Answer savePerson(Account a, JsonObject body, boolean create) {
        JsonObject person;
        if (create) {
            person = body.deepCopy();
            person.addProperty("id", a.nextNumber++);
            if (str(person, "guid").isEmpty()) {
                person.addProperty("guid", UUID.randomUUID().toString());
            }
            person.addProperty("ownerId", a.email);
            person.addProperty("created", now());
        } else {
            person = a.items("people").get(str(body, "id"));
            if (person == null) {
                return Answer.error(404, "people: no item " + str(body, "id"));
            }
            copy(body, person, "name", "phoneNumber", "eMail", "comment", "sectionId", "attributes", "labels");
        }
        JsonObject section = a.items("sections").get(str(person, "sectionId"));
        person.addProperty("sectionName", section == null ? null : str(section, "title"));
        person.remove("comments");
        person.remove("tasks");
        person.remove("orders");
        person.addProperty("lastUpdated", now());
        a.items("people").put(str(person, "id"), person);
        return create ? Answer.created(object("id", str(person, "id"))) : Answer.ok(object("id", str(person, "id")));
    }

    /** People matching the query (and the section given as filter), sorted and paged. */
    private Answer people(Account a, StubServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject person : a.items("people").values()) {
            if (matches(r.query("query"), person, "name", "phoneNumber", "eMail", "comment")
                    && (r.query("currentFilter").isEmpty() || r.query("currentFilter").equals(str(person, "sectionId")))) {
                found.add(withRelations(a, person));
            }
        }
        String sort = r.query("sort");
        if (sort.startsWith("name")) {
            Comparator<JsonObject> byName = Comparator.comparing(p -> str(p, "name").toLowerCase(Locale.ROOT));
            found.sort(sort.endsWith("desc") ? byName.reversed() : byName);
        }
        int size = r.query("pageSize").isEmpty() ? found.size() : Integer.parseInt(r.query("pageSize"));
        int number = r.query("pageNumber").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.query("pageNumber")));
        JsonArray list = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(found.size(), number * size); i++) {
            list.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("people", list);
        answer.addProperty("peopleCount", found.size());
        return Answer.ok(answer);
    }

    private Answer personDetails(Account a, String id) {
        JsonObject person = a.items("people").get(id);
        return person == null ? Answer.error(404, "people: no item " + id) : Answer.ok(withRelations(a, person));
    }

    /** The person with its comments and the tasks it is attached to. */
    private JsonObject withRelations(Account a, JsonObject person) {
        JsonObject copy = person.deepCopy();
        String id = str(person, "id");
        copy.add("comments", commentsOf(a, "people", id));
        JsonArray tasks = new JsonArray();
        for (JsonObject task : a.items("tasks").values()) {
            for (JsonElement contact : array(task, "contacts")) {
                if (id.equals(str(contact.getAsJsonObject(), "id"))) {
                    JsonObject t = task.deepCopy();
                    t.add("contacts", new JsonArray());
                    tasks.add(t);
                }
            }
        }
        copy.add("tasks", tasks);
        copy.add("orders", new JsonArray());
        return copy;
    }

    private Answer comment(Account a, String kind, String action, StubServer.Request r) {
        if (!kind.equals("notes") && !kind.equals("tasks") && !kind.equals("people")) {
            return Answer.error(404, "No comments on " + kind);
        }
        if (action.equals("delete")) {
            JsonObject c = a.items("comments").get(r.query("id"));
            if (c == null || !kind.equals(str(c, "kind"))) {
                return Answer.error(404, "comments: no item " + r.query("id"));
            }
            a.items("comments").remove(r.query("id"));
            return Answer.ok(object("id", r.query("id")));
        }
        JsonObject body = r.body();
        String entity = str(body, kind.equals("notes") ? "entityGuid" : "entityId");
        if (!a.items(kind).containsKey(entity)) {
            return Answer.error(404, kind + ": no item " + entity);
        }
        if (action.equals("create")) {
            JsonObject c = body.deepCopy();
            c.addProperty("kind", kind);
            return Answer.created(object("id", insert(a, "comments", c)));
        }
        if (action.equals("edit")) {
            JsonObject c = a.items("comments").get(str(body, "id"));
            if (c == null) {
                return Answer.error(404, "comments: no item " + str(body, "id"));
            }
            c.addProperty("body", str(body, "body"));
            c.addProperty("lastUpdated", now());
            return Answer.ok(object("id", str(c, "id")));
        }
        return Answer.error(404, "No such endpoint: comments/" + action);
    }

    private JsonArray commentsOf(Account a, String kind, String entity) {
        JsonArray list = new JsonArray();
        for (JsonObject c : a.items("comments").values()) {
            if (kind.equals(str(c, "kind")) && (entity.equals(str(c, "entityGuid")) || entity.equals(str(c, "entityId")))) {
                JsonObject copy = c.deepCopy();
                copy.remove("kind");
                list.add(copy);
            }
        }
        return list;
    }

    // ---- folders, labels, entities, instances ---------------------------------------------

    /** Folders with their counts; note/task pick the kinds: a folder holding neither shows always. */
    private Answer folders(Account a, boolean note, boolean task) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject folder : a.items("folders").values()) {
            String id = str(folder, "id");
            int notes = 0, notesDone = 0, tasks = 0, tasksDone = 0;
            for (JsonObject n : a.items("notes").values()) {
                if (id.equals(str(n, "folderId"))) {
                    notes++;
                    notesDone += bool(n, "completed") ? 1 : 0;
                }
            }
            for (JsonObject t : a.items("tasks").values()) {
                if (id.equals(str(t, "folderGuid"))) {
                    tasks++;
                    tasksDone += bool(t, "isDone") ? 1 : 0;
                }
            }
            if ((notes > 0 || tasks > 0) && !(note && notes > 0) && !(task && tasks > 0)) {
                continue;
            }
            JsonObject copy = folder.deepCopy();
            copy.addProperty("notesCount", notes);
            copy.addProperty("notesCompletedCount", notesDone);
            copy.addProperty("tasksCount", tasks);
            copy.addProperty("tasksCompletedCount", tasksDone);
            for (String flag : new String[]{"completed", "archived", "favorite"}) {
                copy.addProperty(flag, bool(folder, flag));
            }
            list.add(copy);
        }
        return page(list);
    }

    private Answer saveLabel(Account a, JsonObject body, boolean create) {
        JsonObject label = body.deepCopy();
        if (str(label, "key").isEmpty()) {
            label.addProperty("key", str(label, "name").trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", "_"));
        }
        return save(a, "labels", label, create);
    }

    /** The entities, each naming the attributes used in it, and those attributes. */
    private Answer entities(Account a) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject entity : a.items("entities").values()) {
            JsonObject copy = entity.deepCopy();
            JsonArray attributeIds = new JsonArray();
            for (JsonObject attribute : a.items("attributes").values()) {
                for (JsonElement used : array(attribute, "usedInEntities")) {
                    if (used.getAsString().equals(str(entity, "id"))) {
                        attributeIds.add(str(attribute, "id"));
                    }
                }
            }
            copy.add("attributes", attributeIds);
            copy.addProperty("isSystem", false);
            items.add(copy);
        }
        JsonObject answer = page(items).body.getAsJsonObject();
        JsonArray attributes = new JsonArray();
        for (JsonObject attribute : a.items("attributes").values()) {
            JsonObject copy = attribute.deepCopy();
            copy.addProperty("typeAttribute", "STRING");
            attributes.add(copy);
        }
        answer.add("attributes", attributes);
        return Answer.ok(answer);
    }

    private Answer saveInstance(Account a, JsonObject body, boolean create) {
        if (!a.items("entities").containsKey(str(body, "entityId"))) {
            return Answer.error(404, "entities: no item " + str(body, "entityId"));
        }
        for (JsonElement value : array(body, "createInstanceValues")) {
            if (!a.items("attributes").containsKey(str(value.getAsJsonObject(), "attributeId"))) {
                return Answer.error(400, "Unknown attribute " + str(value.getAsJsonObject(), "attributeId"));
            }
        }
        return save(a, "instances", body, create);
    }

    /** Each instance with its entity's title and its attributes carrying their values. */
    private Answer instances(Account a) {
        JsonArray list = new JsonArray();
        for (JsonObject instance : a.items("instances").values()) {
            JsonObject entity = a.items("entities").get(str(instance, "entityId"));
            JsonObject view = new JsonObject();
            copy(instance, view, "id", "entityId", "parentId");
            view.addProperty("entityTitle", entity == null ? "" : str(entity, "title"));
            JsonArray attributes = new JsonArray();
            for (JsonElement e : array(instance, "createInstanceValues")) {
                JsonObject value = e.getAsJsonObject();
                JsonObject attribute = a.items("attributes").get(str(value, "attributeId"));
                if (attribute != null) {
                    JsonObject copy = attribute.deepCopy();
                    copy.addProperty("typeAttribute", "STRING");
                    copy.addProperty("value", str(value, "instanceValue"));
                    copy.addProperty("parentId", str(instance, "id"));
                    attributes.add(copy);
                }
            }
            view.addProperty("title", attributes.size() > 0 ? str(attributes.get(0).getAsJsonObject(), "value") : "");
            view.add("attributes", attributes);
            list.add(view);
        }
        return Answer.ok(object("instances", list));
    }

    // ---- orders, payments, profiles, files ------------------------------------------------

    private Answer saveOrder(Account a, JsonObject body, boolean create) {
        JsonObject order = body.deepCopy();
        order.addProperty("id", str(body, "gId"));
        String id;
        if (create) {
            id = insert(a, "orders", order);
        } else {
            Answer saved = save(a, "orders", order, false);
            if (saved.status != 200) {
                return saved;
            }
            id = str(order, "id");
        }
        a.items("orders").get(id).addProperty("gId", id);
        return create ? Answer.created(object("id", id)) : Answer.ok(object("id", id));
    }

    private Answer orders(Account a, String query) {
        JsonArray list = new JsonArray();
        for (JsonObject order : a.items("orders").values()) {
            if (matches(query, order, "customerEmail", "sku", "resourceId", "provider")) {
                JsonObject copy = order.deepCopy();
                copy.remove("id");
                list.add(copy);
            }
        }
        return Answer.ok(list);
    }

    /** Opens an unpaid order for the plan; the buyer would confirm it on the returned page. */
    private Answer createPayment(Account a, JsonObject body) {
        JsonObject order = new JsonObject();
        order.addProperty("customerEmail", a.email);
        order.addProperty("resourceId", str(body, "resourceId"));
        order.addProperty("sku", str(body, "plan"));
        order.addProperty("price", body.has("price") ? body.get("price").getAsDouble() : 0);
        order.addProperty("status", 0);
        order.addProperty("paid", false);
        order.addProperty("provider", "stub");
        String paymentId = UUID.randomUUID().toString();
        order.addProperty("providerPaymentId", paymentId);
        String id = insert(a, "orders", order);
        order.addProperty("gId", id);
        JsonObject confirmation = new JsonObject();
        confirmation.addProperty("type", "redirect");
        confirmation.addProperty("confirmation_url", baseUrl + "payments/confirm?id=" + paymentId);
        JsonObject root = new JsonObject();
        root.addProperty("id", paymentId);
        root.addProperty("status", "pending");
        root.addProperty("paid", false);
        root.add("confirmation", confirmation);
        return Answer.created(object("root", root));
    }

    /** Creates or updates one of the account's profiles from the form the client sends. */
    private Answer saveProfile(Account a, Map<String, String> form) {
        String id = form.getOrDefault("id", "");
        JsonObject profile = a.items("profiles").get(id);
        if (profile == null && !id.isEmpty()) {
            for (Account other : accounts.values()) {
                if (other != a && other.items("profiles").containsKey(id)) {
                    return Answer.error(403, "The profile belongs to another account");
                }
            }
        }
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("id", id);
        }
        for (String field : new String[]{"name", "description", "phoneNumber", "eMail"}) {
            profile.addProperty(field, form.getOrDefault(field, ""));
        }
        JsonArray categories = new JsonArray();
        for (int i = 0; form.containsKey("categories[" + i + "][id]"); i++) {
            categories.add(object("id", form.get("categories[" + i + "][id]")));
        }
        profile.add("categories", categories);
        JsonObject address = new JsonObject();
        address.addProperty("guid", UUID.nameUUIDFromBytes(str(profile, "id").getBytes()).toString());
        for (String field : new String[]{"country", "region", "city", "street", "house", "room", "level"}) {
            address.addProperty(field, form.getOrDefault("addressDto[" + field + "]", ""));
        }
        profile.add("addressDto", address);
        String saved = insert(a, "profiles", profile);
        return Answer.ok(object("id", saved));
    }

    /** The account's own profiles, or everyone's profiles of a kind (api/ceilings/manufacturers...). */
    private Answer profiles(Account a, String path) {
        if (path.equals("api/profiles/index")) {
            return page(a.items("profiles").values());
        }
        return page(profilesOfKind(path.substring("api/ceilings/".length())));
    }

    private List<JsonObject> profilesOfKind(String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (Account account : accounts.values()) {
            for (JsonObject profile : account.items("profiles").values()) {
                for (JsonElement category : array(profile, "categories")) {
                    if (kind.equals(str(category.getAsJsonObject(), "id"))) {
                        found.add(profile);
                    }
                }
            }
        }
        return found;
    }

    /** The manufacturers' profiles in the shape of the ceilings client's list (open to all, no token). */
    private Answer manufacturers() {
        JsonArray list = new JsonArray();
        long number = 1;
        for (JsonObject profile : profilesOfKind("manufacturers")) {
            JsonObject m = new JsonObject();
            JsonObject address = profile.has("addressDto") ? profile.getAsJsonObject("addressDto") : new JsonObject();
            m.addProperty("id", number++);
            m.addProperty("gId", str(profile, "id"));
            m.addProperty("name", str(profile, "name"));
            m.addProperty("city", str(address, "city"));
            m.addProperty("comment", str(profile, "description"));
            m.addProperty("fullAddress", String.join(", ", nonEmpty(str(address, "country"), str(address, "city"),
                    str(address, "street"), str(address, "house"))));
            m.addProperty("phoneNumber", str(profile, "phoneNumber"));
            list.add(m);
        }
        return Answer.ok(list);
    }

    private Answer saveFile(Account a, StubServer.Request r) {
        if (r.files.isEmpty()) {
            return Answer.error(400, "No file part");
        }
        String part = r.files.keySet().iterator().next();
        JsonObject file = new JsonObject();
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            file.addProperty(e.getKey(), e.getValue());
        }
        file.addProperty("storedName", r.fileNames.get(part));
        file.addProperty("length", r.files.get(part).length);
        String id = insert(a, r.path.contains("audio") ? "audio" : "files", file);
        a.fileBytes.put(id, r.files.get(part));
        return Answer.created(object("guid", id));
    }

    /** A call record from the sync: its fields and audio, filed under the account of userToken. */
    private Answer uploadRecord(StubServer.Request r) {
        String userToken = r.form.getOrDefault("userToken", "");
        Account a = tokens.get(userToken);
        JsonObject data = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        if (a == null) {
            answer.addProperty("success", false);
            data.addProperty("message", "Unknown user token");
            data.addProperty("status", 401);
            return new Answer(401, answer, null);
        }
        JsonObject record = new JsonObject();
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            if (!e.getKey().equals("userToken")) {
                record.addProperty(e.getKey(), e.getValue());
            }
        }
        byte[] bytes = r.files.get("file");
        record.addProperty("id", String.valueOf(a.nextNumber++));
        record.addProperty("fileName", bytes == null ? "" : r.fileNames.get("file"));
        String id = insert(a, "audio", record);
        if (bytes != null) {
            a.fileBytes.put(id, bytes);
        }
        answer.addProperty("success", true);
        data.addProperty("id", id);
        data.addProperty("isset", bytes != null);
        data.addProperty("name", str(record, "fileName"));
        data.addProperty("message", "Stored");
        data.addProperty("status", 1);
        data.addProperty("token", userToken);
        return Answer.ok(answer);
    }

    private Answer download(Account a, String id, String fileName) {
        if (id == null) {
            for (String collection : new String[]{"files", "audio"}) {
                for (JsonObject file : a.items(collection).values()) {
                    if (fileName.equals(str(file, "fileName")) || fileName.equals(str(file, "storedName"))) {
                        id = str(file, "id");
                    }
                }
            }
        }
        byte[] bytes = id == null ? null : a.fileBytes.get(id);
        return bytes == null ? Answer.error(404, "No such file") : Answer.file(bytes);
    }

    // ---- modules and navigation -----------------------------------------------------------

    private int moduleStatus(Account a, String guid) {
        return a.moduleStatus.getOrDefault(guid, 1);
    }

    private Answer modules(Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (String[] module : MODULES) {
            JsonObject m = new JsonObject();
            m.addProperty("guid", module[4]);
            m.addProperty("title", module[1]);
            m.addProperty("description", module[1]);
            m.addProperty("iconName", module[2]);
            m.addProperty("activeStatus", moduleStatus(a, module[0]));
            list.add(m);
        }
        return page(list);
    }

    private Answer changeModule(Account a, JsonObject body) {
        String guid = str(body, "productGuid");
        for (String[] module : MODULES) {
            if (module[0].equals(guid) || module[4].equals(guid)) {
                a.moduleStatus.put(module[0], body.has("status") ? body.get("status").getAsInt() : 0);
                return Answer.ok(object("guid", guid));
            }
        }
        return Answer.error(404, "No module " + guid);
    }

    /**
     * The active scheme: the main screen's menu (1000 settings, 1001 browser, 1002 people,
     * 1003 tasks, 1004 notes, 1005 templates, 1006 close) with one item per switched-on module
     * (target types as the app's TargetType: 4 a mobile screen, 2 a link, 6 a compose screen),
     * its subtitle counting what the account holds, and one screen per switched-on module whose
     * actions (8) are those ActionRouter runs for its rows. The browser links to this server's
     * manufacturers page, which it answers without an account.
     */
    private JsonObject navigation(Account a) {
        JsonArray menu = new JsonArray();
        menu.add(menuItem(1000, "Settings", "", "settings", 4, "main_callrecord_screen"));
        menu.add(menuItem(1001, "Browser", "", "browser", 2, baseUrl + "api/manufacturers"));
        String[][] entries = {
                {"1002", "people", "People", "people_compose_screen", "person_call call_rounded,person_send send_rounded,person_delete delete"},
                {"1003", "tasks", "Tasks", "tasks_compose_screen", "task_archive archive,task_delete delete"},
                {"1004", "notes", "Notes", "notes_compose_screen", "note_complete done_rounded,note_archive archive,note_delete delete"},
                {"1005", "templates", "Templates", "templates_compose_screen", "template_content_copy content_copy,template_delete delete"},
        };
        JsonArray screens = new JsonArray();
        for (String[] entry : entries) {
            if (moduleStatus(a, entry[1]) != 1) {
                continue;
            }
            int count = a.items(entry[1]).size();
            menu.add(menuItem(Long.parseLong(entry[0]), entry[2], String.valueOf(count), entry[1], 6, entry[3]));
            JsonObject screen = new JsonObject();
            screen.addProperty("gId", entry[1] + "_screen");
            screen.addProperty("title", entry[2]);
            screen.add("menu", new JsonArray());
            JsonArray actions = new JsonArray();
            for (String action : entry[4].split(",")) {
                String[] nameIcon = action.split(" ");
                actions.add(menuItem(Long.parseLong(entry[0]) * 10 + actions.size(), nameIcon[0].replace('_', ' '), "", nameIcon[1], 8, "action_" + nameIcon[0]));
            }
            screen.add("actions", actions);
            screens.add(screen);
        }
        menu.add(menuItem(1006, "Close", "", "close", 0, ""));
        // The search screen (search_screen): one page of the app's items for each switched-on module.
        JsonArray searchPages = new JsonArray();
        for (String[] entry : entries) {
            if (moduleStatus(a, entry[1]) == 1) {
                searchPages.add(menuItem(Long.parseLong(entry[0]) + 1000, entry[2], "", entry[1], 4, "search_" + entry[1] + "_view"));
            }
        }
        JsonObject search = new JsonObject();
        search.addProperty("gId", "search_screen");
        search.addProperty("title", "Search");
        search.add("menu", searchPages);
        search.add("actions", new JsonArray());
        screens.add(search);
        JsonObject main = new JsonObject();
        main.addProperty("gId", "main_screen");
        main.addProperty("title", "Main");
        main.add("menu", menu);
        main.add("actions", new JsonArray());
        screens.add(main);
        JsonObject active = new JsonObject();
        active.addProperty("gId", "mobile");
        active.addProperty("title", "Mobile");
        active.add("screens", screens);
        return object("activeNavigationScheme", active);
    }

    private static JsonObject menuItem(long id, String title, String subTitle, String icon, int type, String path) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("guid", "menu-" + id);
        item.addProperty("title", title);
        item.addProperty("subTitle", subTitle);
        item.addProperty("mobileIconName", icon);
        item.addProperty("availableMobileUi", true);
        item.addProperty("enabledMobileUi", true);
        JsonObject group = new JsonObject();
        group.addProperty("id", 1);
        group.addProperty("title", "");
        group.addProperty("enabledMobileUi", true);
        item.add("group", group);
        JsonObject action = new JsonObject();
        action.addProperty("pathToAction", path);
        action.addProperty("type", type);
        item.add("mobileTargetAction", action);
        return item;
    }

    // ---- helpers --------------------------------------------------------------------------

    private static String now() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
    }

    private static JsonObject object(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            if (from.has(name)) {
                to.add(name, from.get(name).deepCopy());
            }
        }
    }

    /** True when the query is empty or one of the fields contains it, ignoring case. */
    private static boolean matches(String query, JsonObject o, String... fields) {
        if (query.isEmpty()) {
            return true;
        }
        String q = query.toLowerCase(Locale.ROOT);
        for (String field : fields) {
            if (str(o, field).toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> nonEmpty(String... parts) {
        List<String> list = new ArrayList<>();
        for (String part : parts) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        return list;
    }
}
