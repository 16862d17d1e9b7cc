// Stand-in chat server's store (part of standin.chat.ChatServer): the chat messages posted to the
// server, kept in memory with the ids the server gives them, each user's top groups, and the groups
// (name and members) and the settings that the person running the server supplies.
package standin.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import quavivan.MessageProto.Envelope;
import quavivan.PostProto.Post;

public class ChatStore {
    private final List<Post> messages = new ArrayList<>();
    private final Map<Integer, Set<Integer>> topGroups = new HashMap<>();
    private final Map<Integer, String> groupNames = new TreeMap<>();
    private final Map<Integer, Set<Integer>> groupMembers = new HashMap<>();
    private final Map<Integer, String> userNames = new HashMap<>();
    private final Map<String, Integer> roles = new HashMap<>();
    private Envelope.Request2 settings = Envelope.Request2.getDefaultInstance();
    private long lastId;

    /** Stores a posted message under the next id (and the current time if it has none). */
    public synchronized Post add(Post post) {
        Post.EnvelopeBuilder builder = post.toBuilder().setId(++lastId);
        if (post.getCreateTime() == 0) builder.setCreateTime(System.currentTimeMillis() / 1000L);
        Post stored = builder.build();
        messages.add(stored);
        return stored;
    }

    public synchronized List<Post> all() {
        return new ArrayList<>(messages);
    }

    /**
     * The messages a user doesn't hold: private ones to or from the user newer than
     * lastPrivateId, and those of each listed group newer than the id given for it.
     */
    public synchronized List<Post> since(int userId, long lastPrivateId, Map<Integer, Long> groupLastIds) {
        List<Post> out = new ArrayList<>();
        for (Post post : messages) {
            Post.Payload to = post.getDetail();
            if (to.getKind() == Post.Payload.Kind.GROUP) {
                Long last = groupLastIds.get(to.getId());
                if (last != null && post.getId() > last) out.add(post);
            } else if ((to.getId() == userId || post.getAuthor().getId() == userId) && post.getId() > lastPrivateId) {
                out.add(post);
            }
        }
        return out;
    }

    /** Each sender's latest message time (seconds) in a group. */
    public synchronized Map<Integer, Long> latestChatTimes(int groupId) {
        Map<Integer, Long> times = new TreeMap<>();
        for (Post post : messages) {
            if (post.getDetail().getKind() == Post.Payload.Kind.GROUP && post.getDetail().getId() == groupId) {
                times.merge(post.getAuthor().getId(), post.getCreateTime(), Math::max);
            }
        }
        return times;
    }

    /** A group with its name and the users in it. */
    public synchronized void addGroup(int groupId, String name, int... memberIds) {
        groupNames.put(groupId, name);
        Set<Integer> members = groupMembers.computeIfAbsent(groupId, k -> new LinkedHashSet<>());
        for (int id : memberIds) members.add(id);
    }

    /** A member with the name and role (0 member, 1 owner, 2 vice master, 3 analyst) the group shows. */
    public synchronized void addMember(int groupId, int userId, String name, int role) {
        groupMembers.computeIfAbsent(groupId, k -> new LinkedHashSet<>()).add(userId);
        userNames.put(userId, name);
        roles.put(groupId + ":" + userId, role);
    }

    /** The group's members gone (to be read again). */
    public synchronized void clearMembers(int groupId) {
        groupMembers.remove(groupId);
    }

    public synchronized List<Integer> members(int groupId) {
        Set<Integer> members = groupMembers.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    public synchronized String userName(int userId) {
        String name = userNames.get(userId);
        return name == null ? String.valueOf(userId) : name;
    }

    public synchronized int role(int groupId, int userId) {
        Integer role = roles.get(groupId + ":" + userId);
        return role == null ? 0 : role;
    }

    public synchronized String groupName(int groupId) {
        return groupNames.get(groupId);
    }

    /** The groups the user is a member of. */
    public synchronized List<Integer> groupsOf(int userId) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : groupMembers.entrySet()) {
            if (e.getValue().contains(userId)) out.add(e.getKey());
        }
        return out;
    }

    /** The settings every user is sent (red packet and article form). */
    public synchronized void setSettings(Envelope.Request2 settings) {
        this.settings = settings;
    }

    public synchronized Envelope.Request2 settings() {
        return settings;
    }

    public synchronized List<Integer> setTop(int userId, int groupId, boolean top) {
        Set<Integer> groups = topGroups.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (top) groups.add(groupId);
        else groups.remove(groupId);
        return new ArrayList<>(groups);
    }

    public synchronized List<Integer> topGroups(int userId) {
        Set<Integer> groups = topGroups.get(userId);
        return groups == null ? new ArrayList<>() : new ArrayList<>(groups);
    }
}
