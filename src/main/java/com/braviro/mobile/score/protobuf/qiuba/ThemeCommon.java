/*
 * Defines a protocol buffer message with sixteen scalar fields: nine int32, six string and one
 * bool. It also defines a mutable Builder for the message and a shared PARSER. Incoming bytes pass
 * from the static parseFrom and parseDelimitedFrom methods to PARSER, which runs the private
 * stream constructor to read the data tag by tag into the fields. Outgoing data is produced by
 * writeTo and sized by getSerializedSize, and both skip every field still at its zero, empty or
 * false default. Builders start from DEFAULT_INSTANCE, are filled by setters or mergeFrom, and
 * become a new message through buildPartial, which copies each field across. String fields hold
 * either a String or a UTF-8 ByteString, and their getters convert between the two on demand and
 * cache the result.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeCommon}
 */
public final class ThemeCommon extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeCommon)
        ThemeCommonOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ThemeCommon.newBuilder() to construct.
    private ThemeCommon(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this constructor. It passes the builder to the superclass and
        // sets no fields itself, because buildPartial writes all sixteen fields directly onto the
        // new instance right after this returns.
        super(builder);
    }

    /**
     * Gives the six string fields the empty string, their proto3 default. The nine int fields and
     * the bool keep Java's 0 and false. This is the state of DEFAULT_INSTANCE, and the stream
     * constructor also starts from it before reading any input.
     */
    private ThemeCommon() {
        userName_ = "";
        headerPic_ = "";
        pubName_ = "";
        title_ = "";
        matchTitle_ = "";
        createdTime_ = "";
    }

    /**
     * Always reports an empty unknown-field set. This matches the stream constructor, which passes
     * unrecognised tags to skipField and keeps nothing of them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads one message from the stream. It runs this() for defaults, then loops on readTag and
     * sends each tag to the field it encodes. Each case simply assigns, so when a field number
     * appears twice the later value wins. For example, two userId entries of 3 and then 9 leave
     * userId_ at 9.
     */
    private ThemeCommon(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the defaults means a field absent from the input keeps its empty string, 0
        // or false, which is also what writeTo would have omitted.
        this();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and the wire type as (number << 3) | type. For
                // example, 8 is field 1 (userId) with type 0, a varint, and 18 is field 2
                // (userName) with type 2, length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is used up, which ends the loop normally
                    // instead of raising an error.
                    case 0:
                        done = true;
                        break;
                    // Any tag not listed below lands here, including a known field number sent
                    // with a different wire type. Its data is skipped and discarded. skipField
                    // returns false for an end-group tag, which also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // readInt32 reads a varint and keeps its low 32 bits, so a negative value
                        // written as a ten-byte sign-extended varint comes back unchanged.
                        userId_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 rejects malformed UTF-8 with
                        // InvalidProtocolBufferException, so after a successful parse every string
                        // field holds a valid String rather than raw bytes.
                        String s = input.readStringRequireUtf8();

                        userName_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        headerPic_ = s;
                        break;
                    }
                    case 32: {

                        pubId_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        pubName_ = s;
                        break;
                    }
                    case 48: {

                        themeId_ = input.readInt32();
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        title_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        matchTitle_ = s;
                        break;
                    }
                    case 72: {

                        checkType_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        coins_ = input.readInt32();
                        break;
                    }
                    case 88: {

                        checkNum_ = input.readInt32();
                        break;
                    }
                    case 96: {

                        browseNum_ = input.readInt32();
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        createdTime_ = s;
                        break;
                    }
                    case 112: {

                        // readBool treats any nonzero varint as true and zero as false.
                        isPromote_ = input.readBool();
                        break;
                    }
                    case 120: {

                        scheduleId_ = input.readInt32();
                        break;
                    }
                    // Tag 128 is field 16 with wire type 0. Since 16 << 3 = 128 no longer fits in
                    // seven bits, the tag arrives as two varint bytes, but readTag hands back the
                    // decoded value.
                    case 128: {

                        matchKind_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other stream failures are wrapped the same way, so the only checked exception that
            // leaves this constructor is InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even the unfinished message handed out with an
            // exception has been through this step.
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from ThemeCommonOuterClass. The reflective APIs use it to map field
        // numbers and names to the accessors of this class.
        return ThemeCommonOuterClass.internal_static_qiuba_ThemeCommon_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class and its Builder for reflective get and set.
        // ensureFieldAccessorsInitialized fills the table on first use and then returns it.
        return ThemeCommonOuterClass.internal_static_qiuba_ThemeCommon_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ThemeCommon.class, ThemeCommon.Builder.class);
    }

    /**
     * The field numbers are the ones shifted into the parser's case tags, and hashCode mixes each
     * of them in before its field value.
     */
    public static final int USERID_FIELD_NUMBER = 1;
    private int userId_;

    /**
     * <code>int32 userId = 1;</code>
     *
     * @return The userId.
     */
    @Override
    public int getUserId() {
        return userId_;
    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter produces the form it needs and
     * stores it back, so the field can change type between calls while keeping the same text.
     * Being volatile makes the swapped reference visible to other threads.
     */
    private volatile Object userName_;

    /**
     * <code>string userName = 2;</code>
     *
     * @return The userName.
     */
    @Override
    public String getUserName() {
        // The String branch is the usual path after parsing, because the parser stores Strings. A
        // ByteString arrives here only from a builder that used setUserNameBytes. It is decoded
        // once, and later calls take the String branch.
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            userName_ = s;
            return s;
        }
    }

    /**
     * <code>string userName = 2;</code>
     *
     * @return The bytes for userName.
     */
    @Override
    public ByteString
    getUserNameBytes() {
        // The reverse conversion: it encodes the String as UTF-8 and caches the ByteString.
        // writeTo, getSerializedSize and mergeFrom's emptiness checks all go through this method
        // or getUserName, so the stored form depends on which ran last.
        Object ref = userName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            userName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HEADERPIC_FIELD_NUMBER = 3;
    private volatile Object headerPic_;

    /**
     * <code>string headerPic = 3;</code>
     *
     * @return The headerPic.
     */
    @Override
    public String getHeaderPic() {
        // The same decode-and-cache scheme as getUserName, applied to field 3.
        Object ref = headerPic_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            headerPic_ = s;
            return s;
        }
    }

    /**
     * <code>string headerPic = 3;</code>
     *
     * @return The bytes for headerPic.
     */
    @Override
    public ByteString
    getHeaderPicBytes() {
        // Encodes the String once and keeps the bytes, so repeated serialization does not encode
        // headerPic again until a String getter swaps it back.
        Object ref = headerPic_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            headerPic_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PUBID_FIELD_NUMBER = 4;
    private int pubId_;

    /**
     * <code>int32 pubId = 4;</code>
     *
     * @return The pubId.
     */
    @Override
    public int getPubId() {
        return pubId_;
    }

    public static final int PUBNAME_FIELD_NUMBER = 5;
    /**
     * Holds the same String or ByteString union as userName_.
     */
    private volatile Object pubName_;

    /**
     * <code>string pubName = 5;</code>
     *
     * @return The pubName.
     */
    @Override
    public String getPubName() {
        // Decodes and caches, like the other string getters. The bytes were already checked as
        // valid UTF-8 either by the parser or by setPubNameBytes.
        Object ref = pubName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            pubName_ = s;
            return s;
        }
    }

    /**
     * <code>string pubName = 5;</code>
     *
     * @return The bytes for pubName.
     */
    @Override
    public ByteString
    getPubNameBytes() {
        // Called by both writeTo and getSerializedSize before they write or size field 5, so the
        // field is normally a ByteString after serialization.
        Object ref = pubName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            pubName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int THEMEID_FIELD_NUMBER = 6;
    private int themeId_;

    /**
     * <code>int32 themeId = 6;</code>
     *
     * @return The themeId.
     */
    @Override
    public int getThemeId() {
        return themeId_;
    }

    public static final int TITLE_FIELD_NUMBER = 7;
    /**
     * Holds the same String or ByteString union as userName_.
     */
    private volatile Object title_;

    /**
     * <code>string title = 7;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        // Decodes and caches like getUserName. equals and hashCode call this getter, so comparing
        // or hashing a message leaves title_ holding a String.
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            title_ = s;
            return s;
        }
    }

    /**
     * <code>string title = 7;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        // Encodes and caches like getUserNameBytes. For the empty string it yields an empty
        // ByteString, which makes writeTo skip field 7.
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MATCHTITLE_FIELD_NUMBER = 8;
    private volatile Object matchTitle_;

    /**
     * <code>string matchTitle = 8;</code>
     *
     * @return The matchTitle.
     */
    @Override
    public String getMatchTitle() {
        // Decodes and caches field 8 in the same way as the other string getters.
        Object ref = matchTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            matchTitle_ = s;
            return s;
        }
    }

    /**
     * <code>string matchTitle = 8;</code>
     *
     * @return The bytes for matchTitle.
     */
    @Override
    public ByteString
    getMatchTitleBytes() {
        // Encodes and caches field 8 in the same way as the other byte getters.
        Object ref = matchTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            matchTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CHECKTYPE_FIELD_NUMBER = 9;
    private int checkType_;

    /**
     * <code>int32 checkType = 9;</code>
     *
     * @return The checkType.
     */
    @Override
    public int getCheckType() {
        return checkType_;
    }

    public static final int COINS_FIELD_NUMBER = 10;
    private int coins_;

    /**
     * <code>int32 coins = 10;</code>
     *
     * @return The coins.
     */
    @Override
    public int getCoins() {
        return coins_;
    }

    public static final int CHECKNUM_FIELD_NUMBER = 11;
    private int checkNum_;

    /**
     * <code>int32 checkNum = 11;</code>
     *
     * @return The checkNum.
     */
    @Override
    public int getCheckNum() {
        return checkNum_;
    }

    public static final int BROWSENUM_FIELD_NUMBER = 12;
    private int browseNum_;

    /**
     * <code>int32 browseNum = 12;</code>
     *
     * @return The browseNum.
     */
    @Override
    public int getBrowseNum() {
        return browseNum_;
    }

    public static final int CREATEDTIME_FIELD_NUMBER = 13;
    /**
     * Holds the same String or ByteString union as userName_. The code stores it as text only and
     * never parses or checks it as a time value.
     */
    private volatile Object createdTime_;

    /**
     * <code>string createdTime = 13;</code>
     *
     * @return The createdTime.
     */
    @Override
    public String getCreatedTime() {
        // Decodes and caches field 13 in the same way as the other string getters.
        Object ref = createdTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            createdTime_ = s;
            return s;
        }
    }

    /**
     * <code>string createdTime = 13;</code>
     *
     * @return The bytes for createdTime.
     */
    @Override
    public ByteString
    getCreatedTimeBytes() {
        // Encodes and caches field 13 in the same way as the other byte getters.
        Object ref = createdTime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            createdTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ISPROMOTE_FIELD_NUMBER = 14;
    /**
     * The only bool field. It is written only when true, so false and absent look the same on the
     * wire.
     */
    private boolean isPromote_;

    /**
     * <code>bool isPromote = 14;</code>
     *
     * @return The isPromote.
     */
    @Override
    public boolean getIsPromote() {
        return isPromote_;
    }

    public static final int SCHEDULEID_FIELD_NUMBER = 15;
    private int scheduleId_;

    /**
     * <code>int32 scheduleId = 15;</code>
     *
     * @return The scheduleId.
     */
    @Override
    public int getScheduleId() {
        return scheduleId_;
    }

    public static final int MATCHKIND_FIELD_NUMBER = 16;
    private int matchKind_;

    /**
     * <code>int32 matchKind = 16;</code>
     *
     * @return The matchKind.
     */
    @Override
    public int getMatchKind() {
        return matchKind_;
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 1 means initialized and 0 means
     * not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check always settles on 1 and the branch for
        // 0 is never reached by this class's own logic.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the fields in ascending field-number order and leaves out each one equal to its
        // default, so a message with every field at its default writes zero bytes.
        if (userId_ != 0) {
            output.writeInt32(1, userId_);
        }
        // The Bytes getter turns the field into a ByteString before the emptiness test.
        // writeString then receives the raw field object, which it can write in either form.
        if (!getUserNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, userName_);
        }
        if (!getHeaderPicBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, headerPic_);
        }
        if (pubId_ != 0) {
            output.writeInt32(4, pubId_);
        }
        if (!getPubNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, pubName_);
        }
        if (themeId_ != 0) {
            output.writeInt32(6, themeId_);
        }
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, title_);
        }
        if (!getMatchTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, matchTitle_);
        }
        if (checkType_ != 0) {
            output.writeInt32(9, checkType_);
        }
        if (coins_ != 0) {
            output.writeInt32(10, coins_);
        }
        if (checkNum_ != 0) {
            output.writeInt32(11, checkNum_);
        }
        if (browseNum_ != 0) {
            output.writeInt32(12, browseNum_);
        }
        if (!getCreatedTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, createdTime_);
        }
        // Written only when true. A false value is the default and produces no bytes, matching the
        // parser, which leaves isPromote_ false when field 14 is absent.
        if (isPromote_) {
            output.writeBool(14, isPromote_);
        }
        if (scheduleId_ != 0) {
            output.writeInt32(15, scheduleId_);
        }
        if (matchKind_ != 0) {
            output.writeInt32(16, matchKind_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is inherited and starts at -1. Once set, later calls return the cached
        // total straight away.
        int size = memoizedSize;
        if (size != -1) return size;

        // Every condition below mirrors one in writeTo, which keeps this total equal to the number
        // of bytes writeTo produces. Example: with only userId = 150 set, the size is 1 tag byte
        // plus 2 varint bytes, which gives 3.
        size = 0;
        if (userId_ != 0) {
            // computeInt32Size counts ten value bytes for any negative int, because int32 values
            // are sign-extended to 64 bits on the wire. For example, userId = -1 adds 11 bytes in
            // all, including the tag.
            size += CodedOutputStream
                    .computeInt32Size(1, userId_);
        }
        if (!getUserNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, userName_);
        }
        if (!getHeaderPicBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, headerPic_);
        }
        if (pubId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, pubId_);
        }
        if (!getPubNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, pubName_);
        }
        if (themeId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, themeId_);
        }
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, title_);
        }
        if (!getMatchTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, matchTitle_);
        }
        if (checkType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, checkType_);
        }
        if (coins_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, coins_);
        }
        if (checkNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, checkNum_);
        }
        if (browseNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, browseNum_);
        }
        if (!getCreatedTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, createdTime_);
        }
        if (isPromote_) {
            size += CodedOutputStream
                    .computeBoolSize(14, isPromote_);
        }
        if (scheduleId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, scheduleId_);
        }
        if (matchKind_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(16, matchKind_);
        }
        // The cache is stored only after the full sum, so a call that fails partway leaves it at
        // -1.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Returns at once for the same reference; otherwise every field is compared below.
        if (obj == this) {
            return true;
        }
        // For any other type, the superclass's descriptor-based comparison decides.
        if (!(obj instanceof ThemeCommon)) {
            return super.equals(obj);
        }
        ThemeCommon other = (ThemeCommon) obj;

        // Compares every field through its getter, so a String in one message and a ByteString
        // with the same UTF-8 text in the other count as equal. Any difference returns false at
        // the first mismatching field.
        if (getUserId()
                != other.getUserId()) return false;
        if (!getUserName()
                .equals(other.getUserName())) return false;
        if (!getHeaderPic()
                .equals(other.getHeaderPic())) return false;
        if (getPubId()
                != other.getPubId()) return false;
        if (!getPubName()
                .equals(other.getPubName())) return false;
        if (getThemeId()
                != other.getThemeId()) return false;
        if (!getTitle()
                .equals(other.getTitle())) return false;
        if (!getMatchTitle()
                .equals(other.getMatchTitle())) return false;
        if (getCheckType()
                != other.getCheckType()) return false;
        if (getCoins()
                != other.getCoins()) return false;
        if (getCheckNum()
                != other.getCheckNum()) return false;
        if (getBrowseNum()
                != other.getBrowseNum()) return false;
        if (!getCreatedTime()
                .equals(other.getCreatedTime())) return false;
        if (getIsPromote()
                != other.getIsPromote()) return false;
        if (getScheduleId()
                != other.getScheduleId()) return false;
        if (getMatchKind()
                != other.getMatchKind()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 in memoizedHashCode means "not cached". A hash that genuinely comes out as
        // 0 is therefore recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor's hash and then folds in each field's number (times 37) and
        // value (times 53). That makes the hash depend on both the field's position and its
        // content, consistent with equals comparing all sixteen fields.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUserName().hashCode();
        hash = (37 * hash) + HEADERPIC_FIELD_NUMBER;
        hash = (53 * hash) + getHeaderPic().hashCode();
        hash = (37 * hash) + PUBID_FIELD_NUMBER;
        hash = (53 * hash) + getPubId();
        hash = (37 * hash) + PUBNAME_FIELD_NUMBER;
        hash = (53 * hash) + getPubName().hashCode();
        hash = (37 * hash) + THEMEID_FIELD_NUMBER;
        hash = (53 * hash) + getThemeId();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + MATCHTITLE_FIELD_NUMBER;
        hash = (53 * hash) + getMatchTitle().hashCode();
        hash = (37 * hash) + CHECKTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getCheckType();
        hash = (37 * hash) + COINS_FIELD_NUMBER;
        hash = (53 * hash) + getCoins();
        hash = (37 * hash) + CHECKNUM_FIELD_NUMBER;
        hash = (53 * hash) + getCheckNum();
        hash = (37 * hash) + BROWSENUM_FIELD_NUMBER;
        hash = (53 * hash) + getBrowseNum();
        hash = (37 * hash) + CREATEDTIME_FIELD_NUMBER;
        hash = (53 * hash) + getCreatedTime().hashCode();
        hash = (37 * hash) + ISPROMOTE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsPromote());
        hash = (37 * hash) + SCHEDULEID_FIELD_NUMBER;
        hash = (53 * hash) + getScheduleId();
        hash = (37 * hash) + MATCHKIND_FIELD_NUMBER;
        hash = (53 * hash) + getMatchKind();
        // unknownFields is the superclass's field and is folded in last with multiplier 29, before
        // the result is cached.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ThemeCommon parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload ends in PARSER, which builds the message through the stream
        // constructor. The ByteString and byte-array forms report malformed data as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static ThemeCommon parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The extension registry is passed to the parser, but the stream constructor never reads
        // from it, so the result equals the overload without a registry.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ThemeCommon parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ThemeCommon parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ThemeCommon parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException lets stream failures surface as IOException rather than wrapping
        // them, which is why the InputStream forms declare IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ThemeCommon parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ThemeCommon parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can follow one another in a single stream. It returns null when the stream is
        // already at its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ThemeCommon parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ThemeCommon parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses from an already open CodedInputStream, reading until that stream reports end of
        // input or an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ThemeCommon parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Goes through the static newBuilder, so the builder starts from the defaults of
        // DEFAULT_INSTANCE.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Calling toBuilder on DEFAULT_INSTANCE takes its first branch and returns a fresh Builder
        // with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ThemeCommon prototype) {
        // Starts with an empty builder and merges the prototype into it. Only the prototype's
        // non-default fields are copied, which still reproduces it exactly, since the rest already
        // hold the builder's defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain new Builder. Any other
        // message is copied through the typed mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged whenever this builder is modified, which lets
        // an enclosing builder track nested changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeCommon}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeCommon)
            ThemeCommonOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Builder keeps its own copy of all sixteen fields with the same defaults as the
            // message. It changes them through setters, clear methods or mergeFrom, and copies
            // them into a new message on buildPartial.
            return ThemeCommonOuterClass.internal_static_qiuba_ThemeCommon_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ThemeCommonOuterClass.internal_static_qiuba_ThemeCommon_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ThemeCommon.class, ThemeCommon.Builder.class);
        }

        // Construct using com.braviro.mobile.score.protobuf.qiuba.ThemeCommon.newBuilder()
        private Builder() {
            // Reached only through newBuilder, toBuilder and the parent-aware factory, because
            // both constructors are private.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets the inherited state first, then puts every field back to the defaults set by
            // the message's no-arg constructor, so afterwards buildPartial yields a message equal
            // to DEFAULT_INSTANCE.
            super.clear();
            userId_ = 0;

            userName_ = "";

            headerPic_ = "";

            pubId_ = 0;

            pubName_ = "";

            themeId_ = 0;

            title_ = "";

            matchTitle_ = "";

            checkType_ = 0;

            coins_ = 0;

            checkNum_ = 0;

            browseNum_ = 0;

            createdTime_ = "";

            isPromote_ = false;

            scheduleId_ = 0;

            matchKind_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ThemeCommonOuterClass.internal_static_qiuba_ThemeCommon_descriptor;
        }

        @Override
        public ThemeCommon getDefaultInstanceForType() {
            // Returns DEFAULT_INSTANCE, which is also the reference the typed mergeFrom compares
            // against to skip empty merges.
            return ThemeCommon.getDefaultInstance();
        }

        @Override
        public ThemeCommon build() {
            // isInitialized on the built message always comes out true, so build never throws and
            // returns the same result as buildPartial.
            ThemeCommon result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ThemeCommon buildPartial() {
            // Copies field references rather than string contents, so the builder and the new
            // message share the same String or ByteString objects. The builder stays usable, and
            // later setters reassign only the builder's own fields, so they do not affect the
            // message already built.
            ThemeCommon result = new ThemeCommon(this);
            result.userId_ = userId_;
            result.userName_ = userName_;
            result.headerPic_ = headerPic_;
            result.pubId_ = pubId_;
            result.pubName_ = pubName_;
            result.themeId_ = themeId_;
            result.title_ = title_;
            result.matchTitle_ = matchTitle_;
            result.checkType_ = checkType_;
            result.coins_ = coins_;
            result.checkNum_ = checkNum_;
            result.browseNum_ = browseNum_;
            result.createdTime_ = createdTime_;
            result.isPromote_ = isPromote_;
            result.scheduleId_ = scheduleId_;
            result.matchKind_ = matchKind_;
            // Marks this builder as built, so the next setter's onChanged call notifies any
            // attached parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This override and the reflective setters below only narrow the return type to
            // Builder for chaining. Their behaviour is the superclass's descriptor-based
            // implementation.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A ThemeCommon goes to the typed merge below. Any other message goes through the
            // superclass's reflective merge, which matches fields by descriptor.
            if (other instanceof ThemeCommon) {
                return mergeFrom((ThemeCommon) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges by proto3 rules: each field of other replaces this builder's value only when it
         * differs from its default. Example: builder coins = 5 and title = "a", other coins = 0
         * and title = "x" gives coins 5 and title "x". A merge can never reset a field to 0, empty
         * or false; the clear methods do that.
         */
        public Builder mergeFrom(ThemeCommon other) {
            // Comparing with the default instance by reference skips all sixteen comparisons,
            // because that instance has no non-default field to copy.
            if (other == ThemeCommon.getDefaultInstance())
                return this;
            if (other.getUserId() != 0) {
                setUserId(other.getUserId());
            }
            if (!other.getUserName().isEmpty()) {
                // Copies the raw field rather than the getter's result. The getUserName call just
                // above has already turned other.userName_ into a String, so that String is what
                // gets copied.
                userName_ = other.userName_;
                onChanged();
            }
            if (!other.getHeaderPic().isEmpty()) {
                headerPic_ = other.headerPic_;
                onChanged();
            }
            if (other.getPubId() != 0) {
                setPubId(other.getPubId());
            }
            if (!other.getPubName().isEmpty()) {
                pubName_ = other.pubName_;
                onChanged();
            }
            if (other.getThemeId() != 0) {
                setThemeId(other.getThemeId());
            }
            if (!other.getTitle().isEmpty()) {
                title_ = other.title_;
                onChanged();
            }
            if (!other.getMatchTitle().isEmpty()) {
                matchTitle_ = other.matchTitle_;
                onChanged();
            }
            if (other.getCheckType() != 0) {
                setCheckType(other.getCheckType());
            }
            if (other.getCoins() != 0) {
                setCoins(other.getCoins());
            }
            if (other.getCheckNum() != 0) {
                setCheckNum(other.getCheckNum());
            }
            if (other.getBrowseNum() != 0) {
                setBrowseNum(other.getBrowseNum());
            }
            if (!other.getCreatedTime().isEmpty()) {
                createdTime_ = other.createdTime_;
                onChanged();
            }
            // Only true gets copied, so a true already set on this builder survives a merge from a
            // message whose isPromote is false.
            if (other.getIsPromote() != false) {
                setIsPromote(other.getIsPromote());
            }
            if (other.getScheduleId() != 0) {
                setScheduleId(other.getScheduleId());
            }
            if (other.getMatchKind() != 0) {
                setMatchKind(other.getMatchKind());
            }
            // Called even when no field changed, so merging from a message whose fields are all
            // default except for reference identity still notifies the parent.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message into a temporary instance and then merges it in, so the
            // proto3 merge rule above also applies to stream input: zero or empty values read from
            // the stream leave the builder's values alone.
            ThemeCommon parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is taken from the exception. The
                // finally block still merges it before the exception leaves, so fields read before
                // the error stay in this builder.
                parsedMessage = (ThemeCommon) e.getUnfinishedMessage();
                // If the error only wrapped an IOException from the underlying stream, that
                // original IOException is rethrown instead of the wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int userId_;

        /**
         * <code>int32 userId = 1;</code>
         *
         * @return The userId.
         */
        @Override
        public int getUserId() {
            return userId_;
        }

        /**
         * <code>int32 userId = 1;</code>
         *
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(int value) {

            // Accepts any int, including 0 and negatives. A value of 0 is then the same as unset:
            // writeTo omits it, and a later mergeFrom into another builder does not copy it.
            userId_ = value;
            // onChanged notifies an attached parent builder, if there is one, that this builder
            // was modified.
            onChanged();
            return this;
        }

        /**
         * <code>int32 userId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserId() {

            // Has the same effect as setUserId(0), and both leave field 1 out of the next
            // serialization.
            userId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty String and, like the message field, switches between String and
         * ByteString as the getters convert it. Unlike the message field it is not volatile.
         */
        private Object userName_ = "";

        /**
         * <code>string userName = 2;</code>
         *
         * @return The userName.
         */
        @Override
        public String getUserName() {
            Object ref = userName_;
            // Tests the ByteString case first, which arises after setUserNameBytes. The bytes are
            // decoded once and the String replaces them.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string userName = 2;</code>
         *
         * @return The bytes for userName.
         */
        @Override
        public ByteString
        getUserNameBytes() {
            // Encodes and caches the bytes, so calling getUserNameBytes twice in a row encodes
            // only once.
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string userName = 2;</code>
         *
         * @param value The userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserName(
                String value) {
            // Null is rejected with NullPointerException, so the field never holds null.
            // clearUserName is the way to reset it to empty.
            if (value == null) {
                throw new NullPointerException();
            }

            userName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string userName = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserName() {

            // Reads the default from DEFAULT_INSTANCE, whose no-arg constructor set it to the
            // empty string.
            userName_ = getDefaultInstance().getUserName();
            onChanged();
            return this;
        }

        /**
         * <code>string userName = 2;</code>
         *
         * @param value The bytes for userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so anything
            // stored here decodes cleanly when getUserName later converts it.
            checkByteStringIsUtf8(value);

            // Stores the ByteString as given. The String form is produced only if getUserName is
            // called later.
            userName_ = value;
            onChanged();
            return this;
        }

        private Object headerPic_ = "";

        /**
         * <code>string headerPic = 3;</code>
         *
         * @return The headerPic.
         */
        @Override
        public String getHeaderPic() {
            // Uses the same decode-on-demand branch as getUserName, for field 3.
            Object ref = headerPic_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                headerPic_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string headerPic = 3;</code>
         *
         * @return The bytes for headerPic.
         */
        @Override
        public ByteString
        getHeaderPicBytes() {
            // Uses the same encode-and-cache branch as getUserNameBytes, for field 3.
            Object ref = headerPic_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                headerPic_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string headerPic = 3;</code>
         *
         * @param value The headerPic to set.
         * @return This builder for chaining.
         */
        public Builder setHeaderPic(
                String value) {
            // Rejects null in the same way as setUserName. An empty String is allowed and behaves
            // like a cleared field.
            if (value == null) {
                throw new NullPointerException();
            }

            headerPic_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string headerPic = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHeaderPic() {

            // Resets to the default instance's empty headerPic.
            headerPic_ = getDefaultInstance().getHeaderPic();
            onChanged();
            return this;
        }

        /**
         * <code>string headerPic = 3;</code>
         *
         * @param value The bytes for headerPic to set.
         * @return This builder for chaining.
         */
        public Builder setHeaderPicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checks the bytes as UTF-8 before storing them, in the same way as setUserNameBytes.
            checkByteStringIsUtf8(value);

            headerPic_ = value;
            onChanged();
            return this;
        }

        private int pubId_;

        /**
         * <code>int32 pubId = 4;</code>
         *
         * @return The pubId.
         */
        @Override
        public int getPubId() {
            return pubId_;
        }

        /**
         * <code>int32 pubId = 4;</code>
         *
         * @param value The pubId to set.
         * @return This builder for chaining.
         */
        public Builder setPubId(int value) {

            // Any int is accepted, and 0 again means the field is left out of the output.
            pubId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 pubId = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPubId() {

            pubId_ = 0;
            onChanged();
            return this;
        }

        private Object pubName_ = "";

        /**
         * <code>string pubName = 5;</code>
         *
         * @return The pubName.
         */
        @Override
        public String getPubName() {
            // Decodes bytes set through setPubNameBytes once, then keeps the String.
            Object ref = pubName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                pubName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string pubName = 5;</code>
         *
         * @return The bytes for pubName.
         */
        @Override
        public ByteString
        getPubNameBytes() {
            // Encodes and caches the String form of field 5.
            Object ref = pubName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pubName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string pubName = 5;</code>
         *
         * @param value The pubName to set.
         * @return This builder for chaining.
         */
        public Builder setPubName(
                String value) {
            // Rejects null; empty is the proto3 default and makes writeTo skip field 5.
            if (value == null) {
                throw new NullPointerException();
            }

            pubName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string pubName = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPubName() {

            pubName_ = getDefaultInstance().getPubName();
            onChanged();
            return this;
        }

        /**
         * <code>string pubName = 5;</code>
         *
         * @param value The bytes for pubName to set.
         * @return This builder for chaining.
         */
        public Builder setPubNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checks the bytes as UTF-8 in the same way as setUserNameBytes, so invalid bytes
            // never reach the stored field.
            checkByteStringIsUtf8(value);

            pubName_ = value;
            onChanged();
            return this;
        }

        private int themeId_;

        /**
         * <code>int32 themeId = 6;</code>
         *
         * @return The themeId.
         */
        @Override
        public int getThemeId() {
            return themeId_;
        }

        /**
         * <code>int32 themeId = 6;</code>
         *
         * @param value The themeId to set.
         * @return This builder for chaining.
         */
        public Builder setThemeId(int value) {

            // Any int is accepted; 0 leaves field 6 out of the output.
            themeId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 themeId = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearThemeId() {

            themeId_ = 0;
            onChanged();
            return this;
        }

        private Object title_ = "";

        /**
         * <code>string title = 7;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            // Decodes and caches field 7 in the same way as the other builder string getters.
            Object ref = title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string title = 7;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            // Encodes and caches field 7 in the same way as the other builder byte getters.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string title = 7;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            // Rejects null in the same way as the other string setters.
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string title = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {

            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        /**
         * <code>string title = 7;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checks the bytes as UTF-8 before storing them in title_.
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        private Object matchTitle_ = "";

        /**
         * <code>string matchTitle = 8;</code>
         *
         * @return The matchTitle.
         */
        @Override
        public String getMatchTitle() {
            // Decodes and caches field 8 in the same way as the other builder string getters.
            Object ref = matchTitle_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                matchTitle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string matchTitle = 8;</code>
         *
         * @return The bytes for matchTitle.
         */
        @Override
        public ByteString
        getMatchTitleBytes() {
            // Encodes and caches field 8 in the same way as the other builder byte getters.
            Object ref = matchTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                matchTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string matchTitle = 8;</code>
         *
         * @param value The matchTitle to set.
         * @return This builder for chaining.
         */
        public Builder setMatchTitle(
                String value) {
            // Rejects null in the same way as the other string setters.
            if (value == null) {
                throw new NullPointerException();
            }

            matchTitle_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string matchTitle = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMatchTitle() {

            matchTitle_ = getDefaultInstance().getMatchTitle();
            onChanged();
            return this;
        }

        /**
         * <code>string matchTitle = 8;</code>
         *
         * @param value The bytes for matchTitle to set.
         * @return This builder for chaining.
         */
        public Builder setMatchTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checks the bytes as UTF-8 before storing them in matchTitle_.
            checkByteStringIsUtf8(value);

            matchTitle_ = value;
            onChanged();
            return this;
        }

        private int checkType_;

        /**
         * <code>int32 checkType = 9;</code>
         *
         * @return The checkType.
         */
        @Override
        public int getCheckType() {
            return checkType_;
        }

        /**
         * <code>int32 checkType = 9;</code>
         *
         * @param value The checkType to set.
         * @return This builder for chaining.
         */
        public Builder setCheckType(int value) {

            // Any int is accepted, and nothing here limits the range. A negative value costs ten
            // value bytes when written.
            checkType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 checkType = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCheckType() {

            checkType_ = 0;
            onChanged();
            return this;
        }

        private int coins_;

        /**
         * <code>int32 coins = 10;</code>
         *
         * @return The coins.
         */
        @Override
        public int getCoins() {
            return coins_;
        }

        /**
         * <code>int32 coins = 10;</code>
         *
         * @param value The coins to set.
         * @return This builder for chaining.
         */
        public Builder setCoins(int value) {

            // Any int is accepted, including negatives, since nothing here checks the sign.
            coins_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 coins = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCoins() {

            coins_ = 0;
            onChanged();
            return this;
        }

        private int checkNum_;

        /**
         * <code>int32 checkNum = 11;</code>
         *
         * @return The checkNum.
         */
        @Override
        public int getCheckNum() {
            return checkNum_;
        }

        /**
         * <code>int32 checkNum = 11;</code>
         *
         * @param value The checkNum to set.
         * @return This builder for chaining.
         */
        public Builder setCheckNum(int value) {

            // Any int is accepted, and 0 leaves field 11 out of the output.
            checkNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 checkNum = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCheckNum() {

            checkNum_ = 0;
            onChanged();
            return this;
        }

        private int browseNum_;

        /**
         * <code>int32 browseNum = 12;</code>
         *
         * @return The browseNum.
         */
        @Override
        public int getBrowseNum() {
            return browseNum_;
        }

        /**
         * <code>int32 browseNum = 12;</code>
         *
         * @param value The browseNum to set.
         * @return This builder for chaining.
         */
        public Builder setBrowseNum(int value) {

            // Any int is accepted, and 0 leaves field 12 out of the output.
            browseNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 browseNum = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBrowseNum() {

            browseNum_ = 0;
            onChanged();
            return this;
        }

        private Object createdTime_ = "";

        /**
         * <code>string createdTime = 13;</code>
         *
         * @return The createdTime.
         */
        @Override
        public String getCreatedTime() {
            // Decodes and caches field 13 in the same way as the other builder string getters.
            Object ref = createdTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                createdTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string createdTime = 13;</code>
         *
         * @return The bytes for createdTime.
         */
        @Override
        public ByteString
        getCreatedTimeBytes() {
            // Encodes and caches field 13 in the same way as the other builder byte getters.
            Object ref = createdTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                createdTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string createdTime = 13;</code>
         *
         * @param value The createdTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreatedTime(
                String value) {
            // Rejects null. Any other text is stored as is, without any format check.
            if (value == null) {
                throw new NullPointerException();
            }

            createdTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string createdTime = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCreatedTime() {

            createdTime_ = getDefaultInstance().getCreatedTime();
            onChanged();
            return this;
        }

        /**
         * <code>string createdTime = 13;</code>
         *
         * @param value The bytes for createdTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreatedTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checks the bytes as UTF-8 only; their content is not otherwise validated.
            checkByteStringIsUtf8(value);

            createdTime_ = value;
            onChanged();
            return this;
        }

        private boolean isPromote_;

        /**
         * <code>bool isPromote = 14;</code>
         *
         * @return The isPromote.
         */
        @Override
        public boolean getIsPromote() {
            return isPromote_;
        }

        /**
         * <code>bool isPromote = 14;</code>
         *
         * @param value The isPromote to set.
         * @return This builder for chaining.
         */
        public Builder setIsPromote(boolean value) {

            // Setting false is the same as clearing, since false is the default and is never
            // written.
            isPromote_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool isPromote = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsPromote() {

            isPromote_ = false;
            onChanged();
            return this;
        }

        private int scheduleId_;

        /**
         * <code>int32 scheduleId = 15;</code>
         *
         * @return The scheduleId.
         */
        @Override
        public int getScheduleId() {
            return scheduleId_;
        }

        /**
         * <code>int32 scheduleId = 15;</code>
         *
         * @param value The scheduleId to set.
         * @return This builder for chaining.
         */
        public Builder setScheduleId(int value) {

            // Any int is accepted, and 0 leaves field 15 out of the output.
            scheduleId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 scheduleId = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScheduleId() {

            scheduleId_ = 0;
            onChanged();
            return this;
        }

        private int matchKind_;

        /**
         * <code>int32 matchKind = 16;</code>
         *
         * @return The matchKind.
         */
        @Override
        public int getMatchKind() {
            return matchKind_;
        }

        /**
         * <code>int32 matchKind = 16;</code>
         *
         * @param value The matchKind to set.
         * @return This builder for chaining.
         */
        public Builder setMatchKind(int value) {

            // Any int is accepted, and 0 leaves field 16 out of the output.
            matchKind_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 matchKind = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMatchKind() {

            matchKind_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set and returns this builder, consistent with the message's
            // getUnknownFields, which always reports an empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignores the given set, so the unknown fields reaching this builder by this
            // route are not kept.
            return this;
        }

    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.qiuba.ThemeCommon)
    private static final ThemeCommon DEFAULT_INSTANCE;

    static {
        // Created once when the class is initialised using the no-arg constructor. newBuilder, the
        // clear methods and the identity check in mergeFrom all rely on this single shared
        // instance.
        DEFAULT_INSTANCE = new ThemeCommon();
    }

    public static ThemeCommon getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ThemeCommon>
            PARSER = new AbstractParser<ThemeCommon>() {
        @Override
        public ThemeCommon parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A new message is constructed for each parse, so PARSER itself keeps no per-parse
            // state between calls.
            return new ThemeCommon(input, extensionRegistry);
        }
    };

    public static Parser<ThemeCommon> parser() {
        // Gives callers the shared PARSER directly, for example to parse without going through the
        // static parseFrom methods.
        return PARSER;
    }

    @Override
    public Parser<ThemeCommon> getParserForType() {
        // Returns the same PARSER as parser(), for code that holds only a message instance.
        return PARSER;
    }

    @Override
    public ThemeCommon getDefaultInstanceForType() {
        // Returns the shared default instance, the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
