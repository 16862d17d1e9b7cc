/*
 * Holds one immutable comment message and its mutable Builder, plus a nested ReplyCommentInfo
 * message with its own Builder. A comment carries an author, a member role, wrapped text content,
 * a publish timestamp, floor and agree counters, a list of agreeing authors, a list of nested
 * replies and a state code. Bytes come in through the static parseFrom methods, which pass them to
 * PARSER, whose parsePartialFrom runs the private stream constructor that reads tags in a loop and
 * fills the fields; writeTo and getSerializedSize walk the same fields in field-number order to
 * emit bytes. Builders gather values through setters, merge methods or lazily created field
 * builders, and buildPartial copies their state into a fresh message, while toBuilder and
 * newBuilder go the other way by merging a message into an empty Builder. Zero scalars and null
 * message fields count as absent when writing, sizing and merging, and unknown tags met while
 * parsing are skipped without being kept.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * <pre>
 * 专题评论
 * </pre>
 *
 * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeComment}
 */
public final class ThemeComment extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeComment)
        ThemeCommentOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Bit flags of the message object itself; Builder.buildPartial writes 0 here on each message
     * it creates.
     */
    private int bitField0_;
    // Use ThemeComment.newBuilder() to construct.
    private ThemeComment(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Only stores the builder link in the superclass; Builder.buildPartial assigns every field
        // directly after this returns, so the fields are not filled here.
        super(builder);
    }
    /**
     * Sets every field to its default: zero for the int32 fields, null for the message fields, and
     * the shared immutable empty list for both repeated fields. DEFAULT_INSTANCE is made with this
     * constructor, and the stream constructor calls it first so that any field absent from the
     * input keeps these values.
     */
    private ThemeComment() {
        id_ = 0;
        memberRole_ = 0;
        floorNum_ = 0;
        agreeNum_ = 0;
        agreeUserList_ = java.util.Collections.emptyList();
        replyList_ = java.util.Collections.emptyList();
        commentState_ = 0;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        // Always returns the empty set, so tags skipped by the parse loop are neither reported
        // here nor written back out by writeTo; a parse and re-serialize round trip drops them.
        return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    private ThemeComment(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Start from the defaults; the loop below overwrites only the fields whose tags actually
        // appear in the input.
        this();
        // Local flags for this parse only: bit 0x80 marks that agreeUserList_ has been swapped for
        // a fresh ArrayList, bit 0x100 the same for replyList_. The finally block uses them to
        // know which lists to wrap as unmodifiable.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, so field 1 read as a varint gives 8,
                // and field 2 read as a length-delimited value gives (2 << 3) | 2 = 18. readTag
                // returns 0 at the end of the input, which case 0 turns into loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not listed below lands here; skipField consumes and discards the
                        // field and returns false only on an end-group tag, which also ends this
                        // message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // Tag 8 is field 1 with wire type 0 (varint); a repeated occurrence simply
                        // overwrites the earlier value, so the last one wins.
                        id_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited. If a commenter was already read
                        // earlier in the same input, the new bytes are merged into a builder
                        // seeded from the old value instead of replacing it, so two partial Author
                        // records combine field by field.
                        Author.Builder subBuilder = null;
                        if (commenter_ != null) {
                            subBuilder = commenter_.toBuilder();
                        }
                        commenter_ = input.readMessage(Author.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(commenter_);
                            commenter_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 24: {

                        // Tag 24 is (3 << 3) | 0, the member role as a varint; last occurrence
                        // wins.
                        memberRole_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4, length-delimited, holding the StringValue wrapper;
                        // repeated occurrences are merged the same way as commenter, so for a
                        // wrapper the later string replaces the earlier one.
                        StringValue.Builder subBuilder = null;
                        if (content_ != null) {
                            subBuilder = content_.toBuilder();
                        }
                        content_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(content_);
                            content_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        // Tag 42 is (5 << 3) | 2, the publish Timestamp; a second occurrence is
                        // merged into the first through a Timestamp builder.
                        Timestamp.Builder subBuilder = null;
                        if (pubTime_ != null) {
                            subBuilder = pubTime_.toBuilder();
                        }
                        pubTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(pubTime_);
                            pubTime_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 48: {

                        // Tag 48 is (6 << 3) | 0, the floor number varint.
                        floorNum_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        // Tag 56 is (7 << 3) | 0, the agree count varint; nothing ties this count
                        // to the size of agreeUserList_.
                        agreeNum_ = input.readInt32();
                        break;
                    }
                    case 66: {
                        // Tag 66 is (8 << 3) | 2, one element of the agreeing-author list. On the
                        // first element the shared empty list from this() is replaced by an
                        // ArrayList and bit 0x80 is set, so later elements append to the same
                        // list; three such tags give one list of three authors in input order.
                        if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                            agreeUserList_ = new java.util.ArrayList<Author>();
                            mutable_bitField0_ |= 0x00000080;
                        }
                        agreeUserList_.add(
                                input.readMessage(Author.parser(), extensionRegistry));
                        break;
                    }
                    case 74: {
                        // Tag 74 is (9 << 3) | 2, one ReplyCommentInfo element; same one-time
                        // allocation guarded by bit 0x100, with each element parsed by
                        // ReplyCommentInfo.parser().
                        if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                            replyList_ = new java.util.ArrayList<ReplyCommentInfo>();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        replyList_.add(
                                input.readMessage(ReplyCommentInfo.parser(), extensionRegistry));
                        break;
                    }
                    case 80: {

                        // Tag 80 is (10 << 3) | 0, the comment state varint.
                        commentState_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching this half-filled object lets Builder.mergeFrom(CodedInputStream, ...)
            // recover and keep the fields read before the malformed bytes.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped in the protobuf exception type, also carrying the
            // partly read message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, and wraps only the lists this parse allocated; a
            // list whose tag never appeared is still the shared empty list and needs no wrapping.
            if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                agreeUserList_ = java.util.Collections.unmodifiableList(agreeUserList_);
            }
            if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                replyList_ = java.util.Collections.unmodifiableList(replyList_);
            }
            // Freezes any extension data; done last so it also happens when parsing throws.
            this.makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // Reflection metadata for this message type, held by ThemeCommentOuterClass; reflective
        // getField and setField calls and getDescriptorForType rely on it.
        return com.braviro.mobile.score.protobuf.qiuba.ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field table to this class and its Builder on first use, so
        // descriptor-based access reaches the typed getters and setters.
        return com.braviro.mobile.score.protobuf.qiuba.ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ThemeComment.class, ThemeComment.Builder.class);
    }

    /**
     * Field numbers must match the tags used in the parse loop and in writeTo, and hashCode mixes
     * them in, so changing one alters both wire format and hash values.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>int32 id = 1;</code>
     */
    public int getId() {
        return id_;
    }

    public static final int COMMENTER_FIELD_NUMBER = 2;
    /**
     * Null means the commenter was never set or parsed; the getters below hide that by returning
     * the default Author.
     */
    private Author commenter_;
    /**
     * <pre>
     *评论者
     * </pre>
     *
     * <code>.qiuba.Author commenter = 2;</code>
     */
    public boolean hasCommenter() {
        // Presence is a null check, which is the only way to tell an absent commenter from one
        // that is present but has all default values.
        return commenter_ != null;
    }
    /**
     * <pre>
     *评论者
     * </pre>
     *
     * <code>.qiuba.Author commenter = 2;</code>
     */
    public Author getCommenter() {
        // Never returns null, so callers can read nested fields without checking hasCommenter
        // first.
        return commenter_ == null ? Author.getDefaultInstance() : commenter_;
    }
    /**
     * <pre>
     *评论者
     * </pre>
     *
     * <code>.qiuba.Author commenter = 2;</code>
     */
    public AuthorOrBuilder getCommenterOrBuilder() {
        // An immutable message is its own read-only view, so the OrBuilder getter returns the same
        // object as getCommenter.
        return getCommenter();
    }

    public static final int MEMBER_ROLE_FIELD_NUMBER = 3;
    private int memberRole_;
    /**
     * <pre>
     *会员角色
     * </pre>
     *
     * <code>int32 member_role = 3;</code>
     */
    public int getMemberRole() {
        return memberRole_;
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    /**
     * Content is wrapped in a StringValue so that an absent text (null here) differs from a
     * present empty string; hasContent makes that distinction.
     */
    private StringValue content_;
    /**
     * <pre>
     *评论内容
     * </pre>
     *
     * <code>.google.protobuf.StringValue content = 4;</code>
     */
    public boolean hasContent() {
        return content_ != null;
    }
    /**
     * <pre>
     *评论内容
     * </pre>
     *
     * <code>.google.protobuf.StringValue content = 4;</code>
     */
    public StringValue getContent() {
        // Returns the empty wrapper when absent, so getContent().getValue() on a message without
        // content yields the wrapper's default string rather than failing.
        return content_ == null ? StringValue.getDefaultInstance() : content_;
    }
    /**
     * <pre>
     *评论内容
     * </pre>
     *
     * <code>.google.protobuf.StringValue content = 4;</code>
     */
    public StringValueOrBuilder getContentOrBuilder() {
        return getContent();
    }

    public static final int PUB_TIME_FIELD_NUMBER = 5;
    /**
     * Null until parsed or built with a timestamp; getPubTime substitutes the default Timestamp
     * instance when absent.
     */
    private Timestamp pubTime_;
    /**
     * <pre>
     *发布时间
     * </pre>
     *
     * <code>.google.protobuf.Timestamp pub_time = 5;</code>
     */
    public boolean hasPubTime() {
        return pubTime_ != null;
    }
    /**
     * <pre>
     *发布时间
     * </pre>
     *
     * <code>.google.protobuf.Timestamp pub_time = 5;</code>
     */
    public Timestamp getPubTime() {
        return pubTime_ == null ? Timestamp.getDefaultInstance() : pubTime_;
    }
    /**
     * <pre>
     *发布时间
     * </pre>
     *
     * <code>.google.protobuf.Timestamp pub_time = 5;</code>
     */
    public TimestampOrBuilder getPubTimeOrBuilder() {
        return getPubTime();
    }

    public static final int FLOOR_NUM_FIELD_NUMBER = 6;
    /**
     * Plain int32; zero is indistinguishable from "not set" because writeTo skips zero and no
     * has-method exists for it.
     */
    private int floorNum_;
    /**
     * <pre>
     *楼层
     * </pre>
     *
     * <code>int32 floor_num = 6;</code>
     */
    public int getFloorNum() {
        return floorNum_;
    }

    public static final int AGREE_NUM_FIELD_NUMBER = 7;
    private int agreeNum_;
    /**
     * <pre>
     *点赞数
     * </pre>
     *
     * <code>int32 agree_num = 7;</code>
     */
    public int getAgreeNum() {
        return agreeNum_;
    }

    public static final int AGREE_USER_LIST_FIELD_NUMBER = 8;
    /**
     * After a parse this is either the shared empty list or an unmodifiable wrapper from the
     * finally block; after a build it is whatever buildPartial handed over.
     */
    private java.util.List<Author> agreeUserList_;
    /**
     * <pre>
     *点赞会员列表
     * </pre>
     *
     * <code>repeated .qiuba.Author agree_user_list = 8;</code>
     */
    public java.util.List<Author> getAgreeUserListList() {
        // Returns the stored list itself, not a copy.
        return agreeUserList_;
    }
    /**
     * <pre>
     *点赞会员列表
     * </pre>
     *
     * <code>repeated .qiuba.Author agree_user_list = 8;</code>
     */
    public java.util.List<? extends AuthorOrBuilder>
    getAgreeUserListOrBuilderList() {
        return agreeUserList_;
    }
    /**
     * <pre>
     *点赞会员列表
     * </pre>
     *
     * <code>repeated .qiuba.Author agree_user_list = 8;</code>
     */
    public int getAgreeUserListCount() {
        return agreeUserList_.size();
    }
    /**
     * <pre>
     *点赞会员列表
     * </pre>
     *
     * <code>repeated .qiuba.Author agree_user_list = 8;</code>
     */
    public Author getAgreeUserList(int index) {
        // Index must be in 0 to getAgreeUserListCount() - 1, otherwise the list throws
        // IndexOutOfBoundsException.
        return agreeUserList_.get(index);
    }
    /**
     * <pre>
     *点赞会员列表
     * </pre>
     *
     * <code>repeated .qiuba.Author agree_user_list = 8;</code>
     */
    public AuthorOrBuilder getAgreeUserListOrBuilder(
            int index) {
        return agreeUserList_.get(index);
    }

    public static final int REPLY_LIST_FIELD_NUMBER = 9;
    /**
     * Ordered list of nested replies; equals compares it element by element in order.
     */
    private java.util.List<ReplyCommentInfo> replyList_;
    /**
     * <pre>
     *回复列表
     * </pre>
     *
     * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
     */
    public java.util.List<ReplyCommentInfo> getReplyListList() {
        return replyList_;
    }
    /**
     * <pre>
     *回复列表
     * </pre>
     *
     * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
     */
    public java.util.List<? extends ReplyCommentInfoOrBuilder>
    getReplyListOrBuilderList() {
        return replyList_;
    }
    /**
     * <pre>
     *回复列表
     * </pre>
     *
     * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
     */
    public int getReplyListCount() {
        return replyList_.size();
    }
    /**
     * <pre>
     *回复列表
     * </pre>
     *
     * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
     */
    public ReplyCommentInfo getReplyList(int index) {
        // Same bounds rule as getAgreeUserList: indexes outside the list's size throw from the
        // list's get.
        return replyList_.get(index);
    }
    /**
     * <pre>
     *回复列表
     * </pre>
     *
     * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
     */
    public ReplyCommentInfoOrBuilder getReplyListOrBuilder(
            int index) {
        return replyList_.get(index);
    }

    public static final int COMMENT_STATE_FIELD_NUMBER = 10;
    private int commentState_;
    /**
     * <pre>
     *专题评论状态
     * </pre>
     *
     * <code>int32 comment_state = 10;</code>
     */
    public int getCommentState() {
        return commentState_;
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // This message has no required fields, so nothing can fail; the first call stores 1 and
        // every later call returns from the cached value.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending field-number order and each zero scalar is skipped; an
        // id of 0 writes nothing, while an id of 5 writes tag byte 8 followed by value byte 5.
        if (id_ != 0) {
            output.writeInt32(1, id_);
        }
        // Message fields are written only when non-null, so a message that was never given a
        // commenter produces no field-2 bytes at all.
        if (commenter_ != null) {
            output.writeMessage(2, getCommenter());
        }
        if (memberRole_ != 0) {
            output.writeInt32(3, memberRole_);
        }
        if (content_ != null) {
            output.writeMessage(4, getContent());
        }
        if (pubTime_ != null) {
            output.writeMessage(5, getPubTime());
        }
        if (floorNum_ != 0) {
            output.writeInt32(6, floorNum_);
        }
        if (agreeNum_ != 0) {
            output.writeInt32(7, agreeNum_);
        }
        // Each list element is written as its own field-8 record in list order; an empty list
        // writes nothing, and the parse loop rebuilds the list from these records.
        for (int i = 0; i < agreeUserList_.size(); i++) {
            output.writeMessage(8, agreeUserList_.get(i));
        }
        // Replies likewise go out as one field-9 record per element, keeping their order.
        for (int i = 0; i < replyList_.size(); i++) {
            output.writeMessage(9, replyList_.get(i));
        }
        if (commentState_ != 0) {
            output.writeInt32(10, commentState_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed; the message cannot change, so the first
        // computed size is reused by later calls.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The conditions here must mirror writeTo exactly or the length prefixes written by a
        // parent message would be wrong. For id 5 computeInt32Size gives 1 tag byte plus 1 value
        // byte, 2 in total; a negative int32 is sign-extended and costs 10 value bytes.
        if (id_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, id_);
        }
        if (commenter_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getCommenter());
        }
        if (memberRole_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, memberRole_);
        }
        if (content_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getContent());
        }
        if (pubTime_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getPubTime());
        }
        if (floorNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, floorNum_);
        }
        if (agreeNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, agreeNum_);
        }
        // Each agreeing author adds its own tag, length and body, so the total grows with the list
        // length.
        for (int i = 0; i < agreeUserList_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, agreeUserList_.get(i));
        }
        for (int i = 0; i < replyList_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, replyList_.get(i));
        }
        if (commentState_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, commentState_);
        }
        // Stored after the full sum so a later call returns the same value without walking the
        // fields again.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Same-object shortcut; objects of another type are handed to the superclass equality
        // check.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThemeComment)) {
            return super.equals(obj);
        }
        ThemeComment other = (ThemeComment) obj;

        // Scalars are compared by value, so an unset id and an id explicitly set to 0 are equal.
        if (getId()
                != other.getId()) return false;
        // Presence must match first: a message with no commenter is not equal to one holding a
        // default-valued Author, even though both getters return an equal object.
        if (hasCommenter() != other.hasCommenter()) return false;
        if (hasCommenter()) {
            if (!getCommenter()
                    .equals(other.getCommenter())) return false;
        }
        if (getMemberRole()
                != other.getMemberRole()) return false;
        if (hasContent() != other.hasContent()) return false;
        if (hasContent()) {
            if (!getContent()
                    .equals(other.getContent())) return false;
        }
        if (hasPubTime() != other.hasPubTime()) return false;
        if (hasPubTime()) {
            if (!getPubTime()
                    .equals(other.getPubTime())) return false;
        }
        if (getFloorNum()
                != other.getFloorNum()) return false;
        if (getAgreeNum()
                != other.getAgreeNum()) return false;
        // List equality is element by element and order-sensitive, so the same authors in a
        // different order make the messages unequal.
        if (!getAgreeUserListList()
                .equals(other.getAgreeUserListList())) return false;
        if (!getReplyListList()
                .equals(other.getReplyListList())) return false;
        if (getCommentState()
                != other.getCommentState()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Folds fields into the hash in field-number order: for each contributing field, the field
        // number is mixed in with multiplier 37, then its value with multiplier 53; int overflow
        // simply wraps.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Scalars always contribute, zero or not, while message fields and lists below contribute
        // only when present or non-empty, matching how equals treats presence.
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId();
        if (hasCommenter()) {
            hash = (37 * hash) + COMMENTER_FIELD_NUMBER;
            hash = (53 * hash) + getCommenter().hashCode();
        }
        hash = (37 * hash) + MEMBER_ROLE_FIELD_NUMBER;
        hash = (53 * hash) + getMemberRole();
        if (hasContent()) {
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
        }
        if (hasPubTime()) {
            hash = (37 * hash) + PUB_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getPubTime().hashCode();
        }
        hash = (37 * hash) + FLOOR_NUM_FIELD_NUMBER;
        hash = (53 * hash) + getFloorNum();
        hash = (37 * hash) + AGREE_NUM_FIELD_NUMBER;
        hash = (53 * hash) + getAgreeNum();
        // An empty list adds nothing, so an empty agree list hashes the same as the default
        // instance's empty list.
        if (getAgreeUserListCount() > 0) {
            hash = (37 * hash) + AGREE_USER_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getAgreeUserListList().hashCode();
        }
        if (getReplyListCount() > 0) {
            hash = (37 * hash) + REPLY_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getReplyListList().hashCode();
        }
        hash = (37 * hash) + COMMENT_STATE_FIELD_NUMBER;
        hash = (53 * hash) + getCommentState();
        // Mixes in the superclass's unknownFields with multiplier 29 before caching the result.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ThemeComment parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER; the byte-array and ByteString versions
        // report malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static ThemeComment parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ThemeComment parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ThemeComment parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ThemeComment parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The stream versions go through parseWithIOException so a plain I/O failure surfaces as
        // IOException rather than being wrapped.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ThemeComment parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ThemeComment parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several comments
        // can be written back to back on one stream and read one at a time.
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ThemeComment parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ThemeComment parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Parses from an already opened CodedInputStream, consuming message bytes until the parse
        // loop sees tag 0 or an end-group tag.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ThemeComment parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Instance form of newBuilder, used by reflective code that holds only a message of this
        // type.
        return newBuilder();
    }
    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE takes the shortcut branch, so this returns a fresh empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ThemeComment prototype) {
        // Starts empty and merges the prototype; since merge skips zero scalars and null messages,
        // the result carries exactly the prototype's set fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge; any other message is
        // merged field by field into a new Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The parent receives change notifications when this builder is used as a nested builder
        // inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * 专题评论
     * </pre>
     *
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeComment}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeComment)
            ThemeCommentOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message's, so reflective access on a Builder sees the same
            // fields.
            return ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ThemeComment.class, Builder.class);
        }

        // Construct using com.braviro.mobile.score.protobuf.qiuba.ThemeComment.newBuilder()
        private Builder() {
            // The no-parent form is used by newBuilder and toBuilder; both constructors run the
            // same eager-initialization check.
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // Only when the library flag alwaysUseFieldBuilders is set are the two list field
            // builders created up front; otherwise they appear lazily on first builder-style
            // access.
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getAgreeUserListFieldBuilder();
                getReplyListFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its default. Single message fields also drop their field
            // builder, so the next access starts from null; list field builders are emptied in
            // place instead of being dropped.
            super.clear();
            id_ = 0;

            if (commenterBuilder_ == null) {
                commenter_ = null;
            } else {
                commenter_ = null;
                commenterBuilder_ = null;
            }
            memberRole_ = 0;

            if (contentBuilder_ == null) {
                content_ = null;
            } else {
                content_ = null;
                contentBuilder_ = null;
            }
            if (pubTimeBuilder_ == null) {
                pubTime_ = null;
            } else {
                pubTime_ = null;
                pubTimeBuilder_ = null;
            }
            floorNum_ = 0;

            agreeNum_ = 0;

            if (agreeUserListBuilder_ == null) {
                // Going back to the shared empty list and clearing bit 0x80 means the next add
                // first copies into a new private ArrayList.
                agreeUserList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
            } else {
                agreeUserListBuilder_.clear();
            }
            if (replyListBuilder_ == null) {
                replyList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
            } else {
                replyListBuilder_.clear();
            }
            commentState_ = 0;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_descriptor;
        }

        @Override
        public ThemeComment getDefaultInstanceForType() {
            // The default instance is the shared DEFAULT_INSTANCE of the message class.
            return ThemeComment.getDefaultInstance();
        }

        @Override
        public ThemeComment build() {
            // isInitialized is always true for this type, so build never throws here and returns
            // the same as buildPartial.
            ThemeComment result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ThemeComment buildPartial() {
            // Each single message field comes from its field builder if one was created, otherwise
            // from the stored value, which may be null and then reads as absent.
            ThemeComment result = new ThemeComment(this);
            result.id_ = id_;
            if (commenterBuilder_ == null) {
                result.commenter_ = commenter_;
            } else {
                result.commenter_ = commenterBuilder_.build();
            }
            result.memberRole_ = memberRole_;
            if (contentBuilder_ == null) {
                result.content_ = content_;
            } else {
                result.content_ = contentBuilder_.build();
            }
            if (pubTimeBuilder_ == null) {
                result.pubTime_ = pubTime_;
            } else {
                result.pubTime_ = pubTimeBuilder_.build();
            }
            result.floorNum_ = floorNum_;
            result.agreeNum_ = agreeNum_;
            if (agreeUserListBuilder_ == null) {
                // If this builder owns a mutable ArrayList (bit 0x80), it is wrapped as
                // unmodifiable and the bit cleared; the builder keeps the wrapped list, so a later
                // add copies it instead of changing the built message. Example: add A, add B,
                // build gives [A, B]; add C copies first, so the built message still holds [A, B].
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    agreeUserList_ = java.util.Collections.unmodifiableList(agreeUserList_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.agreeUserList_ = agreeUserList_;
            } else {
                // With a list field builder active, its build produces the list handed to the
                // message.
                result.agreeUserList_ = agreeUserListBuilder_.build();
            }
            if (replyListBuilder_ == null) {
                // Same hand-off for replies under bit 0x100.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    replyList_ = java.util.Collections.unmodifiableList(replyList_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.replyList_ = replyList_;
            } else {
                result.replyList_ = replyListBuilder_.build();
            }
            result.commentState_ = commentState_;
            // Clears the new message's own flags; the message never relies on list ownership bits
            // after construction.
            result.bitField0_ = 0;
            // Lets the superclass know a message was built from this builder's current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // The superclass clone supplies the copy; this override only narrows the return type.
            return (Builder) super.clone();
        }
        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            // These reflective overrides exist only to return this Builder type; the superclass
            // does the work through the field accessor table.
            return (Builder) super.setField(field, value);
        }
        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Typed merge when the argument is a ThemeComment, otherwise the superclass's
            // reflective descriptor-based merge.
            if (other instanceof ThemeComment) {
                return mergeFrom((ThemeComment)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ThemeComment other) {
            // Merging the default instance changes nothing, so it returns early and does not even
            // signal a change.
            if (other == ThemeComment.getDefaultInstance()) return this;
            // A scalar is copied only when the other value is non-zero, so a zero can never clear
            // a set value: with this id 7, merging id 0 keeps 7 and merging id 9 gives 9.
            if (other.getId() != 0) {
                setId(other.getId());
            }
            // Message fields merge recursively rather than replace, so fields set only in this
            // builder's commenter survive.
            if (other.hasCommenter()) {
                mergeCommenter(other.getCommenter());
            }
            if (other.getMemberRole() != 0) {
                setMemberRole(other.getMemberRole());
            }
            if (other.hasContent()) {
                mergeContent(other.getContent());
            }
            if (other.hasPubTime()) {
                mergePubTime(other.getPubTime());
            }
            if (other.getFloorNum() != 0) {
                setFloorNum(other.getFloorNum());
            }
            if (other.getAgreeNum() != 0) {
                setAgreeNum(other.getAgreeNum());
            }
            // Lists are appended, never replaced.
            if (agreeUserListBuilder_ == null) {
                if (!other.agreeUserList_.isEmpty()) {
                    // When this list is empty it just shares the other message's list reference
                    // and clears bit 0x80, so the first later mutation copies it rather than
                    // altering the other message.
                    if (agreeUserList_.isEmpty()) {
                        agreeUserList_ = other.agreeUserList_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        // Otherwise it takes a private mutable copy if needed and appends all of
                        // the other message's elements after its own.
                        ensureAgreeUserListIsMutable();
                        agreeUserList_.addAll(other.agreeUserList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.agreeUserList_.isEmpty()) {
                    // If a list field builder exists but holds nothing, it is disposed and the
                    // other list adopted directly, recreating the field builder only when the
                    // library flag requires one.
                    if (agreeUserListBuilder_.isEmpty()) {
                        agreeUserListBuilder_.dispose();
                        agreeUserListBuilder_ = null;
                        agreeUserList_ = other.agreeUserList_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                        agreeUserListBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getAgreeUserListFieldBuilder() : null;
                    } else {
                        // A non-empty field builder gets the other list's elements appended.
                        agreeUserListBuilder_.addAllMessages(other.agreeUserList_);
                    }
                }
            }
            if (replyListBuilder_ == null) {
                if (!other.replyList_.isEmpty()) {
                    // The reply list follows the same share-when-empty, append-otherwise rules,
                    // under bit 0x100.
                    if (replyList_.isEmpty()) {
                        replyList_ = other.replyList_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureReplyListIsMutable();
                        replyList_.addAll(other.replyList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.replyList_.isEmpty()) {
                    if (replyListBuilder_.isEmpty()) {
                        replyListBuilder_.dispose();
                        replyListBuilder_ = null;
                        replyList_ = other.replyList_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                        replyListBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getReplyListFieldBuilder() : null;
                    } else {
                        replyListBuilder_.addAllMessages(other.replyList_);
                    }
                }
            }
            // Like the other scalars, a zero state in the other message never overwrites a set
            // one.
            if (other.getCommentState() != 0) {
                setCommentState(other.getCommentState());
            }
            // One change notification after all fields are merged.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is always considered complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            ThemeComment parsedMessage = null;
            try {
                // Parses a whole message from the stream first and merges it afterwards, so a good
                // parse touches this builder only once.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On malformed input, the partly read message attached by the stream constructor
                // is recovered and merged in the finally block before the error is rethrown, so
                // the builder keeps the fields that did parse.
                parsedMessage = (ThemeComment) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Builder ownership flags: bit 0x80 set means agreeUserList_ is a private ArrayList this
         * builder may mutate; bit 0x100 means the same for replyList_. A clear bit means the list
         * may be shared and must be copied before writing.
         */
        private int bitField0_;

        private int id_ ;
        /**
         * <code>int32 id = 1;</code>
         */
        public int getId() {
            return id_;
        }
        /**
         * <code>int32 id = 1;</code>
         */
        public Builder setId(int value) {

            // Any int is accepted, including 0, which afterwards reads and writes exactly as an
            // unset id.
            id_ = value;
            // Notifies a parent builder, if any, that this nested value changed.
            onChanged();
            return this;
        }
        /**
         * <code>int32 id = 1;</code>
         */
        public Builder clearId() {

            id_ = 0;
            onChanged();
            return this;
        }

        /**
         * commenter_ and commenterBuilder_ never both hold the value: once the field builder
         * exists, commenter_ is set to null and every access goes through the field builder.
         */
        private Author commenter_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                Author, Author.Builder, AuthorOrBuilder> commenterBuilder_;
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        public boolean hasCommenter() {
            // Present if a field builder exists, even one that was only opened and never filled,
            // or if a plain value is stored.
            return commenterBuilder_ != null || commenter_ != null;
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        public Author getCommenter() {
            // Reads from whichever of the two holders is active, falling back to the default
            // Author when neither has a value.
            if (commenterBuilder_ == null) {
                return commenter_ == null ? Author.getDefaultInstance() : commenter_;
            } else {
                return commenterBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        public Builder setCommenter(Author value) {
            if (commenterBuilder_ == null) {
                if (value == null) {
                    // On the plain-value path a null argument throws immediately, leaving the
                    // field unchanged.
                    throw new NullPointerException();
                }
                commenter_ = value;
                onChanged();
            } else {
                commenterBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        public Builder setCommenter(
                Author.Builder builderForValue) {
            if (commenterBuilder_ == null) {
                // Captures the builder's state at this moment; later changes to builderForValue do
                // not reach this field.
                commenter_ = builderForValue.build();
                onChanged();
            } else {
                commenterBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        public Builder mergeCommenter(Author value) {
            if (commenterBuilder_ == null) {
                // An existing value is merged with the new one field by field; with no existing
                // value the argument is adopted as is.
                if (commenter_ != null) {
                    commenter_ =
                            Author.newBuilder(commenter_).mergeFrom(value).buildPartial();
                } else {
                    commenter_ = value;
                }
                onChanged();
            } else {
                // With a field builder active, the merge happens inside it.
                commenterBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        public Builder clearCommenter() {
            if (commenterBuilder_ == null) {
                commenter_ = null;
                onChanged();
            } else {
                // Drops the field builder too, so builders previously returned by
                // getCommenterBuilder no longer affect this message.
                commenter_ = null;
                commenterBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        public Author.Builder getCommenterBuilder() {

            // Creating the field builder moves the current value into it, and from then on
            // hasCommenter reports true even if nothing was ever set.
            onChanged();
            return getCommenterFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        public AuthorOrBuilder getCommenterOrBuilder() {
            // With a field builder active this returns its live view, which reflects later edits;
            // otherwise the stored value or the default Author.
            if (commenterBuilder_ != null) {
                return commenterBuilder_.getMessageOrBuilder();
            } else {
                return commenter_ == null ?
                        Author.getDefaultInstance() : commenter_;
            }
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author commenter = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Author, Author.Builder, AuthorOrBuilder>
        getCommenterFieldBuilder() {
            if (commenterBuilder_ == null) {
                // The field builder starts from the current value, or the default Author, and is
                // linked to this builder so edits made through it mark this builder changed.
                commenterBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        Author, Author.Builder, AuthorOrBuilder>(
                        getCommenter(),
                        getParentForChildren(),
                        isClean());
                // Hands the value off to the field builder; leaving it in commenter_ too would
                // give the field two holders that could disagree.
                commenter_ = null;
            }
            return commenterBuilder_;
        }

        private int memberRole_ ;
        /**
         * <pre>
         *会员角色
         * </pre>
         *
         * <code>int32 member_role = 3;</code>
         */
        public int getMemberRole() {
            return memberRole_;
        }
        /**
         * <pre>
         *会员角色
         * </pre>
         *
         * <code>int32 member_role = 3;</code>
         */
        public Builder setMemberRole(int value) {

            // Any int is accepted; 0 is treated as unset by writeTo, merge and the parse defaults.
            memberRole_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *会员角色
         * </pre>
         *
         * <code>int32 member_role = 3;</code>
         */
        public Builder clearMemberRole() {

            memberRole_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same two-holder scheme as commenter: content_ holds the plain StringValue until
         * getContentFieldBuilder moves it into contentBuilder_ and nulls it.
         */
        private StringValue content_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> contentBuilder_;
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public boolean hasContent() {
            // True once a field builder exists or a wrapper is stored, including an empty-string
            // wrapper.
            return contentBuilder_ != null || content_ != null;
        }
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public StringValue getContent() {
            if (contentBuilder_ == null) {
                return content_ == null ? StringValue.getDefaultInstance() : content_;
            } else {
                return contentBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public Builder setContent(StringValue value) {
            if (contentBuilder_ == null) {
                if (value == null) {
                    // Null is rejected on the plain-value path; use clearContent to remove the
                    // text.
                    throw new NullPointerException();
                }
                content_ = value;
                onChanged();
            } else {
                contentBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public Builder setContent(
                StringValue.Builder builderForValue) {
            if (contentBuilder_ == null) {
                content_ = builderForValue.build();
                onChanged();
            } else {
                contentBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public Builder mergeContent(StringValue value) {
            if (contentBuilder_ == null) {
                // Merging two wrappers through StringValue's builder leaves the new string in
                // place unless the new wrapper's string is empty, in which case the old one stays.
                if (content_ != null) {
                    content_ =
                            StringValue.newBuilder(content_).mergeFrom(value).buildPartial();
                } else {
                    content_ = value;
                }
                onChanged();
            } else {
                contentBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public Builder clearContent() {
            if (contentBuilder_ == null) {
                content_ = null;
                onChanged();
            } else {
                // Both holders are cleared so the field reads as absent and the next builder
                // access starts from the default wrapper.
                content_ = null;
                contentBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public StringValue.Builder getContentBuilder() {

            // Opening the builder marks the field present, so an untouched content builder still
            // serializes as an empty wrapper.
            onChanged();
            return getContentFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public StringValueOrBuilder getContentOrBuilder() {
            if (contentBuilder_ != null) {
                return contentBuilder_.getMessageOrBuilder();
            } else {
                return content_ == null ?
                        StringValue.getDefaultInstance() : content_;
            }
        }
        /**
         * <pre>
         *评论内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getContentFieldBuilder() {
            if (contentBuilder_ == null) {
                // Seeded from the current content or the empty default wrapper and linked to this
                // builder for change notifications.
                contentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getContent(),
                        getParentForChildren(),
                        isClean());
                content_ = null;
            }
            return contentBuilder_;
        }

        /**
         * Publish time uses the same two-holder arrangement; pubTime_ is set to null once
         * pubTimeBuilder_ takes over.
         */
        private Timestamp pubTime_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> pubTimeBuilder_;
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        public boolean hasPubTime() {
            return pubTimeBuilder_ != null || pubTime_ != null;
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        public Timestamp getPubTime() {
            if (pubTimeBuilder_ == null) {
                // Absent publish time reads as the default Timestamp, so check hasPubTime before
                // treating the result as a real time.
                return pubTime_ == null ? Timestamp.getDefaultInstance() : pubTime_;
            } else {
                return pubTimeBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        public Builder setPubTime(Timestamp value) {
            if (pubTimeBuilder_ == null) {
                if (value == null) {
                    // Null throws on this path; clearPubTime is the way to remove a timestamp.
                    throw new NullPointerException();
                }
                pubTime_ = value;
                onChanged();
            } else {
                pubTimeBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        public Builder setPubTime(
                Timestamp.Builder builderForValue) {
            if (pubTimeBuilder_ == null) {
                pubTime_ = builderForValue.build();
                onChanged();
            } else {
                pubTimeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        public Builder mergePubTime(Timestamp value) {
            if (pubTimeBuilder_ == null) {
                if (pubTime_ != null) {
                    // An existing Timestamp is merged through Timestamp's builder, so non-zero
                    // seconds or nanos in the argument replace the old ones while zero parts keep
                    // the old values.
                    pubTime_ =
                            Timestamp.newBuilder(pubTime_).mergeFrom(value).buildPartial();
                } else {
                    pubTime_ = value;
                }
                onChanged();
            } else {
                pubTimeBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        public Builder clearPubTime() {
            if (pubTimeBuilder_ == null) {
                pubTime_ = null;
                onChanged();
            } else {
                pubTime_ = null;
                pubTimeBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        public Timestamp.Builder getPubTimeBuilder() {

            // Marks change and switches the field to builder mode, which makes hasPubTime true
            // from then on.
            onChanged();
            return getPubTimeFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        public TimestampOrBuilder getPubTimeOrBuilder() {
            if (pubTimeBuilder_ != null) {
                return pubTimeBuilder_.getMessageOrBuilder();
            } else {
                return pubTime_ == null ?
                        Timestamp.getDefaultInstance() : pubTime_;
            }
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp pub_time = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getPubTimeFieldBuilder() {
            if (pubTimeBuilder_ == null) {
                // Seeded from the current timestamp or the default one, then pubTime_ is nulled so
                // only the field builder holds the value.
                pubTimeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                        getPubTime(),
                        getParentForChildren(),
                        isClean());
                pubTime_ = null;
            }
            return pubTimeBuilder_;
        }

        private int floorNum_ ;
        /**
         * <pre>
         *楼层
         * </pre>
         *
         * <code>int32 floor_num = 6;</code>
         */
        public int getFloorNum() {
            return floorNum_;
        }
        /**
         * <pre>
         *楼层
         * </pre>
         *
         * <code>int32 floor_num = 6;</code>
         */
        public Builder setFloorNum(int value) {

            // Zero and negative values are stored as given; no range is enforced.
            floorNum_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *楼层
         * </pre>
         *
         * <code>int32 floor_num = 6;</code>
         */
        public Builder clearFloorNum() {

            floorNum_ = 0;
            onChanged();
            return this;
        }

        private int agreeNum_ ;
        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>int32 agree_num = 7;</code>
         */
        public int getAgreeNum() {
            return agreeNum_;
        }
        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>int32 agree_num = 7;</code>
         */
        public Builder setAgreeNum(int value) {

            // Stored independently of the agree list; nothing here keeps the count and the list
            // size in step.
            agreeNum_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *点赞数
         * </pre>
         *
         * <code>int32 agree_num = 7;</code>
         */
        public Builder clearAgreeNum() {

            agreeNum_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x80 clear, so nothing is allocated
         * until the first write.
         */
        private java.util.List<Author> agreeUserList_ =
                java.util.Collections.emptyList();
        private void ensureAgreeUserListIsMutable() {
            // Copy on first write: if this builder does not yet own the list, it copies the
            // current elements into a new ArrayList and sets bit 0x80. Example: after merging a
            // message with [A], the first add copies [A] and appends, leaving the merged message's
            // list untouched.
            if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                agreeUserList_ = new java.util.ArrayList<Author>(agreeUserList_);
                bitField0_ |= 0x00000080;
            }
        }

        /**
         * When non-null, this holds the list and agreeUserList_ is null; every list method below
         * branches on which holder is active.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                Author, Author.Builder, AuthorOrBuilder> agreeUserListBuilder_;

        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public java.util.List<Author> getAgreeUserListList() {
            if (agreeUserListBuilder_ == null) {
                // Returns a read-only view rather than a copy, so while this builder keeps
                // mutating its owned list in place, later additions can show through the view.
                return java.util.Collections.unmodifiableList(agreeUserList_);
            } else {
                return agreeUserListBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public int getAgreeUserListCount() {
            if (agreeUserListBuilder_ == null) {
                return agreeUserList_.size();
            } else {
                // In builder mode the count comes from the field builder, which may hold both
                // finished messages and open element builders.
                return agreeUserListBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Author getAgreeUserList(int index) {
            if (agreeUserListBuilder_ == null) {
                return agreeUserList_.get(index);
            } else {
                return agreeUserListBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder setAgreeUserList(
                int index, Author value) {
            if (agreeUserListBuilder_ == null) {
                // Null elements are rejected on the plain-list path before the list is copied or
                // touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAgreeUserListIsMutable();
                // Replaces the element at index, which must already exist; the copy-on-write step
                // runs first so a shared list is never changed.
                agreeUserList_.set(index, value);
                onChanged();
            } else {
                agreeUserListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder setAgreeUserList(
                int index, Author.Builder builderForValue) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                agreeUserList_.set(index, builderForValue.build());
                onChanged();
            } else {
                agreeUserListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder addAgreeUserList(Author value) {
            if (agreeUserListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAgreeUserListIsMutable();
                // Appends at the end after ensuring the list is a private copy.
                agreeUserList_.add(value);
                onChanged();
            } else {
                agreeUserListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder addAgreeUserList(
                int index, Author value) {
            if (agreeUserListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAgreeUserListIsMutable();
                // Inserts at index, shifting later elements right; index may equal the current
                // size to append.
                agreeUserList_.add(index, value);
                onChanged();
            } else {
                agreeUserListBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder addAgreeUserList(
                Author.Builder builderForValue) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                // Builds the element once at call time and stores the finished Author, not the
                // builder.
                agreeUserList_.add(builderForValue.build());
                onChanged();
            } else {
                agreeUserListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder addAgreeUserList(
                int index, Author.Builder builderForValue) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                agreeUserList_.add(index, builderForValue.build());
                onChanged();
            } else {
                agreeUserListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder addAllAgreeUserList(
                Iterable<? extends Author> values) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                // Appends every element of values in iteration order into the owned list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, agreeUserList_);
                onChanged();
            } else {
                agreeUserListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder clearAgreeUserList() {
            if (agreeUserListBuilder_ == null) {
                // Replaces rather than empties the list so a previously built message sharing the
                // old list is unaffected, and clears bit 0x80 so the next write copies again.
                agreeUserList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
            } else {
                // In builder mode the field builder is emptied in place and stays in use.
                agreeUserListBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Builder removeAgreeUserList(int index) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                // Removes by position and shifts later elements left; index must be within the
                // current size.
                agreeUserList_.remove(index);
                onChanged();
            } else {
                agreeUserListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Author.Builder getAgreeUserListBuilder(
                int index) {
            // Switches the whole list to builder mode and returns an editable builder for the
            // element at index; edits through it flow into the next build.
            return getAgreeUserListFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public AuthorOrBuilder getAgreeUserListOrBuilder(
                int index) {
            if (agreeUserListBuilder_ == null) {
                // Plain mode returns the stored Author; builder mode returns the element's live
                // view, which may be an open builder.
                return agreeUserList_.get(index);  } else {
                return agreeUserListBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public java.util.List<? extends AuthorOrBuilder>
        getAgreeUserListOrBuilderList() {
            if (agreeUserListBuilder_ != null) {
                return agreeUserListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(agreeUserList_);
            }
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Author.Builder addAgreeUserListBuilder() {
            // Appends a default Author to the list and returns its builder, so the new element
            // exists even if the caller never sets anything on it.
            return getAgreeUserListFieldBuilder().addBuilder(
                    Author.getDefaultInstance());
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public Author.Builder addAgreeUserListBuilder(
                int index) {
            // Inserts a default Author at index and returns its builder, shifting later elements
            // right.
            return getAgreeUserListFieldBuilder().addBuilder(
                    index, Author.getDefaultInstance());
        }
        /**
         * <pre>
         *点赞会员列表
         * </pre>
         *
         * <code>repeated .qiuba.Author agree_user_list = 8;</code>
         */
        public java.util.List<Author.Builder>
        getAgreeUserListBuilderList() {
            // Every element is exposed as an editable builder, which forces builder mode for all
            // of them.
            return getAgreeUserListFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilderV3<
                Author, Author.Builder, AuthorOrBuilder>
        getAgreeUserListFieldBuilder() {
            if (agreeUserListBuilder_ == null) {
                // The field builder takes over the current list, told by bit 0x80 whether the list
                // is a private mutable copy, and is linked to this builder for change
                // notifications.
                agreeUserListBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        Author, Author.Builder, AuthorOrBuilder>(
                        agreeUserList_,
                        ((bitField0_ & 0x00000080) == 0x00000080),
                        getParentForChildren(),
                        isClean());
                // Hands the list off; from now on only agreeUserListBuilder_ holds the agree
                // entries.
                agreeUserList_ = null;
            }
            return agreeUserListBuilder_;
        }

        /**
         * Reply list storage, following the same copy-on-write rules as the agree list but tracked
         * by bit 0x100.
         */
        private java.util.List<ReplyCommentInfo> replyList_ =
                java.util.Collections.emptyList();
        private void ensureReplyListIsMutable() {
            // Copies the replies into a fresh ArrayList the first time this builder writes to a
            // list it does not own, then sets bit 0x100.
            if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                replyList_ = new java.util.ArrayList<ReplyCommentInfo>(replyList_);
                bitField0_ |= 0x00000100;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                ReplyCommentInfo, ReplyCommentInfo.Builder, ReplyCommentInfoOrBuilder> replyListBuilder_;

        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public java.util.List<ReplyCommentInfo> getReplyListList() {
            if (replyListBuilder_ == null) {
                // Read-only view of the reply list in plain mode; builder mode returns the field
                // builder's message list instead.
                return java.util.Collections.unmodifiableList(replyList_);
            } else {
                return replyListBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public int getReplyListCount() {
            if (replyListBuilder_ == null) {
                return replyList_.size();
            } else {
                return replyListBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public ReplyCommentInfo getReplyList(int index) {
            if (replyListBuilder_ == null) {
                return replyList_.get(index);
            } else {
                return replyListBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder setReplyList(
                int index, ReplyCommentInfo value) {
            if (replyListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReplyListIsMutable();
                // Overwrites an existing reply at index after the copy-on-write step; a null value
                // was already rejected above.
                replyList_.set(index, value);
                onChanged();
            } else {
                replyListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder setReplyList(
                int index, ReplyCommentInfo.Builder builderForValue) {
            if (replyListBuilder_ == null) {
                ensureReplyListIsMutable();
                replyList_.set(index, builderForValue.build());
                onChanged();
            } else {
                replyListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder addReplyList(ReplyCommentInfo value) {
            if (replyListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReplyListIsMutable();
                // Appends one finished reply at the end of the owned list.
                replyList_.add(value);
                onChanged();
            } else {
                replyListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder addReplyList(
                int index, ReplyCommentInfo value) {
            if (replyListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReplyListIsMutable();
                // Inserts at index, which may range from 0 to the current size inclusive.
                replyList_.add(index, value);
                onChanged();
            } else {
                replyListBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder addReplyList(
                ReplyCommentInfo.Builder builderForValue) {
            if (replyListBuilder_ == null) {
                ensureReplyListIsMutable();
                replyList_.add(builderForValue.build());
                onChanged();
            } else {
                replyListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder addReplyList(
                int index, ReplyCommentInfo.Builder builderForValue) {
            if (replyListBuilder_ == null) {
                ensureReplyListIsMutable();
                replyList_.add(index, builderForValue.build());
                onChanged();
            } else {
                replyListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder addAllReplyList(
                Iterable<? extends ReplyCommentInfo> values) {
            if (replyListBuilder_ == null) {
                ensureReplyListIsMutable();
                // Appends every reply from values in iteration order after making sure the list is
                // owned.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, replyList_);
                onChanged();
            } else {
                replyListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder clearReplyList() {
            if (replyListBuilder_ == null) {
                // Swaps in the shared empty list and clears bit 0x100, so earlier built messages
                // keep their replies.
                replyList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
            } else {
                replyListBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public Builder removeReplyList(int index) {
            if (replyListBuilder_ == null) {
                ensureReplyListIsMutable();
                // Removes the reply at index after taking a private copy, so a list shared with a
                // built message is never altered.
                replyList_.remove(index);
                onChanged();
            } else {
                replyListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public ReplyCommentInfo.Builder getReplyListBuilder(
                int index) {
            // Forces builder mode for the reply list and returns an editable builder for one
            // existing reply.
            return getReplyListFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public ReplyCommentInfoOrBuilder getReplyListOrBuilder(
                int index) {
            if (replyListBuilder_ == null) {
                return replyList_.get(index);  } else {
                return replyListBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public java.util.List<? extends ReplyCommentInfoOrBuilder>
        getReplyListOrBuilderList() {
            if (replyListBuilder_ != null) {
                return replyListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(replyList_);
            }
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public ReplyCommentInfo.Builder addReplyListBuilder() {
            // Appends an empty ReplyCommentInfo and hands back its builder; the reply is part of
            // the list from this moment.
            return getReplyListFieldBuilder().addBuilder(
                    ReplyCommentInfo.getDefaultInstance());
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public ReplyCommentInfo.Builder addReplyListBuilder(
                int index) {
            return getReplyListFieldBuilder().addBuilder(
                    index, ReplyCommentInfo.getDefaultInstance());
        }
        /**
         * <pre>
         *回复列表
         * </pre>
         *
         * <code>repeated .qiuba.ThemeComment.ReplyCommentInfo reply_list = 9;</code>
         */
        public java.util.List<ReplyCommentInfo.Builder>
        getReplyListBuilderList() {
            return getReplyListFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilderV3<
                ReplyCommentInfo, ReplyCommentInfo.Builder, ReplyCommentInfoOrBuilder>
        getReplyListFieldBuilder() {
            if (replyListBuilder_ == null) {
                // Takes over replyList_, passing bit 0x100 to say whether it is already a private
                // mutable copy, and links change notifications back to this builder.
                replyListBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        ReplyCommentInfo, ReplyCommentInfo.Builder, ReplyCommentInfoOrBuilder>(
                        replyList_,
                        ((bitField0_ & 0x00000100) == 0x00000100),
                        getParentForChildren(),
                        isClean());
                // Clears the plain holder so replies live only in replyListBuilder_ from here on.
                replyList_ = null;
            }
            return replyListBuilder_;
        }

        private int commentState_ ;
        /**
         * <pre>
         *专题评论状态
         * </pre>
         *
         * <code>int32 comment_state = 10;</code>
         */
        public int getCommentState() {
            return commentState_;
        }
        /**
         * <pre>
         *专题评论状态
         * </pre>
         *
         * <code>int32 comment_state = 10;</code>
         */
        public Builder setCommentState(int value) {

            // Stored as given; zero counts as unset when writing and merging.
            commentState_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *专题评论状态
         * </pre>
         *
         * <code>int32 comment_state = 10;</code>
         */
        public Builder clearCommentState() {

            commentState_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Returns without storing anything, so unknown fields handed to this builder are
            // discarded; this matches the message's getUnknownFields always returning the empty
            // set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Merging unknown fields is likewise a no-op, which is why merges and parses never
            // carry unrecognized tags along.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.qiuba.ThemeComment)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.qiuba.ThemeComment)
    private static final ThemeComment DEFAULT_INSTANCE;
    static {
        // Created once with all defaults; toBuilder and Builder.mergeFrom compare against it by
        // identity to skip needless work.
        DEFAULT_INSTANCE = new ThemeComment();
    }

    public static ThemeComment getDefaultInstance() {
        // Shared single instance; its fields are never changed, so every caller can use it.
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<ThemeComment>
            PARSER = new com.google.protobuf.AbstractParser<ThemeComment>() {
        @Override
        public ThemeComment parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Returns whatever the constructor read; fields absent from the input keep their
            // defaults.
            return new ThemeComment(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<ThemeComment> parser() {
        // Exposes PARSER so other code can parse ThemeComment values directly, for example when
        // reading it as a nested field.
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<ThemeComment> getParserForType() {
        // Instance access to the same PARSER, used by reflective and generic code holding only a
        // message.
        return PARSER;
    }

    @Override
    public ThemeComment getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Read-only view shared by ReplyCommentInfo and its Builder, so code that only reads a reply
     * can take either one.
     */
    public interface ReplyCommentInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.qiuba.ThemeComment.ReplyCommentInfo)
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>int32 reply_id = 1;</code>
         */
        int getReplyId();

        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author user_reply = 2;</code>
         */
        boolean hasUserReply();
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author user_reply = 2;</code>
         */
        Author getUserReply();
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author user_reply = 2;</code>
         */
        AuthorOrBuilder getUserReplyOrBuilder();

        /**
         * <code>.qiuba.Author user_replied = 3;</code>
         */
        boolean hasUserReplied();
        /**
         * <code>.qiuba.Author user_replied = 3;</code>
         */
        Author getUserReplied();
        /**
         * <code>.qiuba.Author user_replied = 3;</code>
         */
        AuthorOrBuilder getUserRepliedOrBuilder();

        /**
         * <pre>
         *回复内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        boolean hasContent();
        /**
         * <pre>
         *回复内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        StringValue getContent();
        /**
         * <pre>
         *回复内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        StringValueOrBuilder getContentOrBuilder();

        /**
         * <pre>
         *回复状态
         * </pre>
         *
         * <code>int32 reply_state = 5;</code>
         */
        int getReplyState();
    }
    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeComment.ReplyCommentInfo}
     */
    public  static final class ReplyCommentInfo extends
            com.google.protobuf.GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeComment.ReplyCommentInfo)
            ReplyCommentInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use ReplyCommentInfo.newBuilder() to construct.
        private ReplyCommentInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * A reply has an int32 id, two Author message fields, a wrapped text content and an int32
         * state; this constructor gives the two ints 0 and leaves the three message fields null,
         * meaning absent.
         */
        private ReplyCommentInfo() {
            replyId_ = 0;
            replyState_ = 0;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Always the empty set, so tags this message's parse loop skips are lost on
            // re-serialization.
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }
        private ReplyCommentInfo(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Same loop as the outer message: tags 8, 18, 26, 34 and 40 are fields 1 to 5, and
            // because the reply has no repeated fields no ownership bits are needed.
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are consumed and dropped; an end-group tag ends this
                            // nested message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Tag 8 is (1 << 3) | 0, the reply id varint; the last occurrence
                            // wins.
                            replyId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            Author.Builder subBuilder = null;
                            // Tag 18 carries the replying author; a second occurrence in the same
                            // input is merged into the first rather than replacing it.
                            if (userReply_ != null) {
                                subBuilder = userReply_.toBuilder();
                            }
                            userReply_ = input.readMessage(Author.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userReply_);
                                userReply_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            Author.Builder subBuilder = null;
                            // Tag 26 is (3 << 3) | 2, the author being replied to, merged on
                            // repeat in the same way.
                            if (userReplied_ != null) {
                                subBuilder = userReplied_.toBuilder();
                            }
                            userReplied_ = input.readMessage(Author.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userReplied_);
                                userReplied_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 34: {
                            StringValue.Builder subBuilder = null;
                            // Tag 34 holds the reply text wrapper, merged on repeat like the outer
                            // message's content.
                            if (content_ != null) {
                                subBuilder = content_.toBuilder();
                            }
                            content_ = input.readMessage(StringValue.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(content_);
                                content_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 40: {

                            // Tag 40 is (5 << 3) | 0, the reply state varint.
                            replyState_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The half-filled reply is attached to the exception so a Builder merge can keep
                // the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike; there are no lists here to wrap, only
                // extensions to freeze.
                this.makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reflection metadata for the nested type, also held by ThemeCommentOuterClass.
            return com.braviro.mobile.score.protobuf.qiuba.ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_ReplyCommentInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.braviro.mobile.score.protobuf.qiuba.ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_ReplyCommentInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ReplyCommentInfo.class, Builder.class);
        }

        public static final int REPLY_ID_FIELD_NUMBER = 1;
        private int replyId_;
        /**
         * <code>int32 reply_id = 1;</code>
         */
        public int getReplyId() {
            return replyId_;
        }

        public static final int USER_REPLY_FIELD_NUMBER = 2;
        /**
         * Null means no replying author; getUserReply returns the default Author in that case.
         */
        private Author userReply_;
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author user_reply = 2;</code>
         */
        public boolean hasUserReply() {
            return userReply_ != null;
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author user_reply = 2;</code>
         */
        public Author getUserReply() {
            return userReply_ == null ? Author.getDefaultInstance() : userReply_;
        }
        /**
         * <pre>
         *评论者
         * </pre>
         *
         * <code>.qiuba.Author user_reply = 2;</code>
         */
        public AuthorOrBuilder getUserReplyOrBuilder() {
            return getUserReply();
        }

        public static final int USER_REPLIED_FIELD_NUMBER = 3;
        /**
         * Second Author field, kept separately from userReply_ with its own presence check.
         */
        private Author userReplied_;
        /**
         * <code>.qiuba.Author user_replied = 3;</code>
         */
        public boolean hasUserReplied() {
            return userReplied_ != null;
        }
        /**
         * <code>.qiuba.Author user_replied = 3;</code>
         */
        public Author getUserReplied() {
            return userReplied_ == null ? Author.getDefaultInstance() : userReplied_;
        }
        /**
         * <code>.qiuba.Author user_replied = 3;</code>
         */
        public AuthorOrBuilder getUserRepliedOrBuilder() {
            return getUserReplied();
        }

        public static final int CONTENT_FIELD_NUMBER = 4;
        /**
         * Null means no reply text; hasContent tells that apart from an empty-string wrapper.
         */
        private StringValue content_;
        /**
         * <pre>
         *回复内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public boolean hasContent() {
            return content_ != null;
        }
        /**
         * <pre>
         *回复内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public StringValue getContent() {
            return content_ == null ? StringValue.getDefaultInstance() : content_;
        }
        /**
         * <pre>
         *回复内容
         * </pre>
         *
         * <code>.google.protobuf.StringValue content = 4;</code>
         */
        public StringValueOrBuilder getContentOrBuilder() {
            return getContent();
        }

        public static final int REPLY_STATE_FIELD_NUMBER = 5;
        /**
         * Plain int32 with no presence check; 0 reads the same as unset.
         */
        private int replyState_;
        /**
         * <pre>
         *回复状态
         * </pre>
         *
         * <code>int32 reply_state = 5;</code>
         */
        public int getReplyState() {
            return replyState_;
        }

        /**
         * Same -1, 1, 0 cache as the outer message; with no required fields it always settles on
         * 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Writes fields 1 to 5 in order, skipping a zero id or state and any null message
            // field; a reply with only a state of 2 writes tag byte 40 followed by value byte 2.
            if (replyId_ != 0) {
                output.writeInt32(1, replyId_);
            }
            if (userReply_ != null) {
                output.writeMessage(2, getUserReply());
            }
            if (userReplied_ != null) {
                output.writeMessage(3, getUserReplied());
            }
            if (content_ != null) {
                output.writeMessage(4, getContent());
            }
            if (replyState_ != 0) {
                output.writeInt32(5, replyState_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call; the conditions mirror writeTo so the length prefix the
            // outer message writes for each reply matches its bytes.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (replyId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, replyId_);
            }
            if (userReply_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getUserReply());
            }
            if (userReplied_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getUserReplied());
            }
            if (content_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getContent());
            }
            if (replyState_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, replyState_);
            }
            // Stored so that the outer message's size calculation, which asks each reply for its
            // size, does not recompute it.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut; a non-reply argument is handed to the superclass check.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ReplyCommentInfo)) {
                return super.equals(obj);
            }
            ReplyCommentInfo other = (ReplyCommentInfo) obj;

            if (getReplyId()
                    != other.getReplyId()) return false;
            // Presence of each Author and of the content must agree before values are compared, so
            // an absent author differs from a default-valued one.
            if (hasUserReply() != other.hasUserReply()) return false;
            if (hasUserReply()) {
                if (!getUserReply()
                        .equals(other.getUserReply())) return false;
            }
            if (hasUserReplied() != other.hasUserReplied()) return false;
            if (hasUserReplied()) {
                if (!getUserReplied()
                        .equals(other.getUserReplied())) return false;
            }
            if (hasContent() != other.hasContent()) return false;
            if (hasContent()) {
                if (!getContent()
                        .equals(other.getContent())) return false;
            }
            // The state is compared last; any differing field returns false earlier.
            if (getReplyState()
                    != other.getReplyState()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A cached 0 means not computed yet, so a true hash of 0 is recomputed each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing as the outer message: start at 41, fold in the descriptor, then for each
            // contributing field its number times 37 and its value times 53; the id and state
            // always contribute, message fields only when present.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + REPLY_ID_FIELD_NUMBER;
            hash = (53 * hash) + getReplyId();
            if (hasUserReply()) {
                hash = (37 * hash) + USER_REPLY_FIELD_NUMBER;
                hash = (53 * hash) + getUserReply().hashCode();
            }
            if (hasUserReplied()) {
                hash = (37 * hash) + USER_REPLIED_FIELD_NUMBER;
                hash = (53 * hash) + getUserReplied().hashCode();
            }
            if (hasContent()) {
                hash = (37 * hash) + CONTENT_FIELD_NUMBER;
                hash = (53 * hash) + getContent().hashCode();
            }
            hash = (37 * hash) + REPLY_STATE_FIELD_NUMBER;
            hash = (53 * hash) + getReplyState();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ReplyCommentInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every overload delegates to this type's PARSER; the outer parse loop reaches it
            // through parser() for each field-9 record.
            return PARSER.parseFrom(data);
        }
        public static ReplyCommentInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ReplyCommentInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ReplyCommentInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ReplyCommentInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static ReplyCommentInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static ReplyCommentInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix and then that many bytes, so replies can be streamed
            // one after another.
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static ReplyCommentInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static ReplyCommentInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static ReplyCommentInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            // toBuilder on the shared default returns a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ReplyCommentInfo prototype) {
            // Copies only the prototype's set fields, since merge skips zero ints and null
            // messages.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance, which has nothing to copy.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            // The parent is told about changes, used when the outer Builder edits a reply through
            // getReplyListBuilder.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeComment.ReplyCommentInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeComment.ReplyCommentInfo)
                ReplyCommentInfoOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Descriptor of the nested reply type, so reflective access on a reply Builder
                // sees its five fields.
                return ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_ReplyCommentInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_ReplyCommentInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ReplyCommentInfo.class, Builder.class);
            }

            // Construct using com.braviro.mobile.score.protobuf.qiuba.ThemeComment.ReplyCommentInfo.newBuilder()
            private Builder() {
                // Both constructors run the same eager-initialization check; the parent form links
                // change notifications.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // The reply has no list fields, so even with the library flag set there is nothing
                // to create up front.
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // Resets both ints to 0 and drops any stored value and field builder for the three
                // message fields, so all of them read as absent.
                super.clear();
                replyId_ = 0;

                if (userReplyBuilder_ == null) {
                    userReply_ = null;
                } else {
                    userReply_ = null;
                    userReplyBuilder_ = null;
                }
                if (userRepliedBuilder_ == null) {
                    userReplied_ = null;
                } else {
                    userReplied_ = null;
                    userRepliedBuilder_ = null;
                }
                if (contentBuilder_ == null) {
                    content_ = null;
                } else {
                    content_ = null;
                    contentBuilder_ = null;
                }
                replyState_ = 0;

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return ThemeCommentOuterClass.internal_static_qiuba_ThemeComment_ReplyCommentInfo_descriptor;
            }

            @Override
            public ReplyCommentInfo getDefaultInstanceForType() {
                return ReplyCommentInfo.getDefaultInstance();
            }

            @Override
            public ReplyCommentInfo build() {
                // Never throws, since isInitialized is always true for replies.
                ReplyCommentInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ReplyCommentInfo buildPartial() {
                // Takes each message field from its field builder when one exists, otherwise from
                // the stored value, which may be null.
                ReplyCommentInfo result = new ReplyCommentInfo(this);
                result.replyId_ = replyId_;
                if (userReplyBuilder_ == null) {
                    result.userReply_ = userReply_;
                } else {
                    result.userReply_ = userReplyBuilder_.build();
                }
                if (userRepliedBuilder_ == null) {
                    result.userReplied_ = userReplied_;
                } else {
                    result.userReplied_ = userRepliedBuilder_.build();
                }
                if (contentBuilder_ == null) {
                    result.content_ = content_;
                } else {
                    result.content_ = contentBuilder_.build();
                }
                result.replyState_ = replyState_;
                // Lets the superclass record that a message was built from this builder's state.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Typed merge for replies, reflective superclass merge for any other message type.
                if (other instanceof ReplyCommentInfo) {
                    return mergeFrom((ReplyCommentInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ReplyCommentInfo other) {
                // Merging the shared default does nothing and sends no change notice.
                if (other == ReplyCommentInfo.getDefaultInstance()) return this;
                // Non-zero values overwrite; a zero reply id in the other message leaves this
                // builder's id as it was.
                if (other.getReplyId() != 0) {
                    setReplyId(other.getReplyId());
                }
                // Both Author fields and the content merge recursively, keeping fields set only on
                // this side.
                if (other.hasUserReply()) {
                    mergeUserReply(other.getUserReply());
                }
                if (other.hasUserReplied()) {
                    mergeUserReplied(other.getUserReplied());
                }
                if (other.hasContent()) {
                    mergeContent(other.getContent());
                }
                // Same rule for the state: only a non-zero state replaces the current one.
                if (other.getReplyState() != 0) {
                    setReplyState(other.getReplyState());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a reply builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ReplyCommentInfo parsedMessage = null;
                try {
                    // Parses a whole reply before merging it, so a successful parse changes the
                    // builder once.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On failure the partial reply is merged in the finally block and the error
                    // then rethrown, so the fields that did parse are kept.
                    parsedMessage = (ReplyCommentInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int replyId_ ;
            /**
             * <code>int32 reply_id = 1;</code>
             */
            public int getReplyId() {
                return replyId_;
            }
            /**
             * <code>int32 reply_id = 1;</code>
             */
            public Builder setReplyId(int value) {

                // Any int is stored as given, including 0, which then serializes as absent.
                replyId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 reply_id = 1;</code>
             */
            public Builder clearReplyId() {

                replyId_ = 0;
                onChanged();
                return this;
            }

            /**
             * userReply_ and userReplyBuilder_ never both hold the value; once the field builder
             * is created, userReply_ is nulled.
             */
            private Author userReply_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    Author, Author.Builder, AuthorOrBuilder> userReplyBuilder_;
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            public boolean hasUserReply() {
                // True when a field builder exists or a plain value is stored, so merely opening
                // the builder counts as present.
                return userReplyBuilder_ != null || userReply_ != null;
            }
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            public Author getUserReply() {
                if (userReplyBuilder_ == null) {
                    // Falls back to the default Author when neither holder has a value, so this
                    // never returns null.
                    return userReply_ == null ? Author.getDefaultInstance() : userReply_;
                } else {
                    return userReplyBuilder_.getMessage();
                }
            }
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            public Builder setUserReply(Author value) {
                if (userReplyBuilder_ == null) {
                    if (value == null) {
                        // Null is rejected on the plain-value path; clearUserReply is the way to
                        // remove the author.
                        throw new NullPointerException();
                    }
                    userReply_ = value;
                    onChanged();
                } else {
                    userReplyBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            public Builder setUserReply(
                    Author.Builder builderForValue) {
                if (userReplyBuilder_ == null) {
                    // Stores a snapshot of builderForValue; later edits to that builder are not
                    // seen here.
                    userReply_ = builderForValue.build();
                    onChanged();
                } else {
                    userReplyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            public Builder mergeUserReply(Author value) {
                if (userReplyBuilder_ == null) {
                    // An existing author is merged field by field with the argument; with none
                    // stored, the argument is adopted directly.
                    if (userReply_ != null) {
                        userReply_ =
                                Author.newBuilder(userReply_).mergeFrom(value).buildPartial();
                    } else {
                        userReply_ = value;
                    }
                    onChanged();
                } else {
                    userReplyBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            public Builder clearUserReply() {
                if (userReplyBuilder_ == null) {
                    userReply_ = null;
                    onChanged();
                } else {
                    // Clears both holders so the field reads as absent and earlier builders from
                    // getUserReplyBuilder are detached.
                    userReply_ = null;
                    userReplyBuilder_ = null;
                }

                return this;
            }
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            public Author.Builder getUserReplyBuilder() {

                // Switches to builder mode, after which hasUserReply reports true even if the
                // returned builder is never touched.
                onChanged();
                return getUserReplyFieldBuilder().getBuilder();
            }
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            public AuthorOrBuilder getUserReplyOrBuilder() {
                if (userReplyBuilder_ != null) {
                    // In builder mode this returns the field builder's live view, reflecting later
                    // edits.
                    return userReplyBuilder_.getMessageOrBuilder();
                } else {
                    return userReply_ == null ?
                            Author.getDefaultInstance() : userReply_;
                }
            }
            /**
             * <pre>
             *评论者
             * </pre>
             *
             * <code>.qiuba.Author user_reply = 2;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    Author, Author.Builder, AuthorOrBuilder>
            getUserReplyFieldBuilder() {
                if (userReplyBuilder_ == null) {
                    // Seeds the field builder from the current author or the default one and links
                    // it for change notifications.
                    userReplyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            Author, Author.Builder, AuthorOrBuilder>(
                            getUserReply(),
                            getParentForChildren(),
                            isClean());
                    // Hands off the value so only the field builder holds it.
                    userReply_ = null;
                }
                return userReplyBuilder_;
            }

            /**
             * The replied-to author follows the same two-holder scheme as userReply_.
             */
            private Author userReplied_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    Author, Author.Builder, AuthorOrBuilder> userRepliedBuilder_;
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            public boolean hasUserReplied() {
                // Presence is either an open field builder or a stored value.
                return userRepliedBuilder_ != null || userReplied_ != null;
            }
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            public Author getUserReplied() {
                if (userRepliedBuilder_ == null) {
                    return userReplied_ == null ? Author.getDefaultInstance() : userReplied_;
                } else {
                    return userRepliedBuilder_.getMessage();
                }
            }
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            public Builder setUserReplied(Author value) {
                if (userRepliedBuilder_ == null) {
                    if (value == null) {
                        // Null throws on the plain-value path, leaving the field as it was.
                        throw new NullPointerException();
                    }
                    userReplied_ = value;
                    onChanged();
                } else {
                    userRepliedBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            public Builder setUserReplied(
                    Author.Builder builderForValue) {
                if (userRepliedBuilder_ == null) {
                    userReplied_ = builderForValue.build();
                    onChanged();
                } else {
                    userRepliedBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            public Builder mergeUserReplied(Author value) {
                if (userRepliedBuilder_ == null) {
                    // Merges into the stored author when one exists, otherwise adopts the
                    // argument.
                    if (userReplied_ != null) {
                        userReplied_ =
                                Author.newBuilder(userReplied_).mergeFrom(value).buildPartial();
                    } else {
                        userReplied_ = value;
                    }
                    onChanged();
                } else {
                    userRepliedBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            public Builder clearUserReplied() {
                if (userRepliedBuilder_ == null) {
                    userReplied_ = null;
                    onChanged();
                } else {
                    // Both holders are cleared, making the field absent again.
                    userReplied_ = null;
                    userRepliedBuilder_ = null;
                }

                return this;
            }
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            public Author.Builder getUserRepliedBuilder() {

                // Opening the builder marks this field present from then on.
                onChanged();
                return getUserRepliedFieldBuilder().getBuilder();
            }
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            public AuthorOrBuilder getUserRepliedOrBuilder() {
                if (userRepliedBuilder_ != null) {
                    return userRepliedBuilder_.getMessageOrBuilder();
                } else {
                    return userReplied_ == null ?
                            Author.getDefaultInstance() : userReplied_;
                }
            }
            /**
             * <code>.qiuba.Author user_replied = 3;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    Author, Author.Builder, AuthorOrBuilder>
            getUserRepliedFieldBuilder() {
                if (userRepliedBuilder_ == null) {
                    // Seeded from the current value or the default Author and linked back to this
                    // builder.
                    userRepliedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            Author, Author.Builder, AuthorOrBuilder>(
                            getUserReplied(),
                            getParentForChildren(),
                            isClean());
                    userReplied_ = null;
                }
                return userRepliedBuilder_;
            }

            /**
             * Reply text uses the same two-holder arrangement; content_ becomes null once
             * contentBuilder_ exists.
             */
            private StringValue content_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    StringValue, StringValue.Builder, StringValueOrBuilder> contentBuilder_;
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            public boolean hasContent() {
                // Distinguishes absent text from a present empty-string wrapper.
                return contentBuilder_ != null || content_ != null;
            }
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            public StringValue getContent() {
                if (contentBuilder_ == null) {
                    return content_ == null ? StringValue.getDefaultInstance() : content_;
                } else {
                    return contentBuilder_.getMessage();
                }
            }
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            public Builder setContent(StringValue value) {
                if (contentBuilder_ == null) {
                    if (value == null) {
                        // Null throws on this path; clearContent removes the text.
                        throw new NullPointerException();
                    }
                    content_ = value;
                    onChanged();
                } else {
                    contentBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            public Builder setContent(
                    StringValue.Builder builderForValue) {
                if (contentBuilder_ == null) {
                    content_ = builderForValue.build();
                    onChanged();
                } else {
                    contentBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            public Builder mergeContent(StringValue value) {
                if (contentBuilder_ == null) {
                    if (content_ != null) {
                        // Merging two wrappers keeps the old string only when the new wrapper's
                        // string is empty.
                        content_ =
                                StringValue.newBuilder(content_).mergeFrom(value).buildPartial();
                    } else {
                        content_ = value;
                    }
                    onChanged();
                } else {
                    contentBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            public Builder clearContent() {
                if (contentBuilder_ == null) {
                    content_ = null;
                    onChanged();
                } else {
                    // Clearing both holders makes the reply's content absent.
                    content_ = null;
                    contentBuilder_ = null;
                }

                return this;
            }
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            public StringValue.Builder getContentBuilder() {

                // Marks change and switches to builder mode, making hasContent true afterwards.
                onChanged();
                return getContentFieldBuilder().getBuilder();
            }
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            public StringValueOrBuilder getContentOrBuilder() {
                if (contentBuilder_ != null) {
                    return contentBuilder_.getMessageOrBuilder();
                } else {
                    return content_ == null ?
                            StringValue.getDefaultInstance() : content_;
                }
            }
            /**
             * <pre>
             *回复内容
             * </pre>
             *
             * <code>.google.protobuf.StringValue content = 4;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    StringValue, StringValue.Builder, StringValueOrBuilder>
            getContentFieldBuilder() {
                if (contentBuilder_ == null) {
                    // Seeded from the current wrapper or the empty default and linked for change
                    // notifications.
                    contentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            StringValue, StringValue.Builder, StringValueOrBuilder>(
                            getContent(),
                            getParentForChildren(),
                            isClean());
                    content_ = null;
                }
                return contentBuilder_;
            }

            private int replyState_ ;
            /**
             * <pre>
             *回复状态
             * </pre>
             *
             * <code>int32 reply_state = 5;</code>
             */
            public int getReplyState() {
                return replyState_;
            }
            /**
             * <pre>
             *回复状态
             * </pre>
             *
             * <code>int32 reply_state = 5;</code>
             */
            public Builder setReplyState(int value) {

                // Stored as given; a zero state is skipped on write and on merge.
                replyState_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *回复状态
             * </pre>
             *
             * <code>int32 reply_state = 5;</code>
             */
            public Builder clearReplyState() {

                replyState_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Unknown fields given to a reply builder are discarded, matching the message's
                // empty getUnknownFields.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Merging unknown fields is also a no-op for replies.
                return this;
            }


            // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.qiuba.ThemeComment.ReplyCommentInfo)
        }

        // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.qiuba.ThemeComment.ReplyCommentInfo)
        private static final ReplyCommentInfo DEFAULT_INSTANCE;
        static {
            // Created once with all defaults and compared by identity in toBuilder and mergeFrom.
            DEFAULT_INSTANCE = new ReplyCommentInfo();
        }

        public static ReplyCommentInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final com.google.protobuf.Parser<ReplyCommentInfo>
                PARSER = new com.google.protobuf.AbstractParser<ReplyCommentInfo>() {
            @Override
            public ReplyCommentInfo parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Returns the reply as read; fields missing from the input stay at their defaults.
                return new ReplyCommentInfo(input, extensionRegistry);
            }
        };

        public static com.google.protobuf.Parser<ReplyCommentInfo> parser() {
            // Used by the outer message's parse loop when it meets a field-9 tag.
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<ReplyCommentInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public ReplyCommentInfo getDefaultInstanceForType() {
            // Same shared instance as getDefaultInstance, for callers holding only a reply object.
            return DEFAULT_INSTANCE;
        }

    }
}
