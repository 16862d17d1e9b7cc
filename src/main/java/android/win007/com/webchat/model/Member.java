package android.win007.com.webchat.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.rgrdes;

/**
 * One user's membership in one group, keyed by its own int id rather than by the user/group pair.
 */
public class Member extends RealmObject implements rgrdes {
    @PrimaryKey
    public int id;
    /**
     * Both links may be null. buildDisplayName falls back to an empty string when user is missing.
     */
    public User2 user;
    public GroupInfo group;
    public String alias;
    public int role;
    public int credit_line;
    public boolean is_top;
    public long latest_chat_time;

    @Override
    public void dpo(boolean is_top) {
        this.is_top = is_top;
    }
    @Override
    public void edrgrt(long latest_chat_time) {
        this.latest_chat_time = latest_chat_time;
    }
    @Override
    public void eeo(String alias) {
        this.alias = alias;
    }
    @Override
    public void eeote(int credit_line) {
        this.credit_line = credit_line;
    }
    @Override
    public void egggg(GroupInfo group) {
        this.group = group;
    }

    @Override
    public void egrdp(User2 user) {
        this.user = user;
    }

    @Override
    public void egstgtg(int id) {
        this.id = id;
    }

    public int status;

    /**
     * Stored as given; this class never compares it with the current time.
     */
    public long end_time_of_forbid;

    @Override
    public void epteppg(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "RMember{" +
                "id=" + stdgge() +
                ", user=" + oepeoogsp() +
                ", group=" + gggtoegtr() +
                ", alias='" + gedgs() + '\'' +
                ", role=" + grgtst() +
                ", credit_line=" + gog() +
                ", is_top=" + drogeegts() +
                ", latest_chat_time=" + gteso() +
                ", status=" + reosd() +
                ", end_time_of_forbid=" + spessgrt() +
                '}';
    }

    @Override
    public String gedgs() {
        return alias;
    }
    @Override
    public GroupInfo gggtoegtr() {
        return group;
    }
    @Override
    public int gog() {
        return credit_line;
    }
    @Override
    public int grgtst() {
        return role;
    }
    @Override
    public long gteso() {
        return latest_chat_time;
    }
    @Override
    public User2 oepeoogsp() {
        return user;
    }

    @Override
    public long spessgrt() {
        return end_time_of_forbid;
    }

    @Override
    public void sre(long end_time_of_forbid) {
        this.end_time_of_forbid = end_time_of_forbid;
    }

    @Override
    public void oo(int role) {
        this.role = role;
    }

    /**
     * Delegates to buildDisplayName; the flag it passes has no effect on the result.
     */
    public String getDisplayName() {
        return buildDisplayName(false);
    }

    // The group flag is not consulted; the name always comes from the user.
    public String buildDisplayName(boolean isGroup) {
        // Reads through the accessor so that a managed instance sees the stored link. Never
        // returns null: the result is "" when no user is linked.
        if (oepeoogsp() != null) {
            return oepeoogsp().getDisplayName();
        }
        return "";
    }

    /**
     * No-argument constructor for Realm; every field keeps its default.
     */
    public Member() {
    }

    @Override
    public int reosd() {
        return status;
    }

    public int getStatus() {
        return reosd();
    }

    @Override
    public int stdgge() {
        return id;
    }

    @Override
    public boolean drogeegts() {
        return is_top;
    }

}
