/*
 * Stand-in for the app's backend (the real one is not available here): the data and the in-memory
 * state behind StubServer. The data (books with chapter text, categories, home pages, banners,
 * topics, welfare tasks, seeded users, config, VIP products, square talks and forum posts) comes
 * from stubs/server/data.json; users, tokens, SMS codes, bookshelves, gold with its records, gold
 * exchanges and withdrawals, finished tasks, orders and VIP, unlocked chapters, square talks with their comments and likes, and forum posts with their comments,
 * growth, notices, push switches, invitations and uploads change in memory only, as do when tasks were taken, coupon
 * cards, the VIP history, auto-renew agreements and gifts to books.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ServerState {

    static final class Chapter { String title; boolean pay; List<String> paragraphs = new ArrayList<>(); }
    static final class Book {
        int id, categoryId, serialStatus, readCount;
        String name, author, desc, score;
        List<String> labels = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
        /** Offered whole: its locked paid chapters are sold together (the unlock panel's whole-book offer). */
        boolean wholeUnlock;
    }
    static final class Category { int id, channelType; String name; List<String> labels = new ArrayList<>(); }
    static final class Section { int nodeId, showType; String nodeName; List<Integer> bookIds = new ArrayList<>(); }
    static final class Page { int id, pageType, pageChannelType, bannerPositionType; String name; List<Section> sections = new ArrayList<>(); }
    /** bannerType 1 (or 0) opens the book, 3 the special specialId. */
    static final class Banner { int id, positionType, bookId, bannerType, specialId; }
    static final class BookList { int id, channelType; String listTitle, listDesc; List<Integer> bookIds = new ArrayList<>(); }
    /** A topic group of the square; userId 0 and no time for the shipped ones. */
    static final class Topic { int id, userId; String name, describe, createTime = ""; }
    /**
     * A task; a "meal" task opens a two-hour window at each of its hours, each paid once a day. times: how often
     * it pays a day (1 when unset); wait: seconds a box waits after the box before it; minutes: reading it asks.
     */
    static final class Task { int id, reward, taskType, times, wait, minutes; String title, describe, group; List<Integer> hours = new ArrayList<>(); }
    static final class SeedUser { String mobile, nickName; int gold, coupons; boolean autoUnlock; List<Integer> shelf = new ArrayList<>(), cards = new ArrayList<>(); }
    /** A VIP product (days, renewType 1 renews by itself), or a voucher package (coupons). */
    static final class Product { int id, days, renewType, coupons; String name, money; }
    /** An order for a VIP product or a voucher package; paid once the pay service's notice arrives. */
    static final class Order { String no; int userId, productId, payType; boolean paid; }
    static final class TalkFlag { int id; String name; }
    static final class SeedTalk { int id, groupId, flag; String author, title, message, createTime; List<Integer> bookIds = new ArrayList<>(); }
    static final class SeedComment { int talkId; String author, message; }
    static final class SeedForumPost { String author, title, content, pushTime; }
    /** What gold buys: VIP days (exchangeType 2), book coupons (1), reader backgrounds (3), and cash withdrawals (records of 3). */
    static final class ExchangeProduct { int id, exchangeType, time, coupons; String name, explain; }
    /** A reader background (config/getBackground): isVip 0 free, 1 members only, 2 bought for its gold. */
    static final class Background { int id, isVip, gold; String name, image, color; }
    static final class CashOption { int id, ruleValue; double money; String name; }
    static final class Exchange {
        int goldPerVipDay, goldPerCoupon, goldPerYuan;
        String cashRule;
        List<ExchangeProduct> products = new ArrayList<>();
        List<CashOption> cash = new ArrayList<>();
        List<Background> backgrounds = new ArrayList<>();
    }
    /** A change of a user's gold (busType 1 spent, 2 earned), and an exchange of gold for goods. */
    static final class GoldRecord { int busType; String gold, beforeGold, name, createTime; }
    static final class ExchangeRecord { int exchangeType, exchangeStatus; String costGold, goodsName, statusName, createTime; }
    static final class Data {
        int chapterPrice, newUserReward;
        Exchange exchange = new Exchange();
        List<Category> categories = new ArrayList<>();
        List<Book> books = new ArrayList<>();
        List<Page> pages = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<BookList> bookLists = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        String squareRewardRule = "";
        List<Integer> awardNums = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<SeedUser> users = new ArrayList<>();
        List<Product> vipProducts = new ArrayList<>();
        List<Product> voucherProducts = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        /** Book id -> the phone of the user who wrote it (gifts to the book are that user's income). */
        Map<Integer, String> bookAuthors = new HashMap<>();
        List<TalkFlag> talkFlags = new ArrayList<>();
        List<SeedTalk> talks = new ArrayList<>();
        List<SeedComment> talkComments = new ArrayList<>();
        List<SeedForumPost> forumPosts = new ArrayList<>();
        JsonObject baseConfig, version, homeExtras;
        Map<String, JsonObject> sysConfig = new HashMap<>();
        Map<String, JsonObject> reportOptions = new HashMap<>();
        /** The values of each setting code (sysSetValue/getValueList), e.g. the preset comments. */
        Map<String, List<String>> sysSetValues = new HashMap<>();

        Mine mine = new Mine();
        Ads ads = new Ads();
    }

    static final class User {
        int id, gold, coupons, channelType = 1;
        String mobile = "", androidId = "", nickName, registeredTime;
        /** Profile: avatar URL, signature and gender (1 man, 2 woman, 3 not set). */
        String head = "", describe = "";
        int genderType = 3;
        boolean visitor, newUserRewardTaken;
        /** Buys the paid chapter being read with coupons when it opens (the unlock config's autoUnlock). */
        boolean autoUnlock;
        /** The reading preference: ids of the chosen categories. */
        final Set<Integer> categories = new HashSet<>();
        /** Reading history: {book id, chapter id}, most recent first, one entry a book. */
        final List<int[]> history = new ArrayList<>();
        /** Millis until which the user is VIP; 0 = never was. */
        long vipUntil;
        /** Millis until which a bought annual plan (365 days or more) gives the annual-fee perks; 0 = none. */
        long annualUntil;
        /** Unlock coins, one chapter's worth for each reward video watched on the mine tab. */
        int deblockingCoins;
        /** Book ids, most recently added first. */
        final List<Integer> shelf = new ArrayList<>();
        /** Ids of the paid chapters this user unlocked. */
        final Set<Integer> unlocked = new HashSet<>();
        /** Finished task ids; daily tasks are keyed with the day so they come back tomorrow. */
        final Set<String> doneTasks = new HashSet<>();
        /** Newest last. */
        final List<GoldRecord> goldLog = new ArrayList<>();
        final List<ExchangeRecord> exchanges = new ArrayList<>();
        /** Ids of the reader backgrounds bought. */
        final Set<Integer> backgrounds = new HashSet<>();
    }

    /** A square talk (topic post); readers, likes and follows are user ids. */
    static final class Talk {
        int id, groupId, flag, userId, readNum;
        String title, message, createTime;
        List<Integer> bookIds = new ArrayList<>();
        final Set<Integer> likes = new HashSet<>(), follows = new HashSet<>();
    }

    /** A comment on a talk: rootId 0 for a first-level comment, else the comment it sits under. */
    static final class Discuss {
        int id, talkId, rootId, upId, userId;
        String message, createTime;
        final Set<Integer> likes = new HashSet<>();
    }

    /** A forum item: level 1 a post (parentId 0), 2 a comment on a post, 3 a reply to a comment. */
    static final class ForumItem {
        int id, level, parentId, rootId, userId;
        String title, content, pushTime;
        final Set<Integer> likes = new HashSet<>();
    }

    /** A dynamic on the dynamics square: its text and picture paths, likes and comments. */
    static final class Dynamic {
        int id, userId;
        String counter, createTime;
        final List<String> images = new ArrayList<>();
        final Set<Integer> likes = new HashSet<>();
    }

    /** A question on the square: asker, text and gold reward; acceptedId is the answer the asker took (0 = open). */
    static final class Question {
        int id, userId, awardNum, acceptedId;
        String content, createTime;
    }

    /** An answer to a question (parentId 0), or a reply under answer parentId. */
    static final class Answer {
        int id, issueId, parentId, userId;
        String content, createTime;
        final Set<Integer> likes = new HashSet<>();
    }

    final Data data;
    final List<Question> questions = new ArrayList<>();
    final List<Answer> answers = new ArrayList<>();
    private int nextQuestionId = 11001, nextAnswerId = 12001, nextTalkId = 3001;
    final List<Talk> talks = new ArrayList<>();
    final List<Discuss> discusses = new ArrayList<>();
    final List<ForumItem> forum = new ArrayList<>();
    final List<Dynamic> dynamics = new ArrayList<>();
    private int nextDiscussId = 5001, nextForumId = 7001, nextDynamicId = 9001;
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Book id -> votes (monthly and recommend tickets) it was given. */
    final Map<Integer, Integer> votes = new HashMap<>();
    /** Phone -> {code, expiry millis} of the last code sent and not yet used. */
    final Map<String, Object[]> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;

    ServerState(String json) {
        data = new Gson().fromJson(json, Data.class);
        for (Book b : data.books) books.put(b.id, b);
        for (SeedUser s : data.users) {
            User u = newUser(false);
            u.mobile = s.mobile;
            u.nickName = s.nickName;
            u.gold = s.gold;
            u.coupons = s.coupons;
            u.autoUnlock = s.autoUnlock;
            u.shelf.addAll(s.shelf);
        }
        for (SeedTalk s : data.talks) {
            Talk t = new Talk();
            t.id = s.id;
            t.groupId = s.groupId;
            t.flag = s.flag;
            t.userId = userByMobile(s.author).id;
            t.title = s.title;
            t.message = s.message;
            t.createTime = s.createTime;
            t.bookIds.addAll(s.bookIds);
            talks.add(t);
        }
        for (SeedComment s : data.talkComments) addDiscuss(s.talkId, 0, 0, userByMobile(s.author).id, s.message);
        for (SeedForumPost s : data.forumPosts) {
            addForumItem(userByMobile(s.author).id, 1, 0, s.title, s.content).pushTime = s.pushTime;
        }
        seedMine();
    }

    Talk talk(int id) {
        for (Talk t : talks) if (t.id == id) return t;
        return null;
    }

    Talk addTalk(int userId, int groupId, String title, String message, List<Integer> bookIds) {
        Talk t = new Talk();
        t.id = nextTalkId++;
        t.userId = userId;
        t.groupId = groupId;
        t.title = title;
        t.message = message;
        t.createTime = now();
        t.bookIds.addAll(bookIds);
        talks.add(t);
        return t;
    }

    Question question(int id) {
        for (Question q : questions) if (q.id == id) return q;
        return null;
    }

    Question addQuestion(int userId, String content, int awardNum) {
        Question q = new Question();
        q.id = nextQuestionId++;
        q.userId = userId;
        q.content = content;
        q.awardNum = awardNum;
        q.createTime = now();
        questions.add(q);
        return q;
    }

    Answer answer(int id) {
        for (Answer a : answers) if (a.id == id) return a;
        return null;
    }

    Answer addAnswer(int issueId, int parentId, int userId, String content) {
        Answer a = new Answer();
        a.id = nextAnswerId++;
        a.issueId = issueId;
        a.parentId = parentId;
        a.userId = userId;
        a.content = content;
        a.createTime = now();
        answers.add(a);
        return a;
    }

    Discuss discuss(int id) {
        for (Discuss d : discusses) if (d.id == id) return d;
        return null;
    }

    Discuss addDiscuss(int talkId, int rootId, int upId, int userId, String message) {
        Discuss d = new Discuss();
        d.id = nextDiscussId++;
        d.talkId = talkId;
        d.rootId = rootId;
        d.upId = upId;
        d.userId = userId;
        d.message = message;
        d.createTime = now();
        discusses.add(d);
        return d;
    }

    ForumItem forumItem(int id) {
        for (ForumItem f : forum) if (f.id == id) return f;
        return null;
    }

    Dynamic dynamic(int id) {
        for (Dynamic d : dynamics) if (d.id == id) return d;
        return null;
    }

    /** A reply (level 3) keeps the comment it belongs to as its root; a comment's root is itself. */
    ForumItem addForumItem(int userId, int level, int parentId, String title, String content) {
        ForumItem f = new ForumItem();
        f.id = nextForumId++;
        f.userId = userId;
        f.level = level;
        f.parentId = parentId;
        ForumItem parent = forumItem(parentId);
        f.rootId = parent == null ? 0 : parent.level == 2 ? parent.id : parent.rootId;
        f.title = title;
        f.content = content;
        f.pushTime = now();
        forum.add(f);
        return f;
    }

    Dynamic addDynamic(int userId, String counter, String images) {
        Dynamic d = new Dynamic();
        d.id = nextDynamicId++;
        d.userId = userId;
        d.counter = counter;
        for (String x : images.split(",")) if (!x.isEmpty()) d.images.add(x);
        d.createTime = now();
        dynamics.add(d);
        return d;
    }

    User newUser(boolean visitor) {
        User u = new User();
        u.id = nextUserId++;
        u.visitor = visitor;
        u.nickName = (visitor ? "游客" : "书友") + u.id;
        u.registeredTime = now();
        users.put(u.id, u);
        return u;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (!u.visitor && u.mobile.equals(mobile)) return u;
        return null;
    }

    User visitorByDevice(String androidId) {
        for (User u : users.values()) if (u.visitor && u.androidId.equals(androidId)) return u;
        return null;
    }

    Product product(int id) {
        for (Product p : data.vipProducts) if (p.id == id) return p;
        return null;
    }

    Order newOrder(User u, Product p, int payType) {
        Order o = new Order();
        o.no = "SO" + System.currentTimeMillis() + (orders.size() + 1);
        o.userId = u.id;
        o.productId = p.id;
        o.payType = payType;
        orders.put(o.no, o);
        return o;
    }

    /**
     * Marks the order paid once; a voucher package adds its coupons, a VIP order its days to the buyer's VIP (a
     * renewing one also signs the buyer's auto-renew agreement).
     */
    void pay(Order o) {
        if (o.paid) return;
        o.paid = true;
        User u = users.get(o.userId);
        Product v = voucher(o.productId);
        if (v != null) {
            u.coupons += v.coupons;
            return;
        }
        Product p = product(o.productId);
        addVip(u, p.days, 1, p.name, p.money, o.payType);
        if (p.days >= 365) u.annualUntil = u.vipUntil;
        if (p.renewType == 1) sign(u, p, o.payType);
    }

    /** Adds (or, negative, takes) gold and keeps the record the gold details list. */
    void addGold(User u, int amount, String name) {
        GoldRecord g = new GoldRecord();
        g.busType = amount < 0 ? 1 : 2;
        g.beforeGold = "" + u.gold;
        g.gold = "" + Math.abs(amount);
        g.name = name;
        g.createTime = now();
        u.gold += amount;
        u.goldLog.add(g);
    }

    ExchangeRecord addExchange(User u, int exchangeType, int costGold, String goodsName, String statusName) {
        ExchangeRecord e = new ExchangeRecord();
        e.exchangeType = exchangeType;
        e.exchangeStatus = 1;
        e.costGold = "" + costGold;
        e.goodsName = goodsName;
        e.statusName = statusName;
        e.createTime = now();
        u.exchanges.add(e);
        return e;
    }

    String nonce() {
        return Long.toHexString(random.nextLong());
    }

    String newToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u.id);
        return token;
    }

    /** Makes a numeric code of the given length (4 when unset), valid for five minutes. */
    String sendCode(String phone, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < (length > 0 ? length : 4); i++) code.append(random.nextInt(10));
        smsCodes.put(phone, new Object[]{code.toString(), System.currentTimeMillis() + 5 * 60_000L});
        return code.toString();
    }

    /** Null when the code is right (it is then used up), else the message to show. */
    String checkCode(String phone, String code) {
        Object[] sent = smsCodes.get(phone);
        if (sent == null || (Long) sent[1] < System.currentTimeMillis()) return "验证码已失效，请重新获取";
        if (!sent[0].equals(code)) return "验证码错误";
        smsCodes.remove(phone);
        return null;
    }

    /** The chapter's id: book id * 100 + its number (numbers start at 1). */
    static int chapterId(Book b, int no) { return b.id * 100 + no; }

    static String text(Chapter c) { return String.join("\n", c.paragraphs); }

    int wordNumber(Book b) {
        int n = 0;
        for (Chapter c : b.chapters) n += text(c).length();
        return n;
    }

    Category category(int id) {
        for (Category c : data.categories) if (c.id == id) return c;
        return null;
    }

    int channelType(Book b) {
        Category c = category(b.categoryId);
        return c == null ? 0 : c.channelType;
    }

    String day() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** The meal window of a "meal" task open now, or -1. */
    static int mealNow(Task t) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int w = 0; w < t.hours.size(); w++) if (hour >= t.hours.get(w) && hour < t.hours.get(w) + 2) return w;
        return -1;
    }

    String taskKey(Task t) { return t.taskType == 1 ? "" + t.id : t.id + "@" + day(); }

    /** A comment on a book: level 1 on the book (parentId 0), 2 a reply under comment parentId. */
    static final class BookComment {
        int id, bookId, level, parentId, userId;
        /** A chapter's comment: its chapter (0 for a book comment), paragraph (from 1; 0 the whole chapter), 1 support / 2 roast. */
        int chapterId, paragraph, commentType;
        String content, createTime;
        final Set<Integer> likes = new HashSet<>();
    }

    /** A feedback message: parentId 0 opens a thread, else it belongs to thread parentId. */
    static final class Feedback {
        int id, parentId, userId, contentType, readStatus = 1;
        String type, content, contact, createTime;
        List<String> images = new ArrayList<>();
    }

    final List<BookComment> bookComments = new ArrayList<>();
    /** Follows between users: {follower id, followed id}. */
    final List<int[]> follows = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    private int nextBookCommentId = 9001, nextFeedbackId = 11001;

    BookComment bookComment(int id) {
        for (BookComment c : bookComments) if (c.id == id) return c;
        return null;
    }

    BookComment addBookComment(int bookId, int level, int parentId, int userId, String content) {
        BookComment c = new BookComment();
        c.id = nextBookCommentId++;
        c.bookId = bookId;
        c.level = level;
        c.parentId = parentId;
        c.userId = userId;
        c.content = content;
        c.createTime = now();
        bookComments.add(c);
        return c;
    }

    Feedback addFeedback(int parentId, int userId) {
        Feedback f = new Feedback();
        f.id = nextFeedbackId++;
        f.parentId = parentId;
        f.userId = userId;
        f.createTime = now();
        feedbacks.add(f);
        return f;
    }

    // -- comments on a dynamic and the replies under them
    /** A comment on dynamic dynamicId (rootId 0), or a reply under comment rootId answering parentId. */
    static final class DyComment {
        int id, dynamicId, rootId, parentId, userId;
        String content, createTime;
        final Set<Integer> likes = new HashSet<>();
    }

    final List<DyComment> dyComments = new ArrayList<>();
    private int nextDyCommentId = 13001;

    DyComment dyComment(int id) {
        for (DyComment c : dyComments) if (c.id == id) return c;
        return null;
    }

    /** parent null: a comment on the dynamic; else a reply in parent's thread. */
    DyComment addDyComment(int dynamicId, DyComment parent, int userId, String content) {
        DyComment c = new DyComment();
        c.id = nextDyCommentId++;
        c.dynamicId = dynamicId;
        c.rootId = parent == null ? 0 : parent.rootId == 0 ? parent.id : parent.rootId;
        c.parentId = parent == null ? 0 : parent.id;
        c.userId = userId;
        c.content = content;
        c.createTime = now();
        dyComments.add(c);
        return c;
    }

    /** Recommend tickets each user has a month. */
    static final int MONTHLY_TICKETS = 10;

    /** Tickets a user gave a book in a month (yyyy-MM). */
    static final class Vote { int userId, bookId, num; String month; }

    /** Newest last. */
    final List<Vote> userVotes = new ArrayList<>();

    int ticketsLeft(int userId) {
        String month = day().substring(0, 7);
        int left = MONTHLY_TICKETS;
        for (Vote v : userVotes) if (v.userId == userId && v.month.equals(month)) left -= v.num;
        return left;
    }
    /** How often each book (by id) was urged to update. */
    final Map<Integer, Integer> urges = new HashMap<>();

    // ---- square: the topic groups, the shipped ones first, then those users release ----
    private List<Topic> groups;
    private int nextGroupId = 101;

    List<Topic> groups() {
        if (groups == null) groups = new ArrayList<>(data.topics);
        return groups;
    }

    Topic group(int id) {
        for (Topic g : groups()) if (g.id == id) return g;
        return null;
    }

    Topic addGroup(int userId, String name, String describe) {
        Topic g = new Topic();
        g.id = nextGroupId++;
        g.userId = userId;
        g.name = name;
        g.describe = describe;
        g.createTime = now();
        groups().add(g);
        return g;
    }

    // ---- share: the shares done, {user id, share type, item id}, oldest first ----
    final List<int[]> shares = new ArrayList<>();

    // -- home shell and book store
    /** Users who joined the book-giving share activity; it is no longer offered to them. */
    final Set<Integer> bookGiveJoined = new HashSet<>();

    // ---- book: book scores, replies to replies, reports ----

    static final class BookScore { int score; String time; }

    /** Each book's scores by reader id. */
    final Map<Integer, Map<Integer, BookScore>> bookScores = new HashMap<>();
    /** A book comment reply (by id) that answers another reply: the id of the reply it answers. */
    final Map<Integer, Integer> bookReplyTo = new HashMap<>();

    static final class Report { int userId, reportType, busId; String option, contentOption, content; }

    final List<Report> reports = new ArrayList<>();

    // ---- mine: growth levels, notices, push switches, invitations, feedback replies ----
    /** A level's reward: book coupons (exchangeType 1) or VIP days (2), validTime of them. */
    static final class LevelReward { int id, exchangeType, validTime; String title, unitStr; }
    /** A growth level, reached at experience growth points; part picks its card's style. */
    static final class Level { int level, experience, part; String name; List<LevelReward> rewards = new ArrayList<>(); }
    /** A kind of push a user can switch off. */
    static final class PushKind { int id; String name, sendContent, sendTime; }
    static final class SeedNotice { String mobile, title, content; }
    /** A seeded user's feedback thread with the service's reply. */
    static final class SeedFeedback { String mobile, type, content, reply; }
    /** A personality skin (comment bubble) of the mine tab; isVip 0 a member skin, 1 an annual-fee one. */
    static final class Skin { int id, isVip; String name, icon, backgroundImageUrl; }
    static final class Mine {
        int inviteReward;
        List<Skin> skins = new ArrayList<>();
        List<Level> levels = new ArrayList<>();
        Map<String, Integer> growth = new HashMap<>();
        List<PushKind> pushKinds = new ArrayList<>();
        List<SeedNotice> notices = new ArrayList<>();
        List<SeedFeedback> feedbacks = new ArrayList<>();
    }
    /** A system notice to a user, the message centre's first tab. */
    static final class Notice { int id, userId, readStatus; String title, content, createTime; }
    /** A user who entered the invitation code of inviterId. */
    static final class Invite { int userId, inviterId; String uniqueNo, createTime; }

    /** User id -> growth points. */
    final Map<Integer, Integer> growth = new HashMap<>();
    /** User id -> ids of the level rewards taken. */
    final Map<Integer, Set<Integer>> rewardsTaken = new HashMap<>();
    final List<Notice> notices = new ArrayList<>();
    /** User id -> the id of the skin the user dresses in. */
    final Map<Integer, Integer> skinInUse = new HashMap<>();
    /** User id -> ids of the push kinds switched off. */
    final Map<Integer, Set<Integer>> pushOff = new HashMap<>();
    final List<Invite> invites = new ArrayList<>();
    /** User id -> keys (messageType:messageId) of the replies and likes read in the message centre. */
    final Map<Integer, Set<String>> interactionsRead = new HashMap<>();
    /** Requests for a book (feedback/save) and evaluations (book/activity/result/exposure), as sent. */
    final List<Map<String, String>> bookRequests = new ArrayList<>(), evaluations = new ArrayList<>();
    /** Uploaded images by file name. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private int nextNoticeId = 15001;

    private void seedMine() {
        Mine m = data.mine;
        m.growth.forEach((mobile, points) -> growth.put(userByMobile(mobile).id, points));
        for (SeedNotice s : m.notices) addNotice(userByMobile(s.mobile).id, s.title, s.content);
        for (SeedFeedback s : m.feedbacks) {
            Feedback f = addFeedback(0, userByMobile(s.mobile).id);
            f.type = s.type;
            f.content = s.content;
            f.contentType = 1;
            replyFeedback(f, s.reply);
        }
    }

    /** The highest level whose experience the user's growth reaches. */
    Level level(User u) {
        Level at = data.mine.levels.get(0);
        for (Level l : data.mine.levels) if (growth.getOrDefault(u.id, 0) >= l.experience) at = l;
        return at;
    }

    Notice addNotice(int userId, String title, String content) {
        Notice n = new Notice();
        n.id = nextNoticeId++;
        n.userId = userId;
        n.title = title;
        n.content = content;
        n.createTime = now();
        notices.add(n);
        return n;
    }

    /** The service (user 0) answers a feedback thread; the answer is unread and the asker is told. */
    Feedback replyFeedback(Feedback thread, String content) {
        Feedback f = addFeedback(thread.id, 0);
        f.content = content;
        f.contentType = 1;
        f.readStatus = 0;
        addNotice(thread.userId, "意见反馈有新回复", content);
        return f;
    }

    // ---- welfare: task times and boxes, shake, shop visits, coupons (cards), VIP history, auto-renew, gifts ----

    /** "userId:task key" -> when the user last took the task (millis). */
    final Map<String, Long> takenAt = new HashMap<>();
    /** User id -> the shake task whose last reward a watched video may double, once. */
    final Map<Integer, Integer> shakeDouble = new HashMap<>();
    /** "userId:task key" of the shop tasks whose page the user browsed (book/task/saveShopTaskRecord). */
    final Set<String> shopVisits = new HashSet<>();

    String timeKey(Task t, int n) { return n <= 1 ? taskKey(t) : taskKey(t) + "*" + n; }

    /** How often u took t today (ever, for a one-time task). */
    int timesTaken(User u, Task t) {
        int n = 0;
        while (u.doneTasks.contains(timeKey(t, n + 1))) n++;
        return n;
    }

    /** The box before box t, or null for the first. */
    Task boxBefore(Task t) {
        Task before = null;
        for (Task x : data.tasks) {
            if (x == t) return before;
            if ("box".equals(x.group)) before = x;
        }
        return before;
    }

    /** Seconds until u may open box t: its wait after the box before it was opened. */
    int boxWait(User u, Task t) {
        Task before = boxBefore(t);
        Long at = before == null ? null : takenAt.get(u.id + ":" + taskKey(before));
        if (at == null) return 0;
        return (int) Math.max(0, (at + t.wait * 1000L - System.currentTimeMillis() + 999) / 1000);
    }

    /** "userId@day" -> minutes of reading the reader reported that day (book/task/finishVoteReadTask). */
    final Map<String, Integer> readMinutes = new HashMap<>();

    /** Minutes u read today, as reported. */
    int readToday(User u) { return readMinutes.getOrDefault(u.id + "@" + day(), 0); }

    /** Minutes u read on all days, as reported. */
    int readTotal(User u) {
        return readMinutes.entrySet().stream().filter(e -> e.getKey().startsWith(u.id + "@")).mapToInt(Map.Entry::getValue).sum();
    }

    /** u reported minutes more of reading today: today's minutes now. */
    int addRead(User u, int minutes) { return readMinutes.merge(u.id + "@" + day(), minutes, Integer::sum); }

    /** Pays task t to u once more: null, else why not (times used up, too little read, the box before shut or waiting, page not browsed). */
    String take(User u, Task t) {
        int n = timesTaken(u, t), times = Math.max(1, t.times);
        if (n >= times) return times == 1 ? "任务已完成" : "今日次数已用完";
        if (readToday(u) < t.minutes) return "今日已读" + readToday(u) + "分钟，读满" + t.minutes + "分钟可领取";
        if ("box".equals(t.group)) {
            Task before = boxBefore(t);
            if (before != null && timesTaken(u, before) == 0) return "请先开启上一个宝箱";
            if (boxWait(u, t) > 0) return "宝箱还未到开启时间";
        }
        if ("shop".equals(t.group) && !shopVisits.contains(u.id + ":" + taskKey(t))) return "请先完成浏览任务";
        u.doneTasks.add(timeKey(t, n + 1));
        takenAt.put(u.id + ":" + taskKey(t), System.currentTimeMillis());
        addGold(u, t.reward, t.title);
        return null;
    }

    Task task(int id) {
        for (Task t : data.tasks) if (t.id == id) return t;
        return null;
    }

    Product voucher(int id) {
        for (Product p : data.voucherProducts) if (p.id == id) return p;
        return null;
    }

    /** A kind of coupon card: type 1 VIP days, 2 book coupons (value of either); days it stays valid once given. */
    static final class Card { int id, type, value, days; String title; }

    /** A card a user holds: status 0 unused, 1 used, 2 expired (past expiry). */
    static final class UserCard { int id, userId, status; Card card; String expiryTime; }

    final List<UserCard> userCards = new ArrayList<>();
    private int nextUserCardId = 15001;
    private final Set<Integer> cardsGiven = new HashSet<>();

    /** The user's cards, newest first; a seeded user gets the data's cards on first asking. */
    List<UserCard> cards(User u) {
        if (cardsGiven.add(u.id)) {
            for (SeedUser s : data.users) {
                if (u.visitor || !s.mobile.equals(u.mobile)) continue;
                for (Card c : data.cards) {
                    if (!s.cards.contains(c.id)) continue;
                    UserCard x = new UserCard();
                    x.id = nextUserCardId++;
                    x.userId = u.id;
                    x.card = c;
                    x.expiryTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + c.days * 86_400_000L));
                    userCards.add(x);
                }
            }
        }
        List<UserCard> out = new ArrayList<>();
        String today = day();
        for (int i = userCards.size() - 1; i >= 0; i--) {
            UserCard x = userCards.get(i);
            if (x.userId != u.id) continue;
            if (x.status == 0 && x.expiryTime.compareTo(today) < 0) x.status = 2;
            out.add(x);
        }
        return out;
    }

    /** A time the user's VIP was extended: type 1 bought, 2 gold exchanged, 3 a VIP card. */
    static final class MemberHistory { int userId, type, payType; String cardName, money, createTime, begin, until; }

    final List<MemberHistory> memberHistory = new ArrayList<>();

    /** Adds days to u's VIP (from now or its end) and keeps the record the VIP history lists. */
    void addVip(User u, long days, int type, String cardName, String money, int payType) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long from = Math.max(System.currentTimeMillis(), u.vipUntil);
        u.vipUntil = from + days * 86_400_000L;
        MemberHistory h = new MemberHistory();
        h.userId = u.id;
        h.type = type;
        h.payType = payType;
        h.cardName = cardName;
        h.money = money;
        h.createTime = now();
        h.begin = f.format(new Date(from));
        h.until = f.format(new Date(u.vipUntil));
        memberHistory.add(h);
    }

    /** An auto-renew agreement signed by paying a renewing VIP product: status 0 active, 1 cancelled. */
    static final class Agreement { int id, userId, payType, status; String no, title, createTime; }

    final List<Agreement> agreements = new ArrayList<>();

    void sign(User u, Product p, int payType) {
        Agreement a = new Agreement();
        a.id = agreements.size() + 1;
        a.userId = u.id;
        a.payType = payType;
        a.no = "AG" + System.currentTimeMillis() + a.id;
        a.title = p.name;
        a.createTime = now();
        agreements.add(a);
    }

    /** A gift for a book, bought with gold. */
    static final class Gift { int id, gold; String title; }

    /** A gift given to a book (book/tips): its gold and how many. */
    static final class Tip { int userId, bookId, gold, num; String giftName, createTime; long at; }

    final List<Tip> tips = new ArrayList<>();

    // ---- ads: the placements' strategy (data.json "ads") ----

    /** An ad placement (the app's adCode), the ad SDK position it is served from, and that position's network and slot. */
    static final class AdPlacement { String adCode, name, posId, slot; int network; double ecpm; }
    /** The ad configuration (get/strategy) and the reading strategy (get/ads/layered) as the app reads them. */
    static final class Ads {
        String appId = "";
        JsonObject config = new JsonObject(), layered = new JsonObject();
        List<AdPlacement> placements = new ArrayList<>();
    }

    AdPlacement placement(String adCode) {
        for (AdPlacement a : data.ads.placements) if (a.adCode.equals(adCode)) return a;
        return null;
    }

    AdPlacement position(String posId) {
        for (AdPlacement a : data.ads.placements) if (a.posId.equals(posId)) return a;
        return null;
    }
}
