/*
 * Holds one record of seventeen scalar values (seven int32, five strings, one double and four
 * booleans) and converts it to and from the protocol buffer wire format. Every parseFrom overload
 * hands its input to PARSER, which runs the stream constructor; that constructor reads tags one by
 * one into the fields. Message fields are written only by the constructors and by
 * Builder.buildPartial, apart from the getters caching a converted string form. All changes go
 * through the nested Builder, which keeps its own copy of each field and builds a new VView.
 * Serialization emits only fields that differ from their defaults, and the size, hash and
 * initialization results are memoized because the field values never change afterwards.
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
 * The read side of the pair. It exposes getters only, and VViewOrBuilder lets code read either a
 * finished message or a Builder through the same interface.
 */
public final class VView extends
        GeneratedMessageV3 implements VViewOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used only by Builder.buildPartial. The field values are copied in by buildPartial after this
     * returns, not by this constructor.
     */
    private VView(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Puts every field at its default: zero, empty string or false. DEFAULT_INSTANCE is built
     * here, and the parse constructor calls this first so that any field missing from the input
     * keeps its default.
     */
    private VView() {
        wqId_ = 0;
        userId_ = 0;
        userName_ = "";
        headerPic_ = "";
        wqKind_ = 0;
        title_ = "";
        coin_ = 0;
        queryCount_ = 0;
        isSee_ = 0;
        isOpen_ = false;
        hitNum_ = 0;
        hitRate_ = 0D;
        addTime_ = "";
        strFile_ = "";
        isShowGood_ = false;
        isShowZhanJi_ = false;
        showExpertRank_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    private VView(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults come first, so an input with no tags at all yields a message equal to
        // DEFAULT_INSTANCE.
        this();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Any other tag is the field number shifted
                // left three bits, plus the wire type in the low three bits. If a tag appears
                // twice, the later value overwrites the earlier one.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags not listed below are passed over with skipField and are not kept.
                    // skipField returns false for an end-group tag, which also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                    case 8: {

                        wqId_ = input.readInt32();
                        break;
                    }
                    // 16 is field 2 with wire type 0, read as a varint int32.
                    case 16: {

                        userId_ = input.readInt32();
                        break;
                    }
                    // 26 is field 3 with wire type 2 (length-delimited): 3 << 3 | 2.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes
                    // are not valid UTF-8, so string fields only ever hold decodable text.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        userName_ = s;
                        break;
                    }
                    // 34 is field 4 with wire type 2: 4 << 3 | 2.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        headerPic_ = s;
                        break;
                    }
                    // 40 is field 5 with wire type 0: 5 << 3.
                    case 40: {

                        wqKind_ = input.readInt32();
                        break;
                    }
                    // 50 is field 6 with wire type 2: 6 << 3 | 2.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        title_ = s;
                        break;
                    }
                    // 56 and 64 are fields 7 and 8 as varints.
                    case 56: {

                        coin_ = input.readInt32();
                        break;
                    }
                    case 64: {

                        queryCount_ = input.readInt32();
                        break;
                    }
                    // 72 is field 9 with wire type 0.
                    case 72: {

                        isSee_ = input.readInt32();
                        break;
                    }
                    // 80 is field 10 with wire type 0. readBool treats any nonzero varint as true.
                    case 80: {

                        isOpen_ = input.readBool();
                        break;
                    }
                    // 88 is field 11 with wire type 0.
                    case 88: {

                        hitNum_ = input.readInt32();
                        break;
                    }
                    // 97 is field 12 with wire type 1 (fixed 64-bit): 12 << 3 | 1. The double is
                    // read as eight little-endian bytes.
                    case 97: {

                        hitRate_ = input.readDouble();
                        break;
                    }
                    // 106 and 114 are fields 13 and 14 with wire type 2.
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        addTime_ = s;
                        break;
                    }
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        strFile_ = s;
                        break;
                    }
                    // 120 is field 15 with wire type 0.
                    case 120: {

                        isShowGood_ = input.readBool();
                        break;
                    }
                    // 128 is field 16 with wire type 0. On the wire this tag takes two varint
                    // bytes, but readTag hands back the decoded number.
                    case 128: {

                        isShowZhanJi_ = input.readBool();
                        break;
                    }
                    // 136 is field 17 with wire type 0: 17 << 3.
                    case 136: {

                        showExpertRank_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled object to the exception. Builder.mergeFrom uses it to
            // recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped, so this constructor throws only
            // InvalidProtocolBufferException. The wrapped cause can be unwrapped again later with
            // unwrapIOException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. It leaves the object in its final state before
            // it is returned or attached to an exception.
            this.makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in VViewOuterClass. Reflection, equals on non-VView arguments and
        // hashCode all depend on it.
        return VViewOuterClass.internal_static_qiuba_VView_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to VView and Builder the first time they are
        // needed. The library's descriptor-based setField, clearField and mergeFrom(Message) go
        // through this table.
        return VViewOuterClass.internal_static_qiuba_VView_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        VView.class, Builder.class);
    }

    /**
     * Each *_FIELD_NUMBER constant must match the tag arithmetic in the parse constructor and the
     * numbers passed in writeTo and getSerializedSize. hashCode also mixes these constants in.
     */
    public static final int WQID_FIELD_NUMBER = 1;
    private int wqId_;
    /**
     * <code>int32 wqId = 1;</code>
     * @return The wqId.
     */
    public int getWqId() {
        return wqId_;
    }

    public static final int USERID_FIELD_NUMBER = 2;
    private int userId_;
    /**
     * <code>int32 userId = 2;</code>
     * @return The userId.
     */
    public int getUserId() {
        return userId_;
    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. The parse constructor stores a String, while
     * buildPartial may pass along a ByteString from setUserNameBytes. volatile makes a cached
     * conversion written by one thread visible to others.
     */
    private volatile Object userName_;
    /**
     * <code>string userName = 3;</code>
     * @return The userName.
     */
    public String getUserName() {
        // The field is read once into ref, so the type check and the cast always see the same
        // object even if another thread swaps in the other form.
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the bytes once and caches the String, so later calls take the String branch
            // with no decoding.
            String s = bs.toStringUtf8();
            userName_ = s;
            return s;
        }
    }
    /**
     * <code>string userName = 3;</code>
     * @return The bytes for userName.
     */
    public ByteString
    getUserNameBytes() {
        // The reverse of getUserName. It caches the UTF-8 bytes so that writeTo and
        // getSerializedSize, which both call this, encode the text only once. A later getUserName
        // decodes those bytes again and switches the cache back to String.
        Object ref = userName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            userName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HEADERPIC_FIELD_NUMBER = 4;
    /**
     * Same String/ByteString caching scheme as userName_, for field 4.
     */
    private volatile Object headerPic_;
    /**
     * <code>string headerPic = 4;</code>
     * @return The headerPic.
     */
    public String getHeaderPic() {
        // Same read-once, decode-and-cache steps as getUserName.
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
     * <code>string headerPic = 4;</code>
     * @return The bytes for headerPic.
     */
    public ByteString
    getHeaderPicBytes() {
        // Encodes and caches the bytes, as in getUserNameBytes.
        Object ref = headerPic_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            headerPic_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int WQKIND_FIELD_NUMBER = 5;
    private int wqKind_;
    /**
     * <code>int32 wqKind = 5;</code>
     * @return The wqKind.
     */
    public int getWqKind() {
        return wqKind_;
    }

    public static final int TITLE_FIELD_NUMBER = 6;
    /**
     * Same String/ByteString caching scheme as userName_, for field 6.
     */
    private volatile Object title_;
    /**
     * <code>string title = 6;</code>
     * @return The title.
     */
    public String getTitle() {
        // Same read-once, decode-and-cache steps as getUserName.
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
     * <code>string title = 6;</code>
     * @return The bytes for title.
     */
    public ByteString
    getTitleBytes() {
        // Encodes and caches the bytes, as in getUserNameBytes.
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COIN_FIELD_NUMBER = 7;
    private int coin_;
    /**
     * <code>int32 coin = 7;</code>
     * @return The coin.
     */
    public int getCoin() {
        return coin_;
    }

    public static final int QUERYCOUNT_FIELD_NUMBER = 8;
    private int queryCount_;
    /**
     * <code>int32 queryCount = 8;</code>
     * @return The queryCount.
     */
    public int getQueryCount() {
        return queryCount_;
    }

    public static final int ISSEE_FIELD_NUMBER = 9;
    private int isSee_;
    /**
     * <code>int32 isSee = 9;</code>
     * @return The isSee.
     */
    public int getIsSee() {
        return isSee_;
    }

    public static final int ISOPEN_FIELD_NUMBER = 10;
    private boolean isOpen_;
    /**
     * <code>bool isOpen = 10;</code>
     * @return The isOpen.
     */
    public boolean getIsOpen() {
        return isOpen_;
    }

    public static final int HITNUM_FIELD_NUMBER = 11;
    private int hitNum_;
    /**
     * <code>int32 hitNum = 11;</code>
     * @return The hitNum.
     */
    public int getHitNum() {
        return hitNum_;
    }

    public static final int HITRATE_FIELD_NUMBER = 12;
    /**
     * A plain double. writeTo and getSerializedSize test it with != 0D, while equals and hashCode
     * use its bit pattern.
     */
    private double hitRate_;
    /**
     * <code>double hitRate = 12;</code>
     * @return The hitRate.
     */
    public double getHitRate() {
        return hitRate_;
    }

    public static final int ADDTIME_FIELD_NUMBER = 13;
    /**
     * Same String/ByteString caching scheme as userName_, for field 13. The value is kept as text,
     * with no date parsing here.
     */
    private volatile Object addTime_;
    /**
     * <code>string addTime = 13;</code>
     * @return The addTime.
     */
    public String getAddTime() {
        // Same read-once, decode-and-cache steps as getUserName.
        Object ref = addTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            addTime_ = s;
            return s;
        }
    }
    /**
     * <code>string addTime = 13;</code>
     * @return The bytes for addTime.
     */
    public ByteString
    getAddTimeBytes() {
        // Encodes and caches the bytes, as in getUserNameBytes.
        Object ref = addTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            addTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STRFILE_FIELD_NUMBER = 14;
    /**
     * Same String/ByteString caching scheme as userName_, for field 14.
     */
    private volatile Object strFile_;
    /**
     * <code>string strFile = 14;</code>
     * @return The strFile.
     */
    public String getStrFile() {
        // Same read-once, decode-and-cache steps as getUserName.
        Object ref = strFile_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            strFile_ = s;
            return s;
        }
    }
    /**
     * <code>string strFile = 14;</code>
     * @return The bytes for strFile.
     */
    public ByteString
    getStrFileBytes() {
        // Encodes and caches the bytes, as in getUserNameBytes.
        Object ref = strFile_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            strFile_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ISSHOWGOOD_FIELD_NUMBER = 15;
    private boolean isShowGood_;
    /**
     * <code>bool isShowGood = 15;</code>
     * @return The isShowGood.
     */
    public boolean getIsShowGood() {
        return isShowGood_;
    }

    public static final int ISSHOWZHANJI_FIELD_NUMBER = 16;
    private boolean isShowZhanJi_;
    /**
     * <code>bool isShowZhanJi = 16;</code>
     * @return The isShowZhanJi.
     */
    public boolean getIsShowZhanJi() {
        return isShowZhanJi_;
    }

    public static final int SHOWEXPERTRANK_FIELD_NUMBER = 17;
    private boolean showExpertRank_;
    /**
     * <code>bool showExpertRank = 17;</code>
     * @return The showExpertRank.
     */
    public boolean getShowExpertRank() {
        return showExpertRank_;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field has a presence requirement, so the first call always stores 1, and this method
        // and Builder.build never report an uninitialized message.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order, and only when they differ from their
        // default. A message with every field at its default therefore serializes to zero bytes.
        // Each condition here must match the one in getSerializedSize, or the size computed in
        // advance would disagree with the bytes written.
        if (wqId_ != 0) {
            output.writeInt32(1, wqId_);
        }
        if (userId_ != 0) {
            output.writeInt32(2, userId_);
        }
        // getUserNameBytes both tests for emptiness and caches the ByteString in userName_.
        // writeString then finds bytes ready and writes them without encoding again.
        if (!getUserNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, userName_);
        }
        if (!getHeaderPicBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, headerPic_);
        }
        if (wqKind_ != 0) {
            output.writeInt32(5, wqKind_);
        }
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, title_);
        }
        if (coin_ != 0) {
            output.writeInt32(7, coin_);
        }
        if (queryCount_ != 0) {
            output.writeInt32(8, queryCount_);
        }
        if (isSee_ != 0) {
            output.writeInt32(9, isSee_);
        }
        // False is the default and is never written, so a decoder that sees no field 10 reads it
        // as false.
        if (isOpen_ != false) {
            output.writeBool(10, isOpen_);
        }
        if (hitNum_ != 0) {
            output.writeInt32(11, hitNum_);
        }
        // Java treats -0.0 as equal to 0D, so negative zero is also left out, while NaN differs
        // from 0D and is written.
        if (hitRate_ != 0D) {
            output.writeDouble(12, hitRate_);
        }
        if (!getAddTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, addTime_);
        }
        if (!getStrFileBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, strFile_);
        }
        if (isShowGood_ != false) {
            output.writeBool(15, isShowGood_);
        }
        if (isShowZhanJi_ != false) {
            output.writeBool(16, isShowZhanJi_);
        }
        if (showExpertRank_ != false) {
            output.writeBool(17, showExpertRank_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the library base class and is -1 until first computed. Because
        // the fields never change after construction, the first result is reused for every later
        // call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each int32 costs one tag byte plus its varint length. For example, wqId_ = 150 costs 1 +
        // 2 = 3 bytes, while a negative value such as -1 is sign-extended to ten varint bytes, for
        // 11 in all.
        if (wqId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, wqId_);
        }
        if (userId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, userId_);
        }
        // A string costs one tag byte, a varint length and its UTF-8 bytes. For example, "abc"
        // costs 1 + 1 + 3 = 5 bytes. The isEmpty test also caches the ByteString, so
        // computeStringSize reads bytes already encoded.
        if (!getUserNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, userName_);
        }
        if (!getHeaderPicBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, headerPic_);
        }
        if (wqKind_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, wqKind_);
        }
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, title_);
        }
        if (coin_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, coin_);
        }
        if (queryCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, queryCount_);
        }
        if (isSee_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, isSee_);
        }
        // A true bool in fields 1 to 15 costs two bytes: one for the tag and one for the value.
        if (isOpen_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, isOpen_);
        }
        if (hitNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, hitNum_);
        }
        // A double always costs one tag byte plus eight fixed bytes, 9 in all, whatever its value.
        if (hitRate_ != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(12, hitRate_);
        }
        if (!getAddTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, addTime_);
        }
        if (!getStrFileBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, strFile_);
        }
        if (isShowGood_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(15, isShowGood_);
        }
        if (isShowZhanJi_ != false) {
            // Field 16's tag (128) needs two varint bytes, so a true isShowZhanJi_ costs 3 bytes,
            // and showExpertRank_ likewise.
            size += CodedOutputStream
                    .computeBoolSize(16, isShowZhanJi_);
        }
        if (showExpertRank_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(17, showExpertRank_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity check is a shortcut. An argument that is not a VView is compared by the
        // base class through descriptors instead.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VView)) {
            return super.equals(obj);
        }
        VView other = (VView) obj;

        // Strings are compared through their getters, which decode any cached ByteString, so a
        // message holding bytes and one holding the same text compare equal. Comparing hitRate by
        // doubleToLongBits makes NaN equal to NaN and makes 0.0 differ from -0.0.
        return (((((((((((((((getWqId()
                == other.getWqId())
                && (getUserId()
                == other.getUserId()))
                && getUserName()
                .equals(other.getUserName()))
                && getHeaderPic()
                .equals(other.getHeaderPic()))
                && (getWqKind()
                == other.getWqKind()))
                && getTitle()
                .equals(other.getTitle()))
                && (getCoin()
                == other.getCoin()))
                && (getQueryCount()
                == other.getQueryCount()))
                && (getIsSee()
                == other.getIsSee()))
                && (getIsOpen()
                == other.getIsOpen()))
                && (getHitNum()
                == other.getHitNum()))
                && (Double
                .doubleToLongBits(getHitRate()) == Double
                .doubleToLongBits(
                        other.getHitRate()))
                && getAddTime()
                .equals(other.getAddTime()))
                && getStrFile()
                .equals(other.getStrFile()))
                && (getIsShowGood()
                == other.getIsShowGood()))
                && (getIsShowZhanJi()
                == other.getIsShowZhanJi()))
                && (getShowExpertRank()
                == other.getShowExpertRank());
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed. A hash that happens to come out as 0 is therefore
        // recomputed on every call, and the result is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The seed 41 is mixed with the descriptor's hash, then each field adds its number times
        // 37 and its value times 53, with int overflow wrapping silently. Because the field number
        // is mixed in, moving the same value from wqId to userId changes the hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + WQID_FIELD_NUMBER;
        hash = (53 * hash) + getWqId();
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUserName().hashCode();
        hash = (37 * hash) + HEADERPIC_FIELD_NUMBER;
        hash = (53 * hash) + getHeaderPic().hashCode();
        hash = (37 * hash) + WQKIND_FIELD_NUMBER;
        hash = (53 * hash) + getWqKind();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + COIN_FIELD_NUMBER;
        hash = (53 * hash) + getCoin();
        hash = (37 * hash) + QUERYCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getQueryCount();
        hash = (37 * hash) + ISSEE_FIELD_NUMBER;
        hash = (53 * hash) + getIsSee();
        hash = (37 * hash) + ISOPEN_FIELD_NUMBER;
        // Internal.hashBoolean maps true and false to two fixed ints, so booleans mix in like the
        // int fields.
        hash = (53 * hash) + Internal.hashBoolean(getIsOpen());
        hash = (37 * hash) + HITNUM_FIELD_NUMBER;
        hash = (53 * hash) + getHitNum();
        hash = (37 * hash) + HITRATE_FIELD_NUMBER;
        // The double's 64-bit pattern is folded into an int by hashLong. This matches equals,
        // which also compares bit patterns.
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getHitRate()));
        hash = (37 * hash) + ADDTIME_FIELD_NUMBER;
        hash = (53 * hash) + getAddTime().hashCode();
        hash = (37 * hash) + STRFILE_FIELD_NUMBER;
        hash = (53 * hash) + getStrFile().hashCode();
        hash = (37 * hash) + ISSHOWGOOD_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getIsShowGood());
        hash = (37 * hash) + ISSHOWZHANJI_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getIsShowZhanJi());
        hash = (37 * hash) + SHOWEXPERTRANK_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getShowExpertRank());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are malformed or a string is not valid
     * UTF-8. Every overload below ends in PARSER, which runs the parse constructor.
     */
    public static VView parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    /**
     * The extension registry is passed through to the parse constructor, which never reads it.
     */
    public static VView parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Same as the ByteString form but reads from an array. The whole array must hold exactly one
     * message.
     */
    public static VView parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static VView parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message. parseWithIOException rethrows an I/O error from
     * the stream as the original IOException instead of the protocol exception that wrapped it.
     */
    public static VView parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static VView parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages be read one after another from the same stream.
     */
    public static VView parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static VView parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The caller keeps control of the CodedInputStream. Parsing stops at tag 0 or at an end-group
     * tag, as in the parse constructor.
     */
    public static VView parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static VView parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Calling toBuilder on the default instance always returns a new, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(VView prototype) {
        // Starts empty and merges the prototype. Merging copies only non-default fields, and on an
        // empty builder that yields an exact copy of the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Used by the library when this builder is nested inside a parent's builder. onChanged
        // then notifies that parent.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.VView}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            VViewOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the same descriptor as VView.getDescriptor, so reflection treats the message
            // and its builder alike.
            return VViewOuterClass.internal_static_qiuba_VView_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return VViewOuterClass.internal_static_qiuba_VView_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            VView.class, Builder.class);
        }
        private Builder() {
            // The called method is empty because this message has no sub-message fields whose
            // builders would need creating.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
        }
        @Override
        public Builder clear() {
            // super.clear runs first, then every field returns to the same default the VView()
            // constructor uses. After this, build returns a message equal to DEFAULT_INSTANCE.
            super.clear();
            wqId_ = 0;

            userId_ = 0;

            userName_ = "";

            headerPic_ = "";

            wqKind_ = 0;

            title_ = "";

            coin_ = 0;

            queryCount_ = 0;

            isSee_ = 0;

            isOpen_ = false;

            hitNum_ = 0;

            hitRate_ = 0D;

            addTime_ = "";

            strFile_ = "";

            isShowGood_ = false;

            isShowZhanJi_ = false;

            showExpertRank_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return VViewOuterClass.internal_static_qiuba_VView_descriptor;
        }

        @Override
        public VView getDefaultInstanceForType() {
            return VView.getDefaultInstance();
        }

        @Override
        public VView build() {
            // isInitialized always returns true for this type, so the exception branch is never
            // taken here.
            VView result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public VView buildPartial() {
            // String fields are copied by reference, possibly as ByteString. String and ByteString
            // are immutable, and builder setters replace the reference rather than change the
            // object, so later edits to this builder never reach a message already built.
            VView result = new VView(this);
            result.wqId_ = wqId_;
            result.userId_ = userId_;
            result.userName_ = userName_;
            result.headerPic_ = headerPic_;
            result.wqKind_ = wqKind_;
            result.title_ = title_;
            result.coin_ = coin_;
            result.queryCount_ = queryCount_;
            result.isSee_ = isSee_;
            result.isOpen_ = isOpen_;
            result.hitNum_ = hitNum_;
            result.hitRate_ = hitRate_;
            result.addTime_ = addTime_;
            result.strFile_ = strFile_;
            result.isShowGood_ = isShowGood_;
            result.isShowZhanJi_ = isShowZhanJi_;
            result.showExpertRank_ = showExpertRank_;
            // Tells the library that a message has been built from this builder. The builder stays
            // usable, and each later call builds a separate message.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This method and the overrides after it only delegate to the base class. They narrow
            // the return type to Builder so that calls can be chained.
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
            // Another VView takes the typed fast path. Any other Message is merged by the base
            // class field by field through descriptors.
            if (other instanceof VView) {
                return mergeFrom((VView)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(VView other) {
            // Merging the default instance has no effect, so the identity check returns early.
            if (other == VView.getDefaultInstance()) return this;
            // Only non-default values in other overwrite this builder, so merging can never reset
            // a field. For example, with coin 5 here and coin 0 in other, coin stays 5.
            if (other.getWqId() != 0) {
                setWqId(other.getWqId());
            }
            if (other.getUserId() != 0) {
                setUserId(other.getUserId());
            }
            if (!other.getUserName().isEmpty()) {
                // Copies the raw reference, String or ByteString, without converting it. It skips
                // the setter's null and UTF-8 checks because other already holds a valid value.
                userName_ = other.userName_;
                onChanged();
            }
            if (!other.getHeaderPic().isEmpty()) {
                headerPic_ = other.headerPic_;
                onChanged();
            }
            if (other.getWqKind() != 0) {
                setWqKind(other.getWqKind());
            }
            if (!other.getTitle().isEmpty()) {
                title_ = other.title_;
                onChanged();
            }
            if (other.getCoin() != 0) {
                setCoin(other.getCoin());
            }
            if (other.getQueryCount() != 0) {
                setQueryCount(other.getQueryCount());
            }
            if (other.getIsSee() != 0) {
                setIsSee(other.getIsSee());
            }
            if (other.getIsOpen() != false) {
                setIsOpen(other.getIsOpen());
            }
            if (other.getHitNum() != 0) {
                setHitNum(other.getHitNum());
            }
            // A NaN hitRate differs from 0D and is copied. A -0.0 compares equal to 0D and is not.
            if (other.getHitRate() != 0D) {
                setHitRate(other.getHitRate());
            }
            if (!other.getAddTime().isEmpty()) {
                addTime_ = other.addTime_;
                onChanged();
            }
            if (!other.getStrFile().isEmpty()) {
                strFile_ = other.strFile_;
                onChanged();
            }
            if (other.getIsShowGood() != false) {
                setIsShowGood(other.getIsShowGood());
            }
            if (other.getIsShowZhanJi() != false) {
                setIsShowZhanJi(other.getIsShowZhanJi());
            }
            if (other.getShowExpertRank() != false) {
                setShowExpertRank(other.getShowExpertRank());
            }
            // Runs even when no field changed, so listeners hear of every merge.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field has a presence requirement, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // parsePartialFrom runs the parse constructor. On failure, the message attached to the
            // exception at setUnfinishedMessage is taken out, and the finally block merges it, so
            // fields read before the error land in this builder before the exception propagates.
            VView parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (VView) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException if one was wrapped inside
                // the parse constructor. Otherwise it rethrows the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder fields start at Java defaults, which match the message defaults. A new Builder
         * therefore builds DEFAULT_INSTANCE.
         */
        private int wqId_ ;
        /**
         * <code>int32 wqId = 1;</code>
         * @return The wqId.
         */
        public int getWqId() {
            return wqId_;
        }
        /**
         * <code>int32 wqId = 1;</code>
         * @param value The wqId to set.
         * @return This builder for chaining.
         */
        public Builder setWqId(int value) {

            // Any int is accepted. Setting 0 has the same effect as clearWqId, because 0 is
            // neither written nor merged.
            wqId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 wqId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearWqId() {

            wqId_ = 0;
            onChanged();
            return this;
        }

        private int userId_ ;
        /**
         * <code>int32 userId = 2;</code>
         * @return The userId.
         */
        public int getUserId() {
            return userId_;
        }
        /**
         * <code>int32 userId = 2;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(int value) {

            // Any int is accepted. As with every int field, 0 and the default cannot be told apart
            // once serialized.
            userId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 userId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserId() {

            userId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString scheme as VView.userName_, without volatile since a builder is
         * single-owner state.
         */
        private Object userName_ = "";
        /**
         * <code>string userName = 3;</code>
         * @return The userName.
         */
        public String getUserName() {
            Object ref = userName_;
            // Decodes and caches bytes set through setUserNameBytes, so repeated reads do not
            // decode again.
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
         * <code>string userName = 3;</code>
         * @return The bytes for userName.
         */
        public ByteString
        getUserNameBytes() {
            // Encodes once and caches, so later byte reads and buildPartial pass the bytes along.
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
         * <code>string userName = 3;</code>
         * @param value The userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserName(
                String value) {
            // Null is rejected with NullPointerException. An empty string is accepted and means
            // the same as clearUserName.
            if (value == null) {
                throw new NullPointerException();
            }

            userName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string userName = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserName() {

            // Takes the default instance's value, which is the empty string set in VView().
            userName_ = getDefaultInstance().getUserName();
            onChanged();
            return this;
        }
        /**
         * <code>string userName = 3;</code>
         * @param value The bytes for userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8. This keeps every stored form decodable by the getters.
            checkByteStringIsUtf8(value);

            userName_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString scheme as userName_, for field 4.
         */
        private Object headerPic_ = "";
        /**
         * <code>string headerPic = 4;</code>
         * @return The headerPic.
         */
        public String getHeaderPic() {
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
         * <code>string headerPic = 4;</code>
         * @return The bytes for headerPic.
         */
        public ByteString
        getHeaderPicBytes() {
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
         * <code>string headerPic = 4;</code>
         * @param value The headerPic to set.
         * @return This builder for chaining.
         */
        public Builder setHeaderPic(
                String value) {
            // Rejects null. An empty value is the same as clearing the field.
            if (value == null) {
                throw new NullPointerException();
            }

            headerPic_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string headerPic = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearHeaderPic() {

            // Resets to the default instance's empty string.
            headerPic_ = getDefaultInstance().getHeaderPic();
            onChanged();
            return this;
        }
        /**
         * <code>string headerPic = 4;</code>
         * @param value The bytes for headerPic to set.
         * @return This builder for chaining.
         */
        public Builder setHeaderPicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            headerPic_ = value;
            onChanged();
            return this;
        }

        private int wqKind_ ;
        /**
         * <code>int32 wqKind = 5;</code>
         * @return The wqKind.
         */
        public int getWqKind() {
            return wqKind_;
        }
        /**
         * <code>int32 wqKind = 5;</code>
         * @param value The wqKind to set.
         * @return This builder for chaining.
         */
        public Builder setWqKind(int value) {

            wqKind_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 wqKind = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearWqKind() {

            wqKind_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString scheme as userName_, for field 6.
         */
        private Object title_ = "";
        /**
         * <code>string title = 6;</code>
         * @return The title.
         */
        public String getTitle() {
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
         * <code>string title = 6;</code>
         * @return The bytes for title.
         */
        public ByteString
        getTitleBytes() {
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
         * <code>string title = 6;</code>
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            // Rejects null. An empty value is the same as clearing the field.
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string title = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearTitle() {

            // Resets to the default instance's empty string.
            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }
        /**
         * <code>string title = 6;</code>
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        private int coin_ ;
        /**
         * <code>int32 coin = 7;</code>
         * @return The coin.
         */
        public int getCoin() {
            return coin_;
        }
        /**
         * <code>int32 coin = 7;</code>
         * @param value The coin to set.
         * @return This builder for chaining.
         */
        public Builder setCoin(int value) {

            coin_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 coin = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearCoin() {

            coin_ = 0;
            onChanged();
            return this;
        }

        private int queryCount_ ;
        /**
         * <code>int32 queryCount = 8;</code>
         * @return The queryCount.
         */
        public int getQueryCount() {
            return queryCount_;
        }
        /**
         * <code>int32 queryCount = 8;</code>
         * @param value The queryCount to set.
         * @return This builder for chaining.
         */
        public Builder setQueryCount(int value) {

            queryCount_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 queryCount = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearQueryCount() {

            queryCount_ = 0;
            onChanged();
            return this;
        }

        private int isSee_ ;
        /**
         * <code>int32 isSee = 9;</code>
         * @return The isSee.
         */
        public int getIsSee() {
            return isSee_;
        }
        /**
         * <code>int32 isSee = 9;</code>
         * @param value The isSee to set.
         * @return This builder for chaining.
         */
        public Builder setIsSee(int value) {

            isSee_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 isSee = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsSee() {

            isSee_ = 0;
            onChanged();
            return this;
        }

        /**
         * false is the default. Setting false has the same effect as clearIsOpen, since false is
         * neither written nor merged.
         */
        private boolean isOpen_ ;
        /**
         * <code>bool isOpen = 10;</code>
         * @return The isOpen.
         */
        public boolean getIsOpen() {
            return isOpen_;
        }
        /**
         * <code>bool isOpen = 10;</code>
         * @param value The isOpen to set.
         * @return This builder for chaining.
         */
        public Builder setIsOpen(boolean value) {

            isOpen_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool isOpen = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsOpen() {

            isOpen_ = false;
            onChanged();
            return this;
        }

        private int hitNum_ ;
        /**
         * <code>int32 hitNum = 11;</code>
         * @return The hitNum.
         */
        public int getHitNum() {
            return hitNum_;
        }
        /**
         * <code>int32 hitNum = 11;</code>
         * @param value The hitNum to set.
         * @return This builder for chaining.
         */
        public Builder setHitNum(int value) {

            hitNum_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 hitNum = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearHitNum() {

            hitNum_ = 0;
            onChanged();
            return this;
        }

        private double hitRate_ ;
        /**
         * <code>double hitRate = 12;</code>
         * @return The hitRate.
         */
        public double getHitRate() {
            return hitRate_;
        }
        /**
         * <code>double hitRate = 12;</code>
         * @param value The hitRate to set.
         * @return This builder for chaining.
         */
        public Builder setHitRate(double value) {

            // Any double is stored as given, including NaN and infinities. writeTo then emits it
            // because it differs from 0D.
            hitRate_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>double hitRate = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearHitRate() {

            hitRate_ = 0D;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString scheme as userName_, for field 13.
         */
        private Object addTime_ = "";
        /**
         * <code>string addTime = 13;</code>
         * @return The addTime.
         */
        public String getAddTime() {
            Object ref = addTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                addTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string addTime = 13;</code>
         * @return The bytes for addTime.
         */
        public ByteString
        getAddTimeBytes() {
            Object ref = addTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                addTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string addTime = 13;</code>
         * @param value The addTime to set.
         * @return This builder for chaining.
         */
        public Builder setAddTime(
                String value) {
            // Rejects null. An empty value is the same as clearing the field.
            if (value == null) {
                throw new NullPointerException();
            }

            addTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string addTime = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearAddTime() {

            // Resets to the default instance's empty string.
            addTime_ = getDefaultInstance().getAddTime();
            onChanged();
            return this;
        }
        /**
         * <code>string addTime = 13;</code>
         * @param value The bytes for addTime to set.
         * @return This builder for chaining.
         */
        public Builder setAddTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            addTime_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString scheme as userName_, for field 14.
         */
        private Object strFile_ = "";
        /**
         * <code>string strFile = 14;</code>
         * @return The strFile.
         */
        public String getStrFile() {
            Object ref = strFile_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                strFile_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string strFile = 14;</code>
         * @return The bytes for strFile.
         */
        public ByteString
        getStrFileBytes() {
            Object ref = strFile_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                strFile_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string strFile = 14;</code>
         * @param value The strFile to set.
         * @return This builder for chaining.
         */
        public Builder setStrFile(
                String value) {
            // Rejects null. An empty value is the same as clearing the field.
            if (value == null) {
                throw new NullPointerException();
            }

            strFile_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string strFile = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearStrFile() {

            // Resets to the default instance's empty string.
            strFile_ = getDefaultInstance().getStrFile();
            onChanged();
            return this;
        }
        /**
         * <code>string strFile = 14;</code>
         * @param value The bytes for strFile to set.
         * @return This builder for chaining.
         */
        public Builder setStrFileBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            strFile_ = value;
            onChanged();
            return this;
        }

        private boolean isShowGood_ ;
        /**
         * <code>bool isShowGood = 15;</code>
         * @return The isShowGood.
         */
        public boolean getIsShowGood() {
            return isShowGood_;
        }
        /**
         * <code>bool isShowGood = 15;</code>
         * @param value The isShowGood to set.
         * @return This builder for chaining.
         */
        public Builder setIsShowGood(boolean value) {

            isShowGood_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool isShowGood = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsShowGood() {

            isShowGood_ = false;
            onChanged();
            return this;
        }

        private boolean isShowZhanJi_ ;
        /**
         * <code>bool isShowZhanJi = 16;</code>
         * @return The isShowZhanJi.
         */
        public boolean getIsShowZhanJi() {
            return isShowZhanJi_;
        }
        /**
         * <code>bool isShowZhanJi = 16;</code>
         * @param value The isShowZhanJi to set.
         * @return This builder for chaining.
         */
        public Builder setIsShowZhanJi(boolean value) {

            isShowZhanJi_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool isShowZhanJi = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsShowZhanJi() {

            isShowZhanJi_ = false;
            onChanged();
            return this;
        }

        private boolean showExpertRank_ ;
        /**
         * <code>bool showExpertRank = 17;</code>
         * @return The showExpertRank.
         */
        public boolean getShowExpertRank() {
            return showExpertRank_;
        }
        /**
         * <code>bool showExpertRank = 17;</code>
         * @param value The showExpertRank to set.
         * @return This builder for chaining.
         */
        public Builder setShowExpertRank(boolean value) {

            showExpertRank_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool showExpertRank = 17;</code>
         * @return This builder for chaining.
         */
        public Builder clearShowExpertRank() {

            showExpertRank_ = false;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    /**
     * Created once at class initialization with every field at its default. toBuilder and
     * Builder.mergeFrom test for it by identity, and the clear methods for string fields read
     * their defaults from it.
     */
    private static final VView DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new VView();
    }

    public static VView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<VView>
            PARSER = new AbstractParser<VView>() {
        @Override
        public VView parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Any InvalidProtocolBufferException from the constructor carries the partly read
            // message, which Builder.mergeFrom recovers.
            return new VView(input, extensionRegistry);
        }
    };

    /**
     * Returns the one shared parser, the same object getParserForType returns.
     */
    public static Parser<VView> parser() {
        return PARSER;
    }

    @Override
    public Parser<VView> getParserForType() {
        return PARSER;
    }

    @Override
    public VView getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
