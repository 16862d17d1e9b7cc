/*
 * Holds one immutable protobuf message with eighteen fields. Seventeen are message fields: a
 * nested User and sixteen wrappers (StringValue, BoolValue, DoubleValue, Int32Value), where a null
 * reference means the field is absent. The last, isVip, is a plain boolean that has no presence.
 * Bytes come in through the static parseFrom methods and Builder.mergeFrom, which all reach the
 * private stream constructor; it reads tags until the input ends and merges repeated occurrences
 * of a field. Bytes go out through writeTo, whose set of written fields must match what
 * getSerializedSize counts and caches. Built instances come from Builder.buildPartial, where each
 * message field lives either in a plain slot or, once a nested builder is requested, in a
 * SingleFieldBuilderV3 that takes it over.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.braviro.mobile.score.protobuf.base.User;
import com.braviro.mobile.score.protobuf.base.UserOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Value type whose fields are assigned only in its constructors or inside Builder.buildPartial
 * before the instance is handed out. Nothing changes them later, and that is what lets
 * memoizedSize, memoizedHashCode and memoizedIsInitialized hold results across calls.
 */
public final class UserBasicInfo extends
        GeneratedMessageV3 implements
        UserBasicInfoOrBuilder {
    /**
     * Shared empty instance: every message field is null and isVip is false. toBuilder and
     * Builder.mergeFrom recognise it by identity only, so a separately built empty message skips
     * neither shortcut and goes through the full copy or merge path.
     */
    private static final com.braviro.mobile.score.protobuf.my.UserBasicInfo DEFAULT_INSTANCE;
    /**
     * The one parser behind every static parseFrom, getParserForType and
     * Builder.mergeFrom(CodedInputStream). It only calls the stream constructor, so every decoding
     * rule for this type lives in that constructor.
     */
    private static final com.google.protobuf.Parser<UserBasicInfo> PARSER;
    /**
     * Field numbers set the wire tags, since a tag is number << 3 | wire type. USER (1,
     * length-delimited type 2) becomes tag 10 and IS_VIP (18, varint type 0) becomes tag 144,
     * matching the case labels in the stream constructor. Renumbering a constant without changing
     * those labels would make the parser skip the field.
     */
    public static final int USER_FIELD_NUMBER = 1;
    public static final int BRIEF_FIELD_NUMBER = 2;
    public static final int ISFOLLOW_FIELD_NUMBER = 3;
    public static final int ISEXPERTER_FIELD_NUMBER = 4;
    public static final int GOOD_RATE_FIELD_NUMBER = 5;
    public static final int MONEY_FIELD_NUMBER = 6;
    public static final int MSG_NUM_FIELD_NUMBER = 7;
    public static final int AGREE_NUM_FIELD_NUMBER = 8;
    public static final int ISINMSG_FIELD_NUMBER = 9;
    public static final int FANS_NUM_FIELD_NUMBER = 10;
    public static final int CHECK_NUM_FIELD_NUMBER = 11;
    public static final int VIEWED_NUM_FIELD_NUMBER = 12;
    public static final int ISAGREE_FIELD_NUMBER = 13;
    public static final int FOLLOW_NUM_FIELD_NUMBER = 14;
    public static final int BALLPUB_NUM_FIELD_NUMBER = 15;
    public static final int BALLFANS_NUM_FIELD_NUMBER = 16;
    public static final int ISFANS_FIELD_NUMBER = 17;
    public static final int IS_VIP_FIELD_NUMBER = 18;
    private static final long serialVersionUID = 0L;
    /**
     * Each message field stays null until a value is parsed or built in. The getters never return
     * null and substitute the type's default instance instead, so the has-methods are the only way
     * to tell an absent field from one holding a default value.
     */
    private Int32Value agreeNum_;
    private Int32Value ballFansNum_;
    private Int32Value ballPubNum_;
    private StringValue brief_;
    private Int32Value checkNum_;
    private Int32Value fansNum_;
    private Int32Value followNum_;
    private StringValue goodRate_;
    private BoolValue isAgree_;
    private BoolValue isExperter_;
    private BoolValue isFans_;
    private BoolValue isFollow_;
    private BoolValue isInMsg_;
    /**
     * Proto3 scalar with no presence. False is both the default and the unset state, so it is
     * written only when true and has no has-method.
     */
    private boolean isVip_;
    private DoubleValue money_;
    private Int32Value msgNum_;
    private User user_;
    private Int32Value viewedNum_;
    /**
     * -1 means not yet checked and 1 means checked and initialized; isInitialized fills it in on
     * its first call.
     */
    private byte memoizedIsInitialized;

    static {
        // Anonymous parser whose whole job is to run the stream constructor. Errors thrown there
        // already carry the half-built message for callers that want it.
        PARSER = new com.google.protobuf.AbstractParser<UserBasicInfo>() {
            @Override
            public UserBasicInfo parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new UserBasicInfo(input, extensionRegistry);
            }
        };
        // Built with the no-argument constructor, so every field is at its default; the parsing
        // constructor starts from the same state through this().
        DEFAULT_INSTANCE = new com.braviro.mobile.score.protobuf.my.UserBasicInfo();
    }

    // Use UserBasicInfo.newBuilder() to construct.
    private UserBasicInfo(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Hands the builder to the base class. The field values themselves are copied in by
        // buildPartial right after this constructor returns.
        super(builder);
        // Marks initialization as unchecked so the first isInitialized call computes the flag and
        // stores it.
        this.memoizedIsInitialized = (byte)-1;
    }

    /**
     * Used for DEFAULT_INSTANCE and as the starting point of the parsing constructor. Message
     * fields keep the Java default of null, meaning absent.
     */
    private UserBasicInfo() {
        this.memoizedIsInitialized = (byte)-1;
        this.isVip_ = false;
    }

    /**
     * Decodes one message from the stream in a single pass. Fields may arrive in any order and any
     * number of times. The loop ends when readTag reports the end of input, or when skipField
     * refuses a tag.
     */
    private UserBasicInfo(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Starting from the empty state keeps absent fields null and isVip false, so presence
        // after parsing reflects exactly which tags appeared.
        this();
        // done is the only exit from the loop apart from an exception; it is set by tag 0 and by a
        // refused skip.
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input or at the current length limit, and
                // case 0 turns that into loop exit.
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }

                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If an earlier occurrence
                    // already filled user_, the new bytes are merged into it instead of replacing
                    // it, following the protobuf rule that a repeated singular message field
                    // merges.
                    case 10: {
                        User.Builder builder = null;
                        if (user_ != null) {
                            builder = user_.toBuilder();
                        }
                        // readMessage reads a length prefix and parses exactly that many bytes as
                        // a User, using the nested type's own parser and the same extension
                        // registry.
                        user_ = input.readMessage(User.parser(), extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(user_);
                            // buildPartial keeps the merged User without any completeness check,
                            // so a User assembled from two fragments is stored as is.
                            user_ = builder.buildPartial();
                        }
                        break;
                    }

                    // Tag 18 is field 2, length-delimited. Two brief entries in one buffer are
                    // merged, so the later StringValue's content wins unless it holds the
                    // wrapper's default.
                    case 18: {
                        com.google.protobuf.StringValue.Builder subBuilder = null;
                        if (brief_ != null) {
                            subBuilder = brief_.toBuilder();
                        }
                        brief_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(brief_);
                            brief_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 26 is field 3 (3 << 3 | 2). A BoolValue holding false is still a present
                    // message, so isFollow_ becomes non-null and hasIsFollow turns true even
                    // though the value read back is false.
                    case 26: {
                        BoolValue.Builder subBuilder = null;
                        if (isFollow_ != null) {
                            subBuilder = isFollow_.toBuilder();
                        }
                        isFollow_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isFollow_);
                            isFollow_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 34 is field 4 (4 << 3 | 2 = 34). On the first occurrence subBuilder
                    // stays null and the parsed wrapper is stored directly; later occurrences go
                    // through the merge.
                    case 34: {
                        BoolValue.Builder subBuilder = null;
                        if (isExperter_ != null) {
                            subBuilder = isExperter_.toBuilder();
                        }
                        isExperter_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isExperter_);
                            isExperter_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 42 is field 5 (5 << 3 | 2 = 42), read into goodRate_ as a StringValue,
                    // so its content is text rather than a numeric type.
                    case 42: {
                        com.google.protobuf.StringValue.Builder subBuilder = null;
                        if (goodRate_ != null) {
                            subBuilder = goodRate_.toBuilder();
                        }
                        goodRate_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(goodRate_);
                            goodRate_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 50 is field 6 (6 << 3 | 2 = 50). The DoubleValue inside carries an
                    // eight-byte double, but at this level it is just another length-delimited
                    // message.
                    case 50: {
                        com.google.protobuf.DoubleValue.Builder subBuilder = null;
                        if (money_ != null) {
                            subBuilder = money_.toBuilder();
                        }
                        money_ = input.readMessage(com.google.protobuf.DoubleValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(money_);
                            money_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 58 is field 7 (7 << 3 | 2 = 58). For an Int32Value, a second occurrence
                    // overrides the first only when it carries a non-zero value: 5 then 7 leaves
                    // 7, while 5 then 0 leaves 5.
                    case 58: {
                        com.google.protobuf.Int32Value.Builder subBuilder = null;
                        if (msgNum_ != null) {
                            subBuilder = msgNum_.toBuilder();
                        }
                        msgNum_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgNum_);
                            msgNum_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 66 is field 8 (8 << 3 | 2 = 66). Reading into a fresh message and then
                    // merging keeps the earlier occurrence's data wherever the later one leaves a
                    // value at its default.
                    case 66: {
                        com.google.protobuf.Int32Value.Builder subBuilder = null;
                        if (agreeNum_ != null) {
                            subBuilder = agreeNum_.toBuilder();
                        }
                        agreeNum_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(agreeNum_);
                            agreeNum_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 74 is field 9 (9 << 3 | 2 = 74), a BoolValue like fields 3, 4, 13 and
                    // 17, and it follows the same merge rule.
                    case 74: {
                        BoolValue.Builder subBuilder = null;
                        if (isInMsg_ != null) {
                            subBuilder = isInMsg_.toBuilder();
                        }
                        isInMsg_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isInMsg_);
                            isInMsg_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 82 is field 10 (10 << 3 | 2 = 82), decoded into fansNum_ as an
                    // Int32Value.
                    case 82: {
                        com.google.protobuf.Int32Value.Builder subBuilder = null;
                        if (fansNum_ != null) {
                            subBuilder = fansNum_.toBuilder();
                        }
                        fansNum_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fansNum_);
                            fansNum_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 90 is field 11 (11 << 3 | 2 = 90), decoded into checkNum_.
                    case 90: {
                        com.google.protobuf.Int32Value.Builder subBuilder = null;
                        if (checkNum_ != null) {
                            subBuilder = checkNum_.toBuilder();
                        }
                        checkNum_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(checkNum_);
                            checkNum_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 98 is field 12 (12 << 3 | 2 = 98), decoded into viewedNum_.
                    case 98: {
                        com.google.protobuf.Int32Value.Builder subBuilder = null;
                        if (viewedNum_ != null) {
                            subBuilder = viewedNum_.toBuilder();
                        }
                        viewedNum_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(viewedNum_);
                            viewedNum_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 106 is field 13 (13 << 3 | 2 = 106), the BoolValue stored in isAgree_.
                    case 106: {
                        BoolValue.Builder subBuilder = null;
                        if (isAgree_ != null) {
                            subBuilder = isAgree_.toBuilder();
                        }
                        isAgree_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isAgree_);
                            isAgree_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 114 is field 14 (14 << 3 | 2 = 114), the Int32Value stored in
                    // followNum_.
                    case 114: {
                        com.google.protobuf.Int32Value.Builder subBuilder = null;
                        if (followNum_ != null) {
                            subBuilder = followNum_.toBuilder();
                        }
                        followNum_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(followNum_);
                            followNum_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 122 is field 15 (15 << 3 | 2 = 122), the highest tag in this message
                    // that still fits in one varint byte.
                    case 122: {
                        com.google.protobuf.Int32Value.Builder subBuilder = null;
                        if (ballPubNum_ != null) {
                            subBuilder = ballPubNum_.toBuilder();
                        }
                        ballPubNum_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(ballPubNum_);
                            ballPubNum_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 130 is field 16 (16 << 3 | 2 = 130). From here on tags exceed 127 and
                    // take two bytes on the wire, which computeMessageSize accounts for when
                    // sizing.
                    case 130: {
                        com.google.protobuf.Int32Value.Builder subBuilder = null;
                        if (ballFansNum_ != null) {
                            subBuilder = ballFansNum_.toBuilder();
                        }
                        ballFansNum_ = input.readMessage(com.google.protobuf.Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(ballFansNum_);
                            ballFansNum_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 138 is field 17 (17 << 3 | 2 = 138), the last of the wrapper fields.
                    case 138: {
                        BoolValue.Builder subBuilder = null;
                        if (isFans_ != null) {
                            subBuilder = isFans_.toBuilder();
                        }
                        isFans_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(isFans_);
                            isFans_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                    // Tag 144 is field 18 with wire type 0 (18 << 3 | 0), a varint boolean. There
                    // is nothing to merge here, so a later occurrence simply overwrites: true then
                    // false leaves false.
                    case 144: {
                        isVip_ = input.readBool();
                        break;
                    }

                    // Any other tag is skipped, including a known field number that arrives with
                    // an unexpected wire type, because the switch matches whole tags. The skipped
                    // bytes are discarded. skipField returns false on an end-group tag, which ends
                    // the loop.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (final IOException e) {
            // Plain I/O failures are wrapped into the protobuf exception type, so the constructor
            // throws a single checked exception that also carries the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Sits in finally so it runs whether parsing succeeded or threw.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Static descriptor used for reflection and by the field accessor table, held by
     * UserBasicInfoOuterClass; the Builder's getDescriptor returns the same object.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return UserBasicInfoOuterClass.internal_static_my_UserBasicInfo_descriptor;
    }

    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through toBuilder on the default instance, which takes the identity shortcut and
     * returns a fresh empty Builder without merging anything.
     */
    public static Builder newBuilder() {
        return UserBasicInfo.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges prototype in. Absent fields in prototype stay absent, and isVip is
     * copied only when it is true.
     */
    public static Builder newBuilder(final com.braviro.mobile.score.protobuf.my.UserBasicInfo prototype) {
        return UserBasicInfo.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The ByteString and byte[] overloads report malformed input as
     * InvalidProtocolBufferException; the registry variants pass the registry down to the nested
     * readMessage calls.
     */
    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseFrom(
            final ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserBasicInfo.PARSER.parseFrom(data);
    }

    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseFrom(
            final ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return UserBasicInfo.PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseFrom(
            final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserBasicInfo.PARSER.parseFrom(data);
    }

    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseFrom(final byte[] data,
                                                                            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return UserBasicInfo.PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream overloads go through parseWithIOException, so a real stream failure reaches
     * the caller as an IOException and not wrapped in a protobuf exception.
     */
    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseFrom(final InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(UserBasicInfo.PARSER, input);
    }

    public static UserBasicInfo parseFrom(final InputStream input,
                                          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(UserBasicInfo.PARSER, input,
                extensionRegistry);
    }

    /**
     * The delimited form first reads a varint length and then parses only that many bytes, which
     * lets several messages be read one after another from one stream.
     */
    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseDelimitedFrom(final InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(UserBasicInfo.PARSER, input);
    }

    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseDelimitedFrom(final InputStream input,
                                                                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(UserBasicInfo.PARSER, input,
                extensionRegistry);
    }

    /**
     * The CodedInputStream overloads read from the stream's current position up to its current
     * limit, where readTag returns 0.
     */
    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(UserBasicInfo.PARSER, input);
    }

    public static com.braviro.mobile.score.protobuf.my.UserBasicInfo parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(UserBasicInfo.PARSER, input,
                extensionRegistry);
    }

    public static Parser<UserBasicInfo> parser() {
        return UserBasicInfo.PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other Message type falls back to the base class comparison instead of returning
        // false outright.
        if (!(obj instanceof com.braviro.mobile.score.protobuf.my.UserBasicInfo)) {
            return super.equals(obj);
        }
        final com.braviro.mobile.score.protobuf.my.UserBasicInfo other = (com.braviro.mobile.score.protobuf.my.UserBasicInfo)obj;

        // result is chained with &&, so after the first mismatch the later comparisons and nested
        // equals calls are skipped, though the if tests still run.
        boolean result = true;
        // Comparing presence first matters, because getUser returns User.getDefaultInstance() when
        // absent and would otherwise equal a present but empty User.
        result = result && (this.hasUser() == other.hasUser());
        if (this.hasUser()) {
            result = result && this.getUser()
                    .equals(other.getUser());
        }
        result = result && (this.hasBrief() == other.hasBrief());
        if (this.hasBrief()) {
            result = result && this.getBrief()
                    .equals(other.getBrief());
        }
        result = result && (this.hasIsFollow() == other.hasIsFollow());
        if (this.hasIsFollow()) {
            result = result && this.getIsFollow()
                    .equals(other.getIsFollow());
        }
        result = result && (this.hasIsExperter() == other.hasIsExperter());
        if (this.hasIsExperter()) {
            result = result && this.getIsExperter()
                    .equals(other.getIsExperter());
        }
        result = result && (this.hasGoodRate() == other.hasGoodRate());
        if (this.hasGoodRate()) {
            result = result && this.getGoodRate()
                    .equals(other.getGoodRate());
        }
        result = result && (this.hasMoney() == other.hasMoney());
        if (this.hasMoney()) {
            result = result && this.getMoney()
                    .equals(other.getMoney());
        }
        result = result && (this.hasMsgNum() == other.hasMsgNum());
        if (this.hasMsgNum()) {
            result = result && this.getMsgNum()
                    .equals(other.getMsgNum());
        }
        result = result && (this.hasAgreeNum() == other.hasAgreeNum());
        if (this.hasAgreeNum()) {
            result = result && this.getAgreeNum()
                    .equals(other.getAgreeNum());
        }
        result = result && (this.hasIsInMsg() == other.hasIsInMsg());
        if (this.hasIsInMsg()) {
            result = result && this.getIsInMsg()
                    .equals(other.getIsInMsg());
        }
        result = result && (this.hasFansNum() == other.hasFansNum());
        if (this.hasFansNum()) {
            result = result && this.getFansNum()
                    .equals(other.getFansNum());
        }
        result = result && (this.hasCheckNum() == other.hasCheckNum());
        if (this.hasCheckNum()) {
            result = result && this.getCheckNum()
                    .equals(other.getCheckNum());
        }
        result = result && (this.hasViewedNum() == other.hasViewedNum());
        if (this.hasViewedNum()) {
            result = result && this.getViewedNum()
                    .equals(other.getViewedNum());
        }
        result = result && (this.hasIsAgree() == other.hasIsAgree());
        if (this.hasIsAgree()) {
            result = result && this.getIsAgree()
                    .equals(other.getIsAgree());
        }
        result = result && (this.hasFollowNum() == other.hasFollowNum());
        if (this.hasFollowNum()) {
            result = result && this.getFollowNum()
                    .equals(other.getFollowNum());
        }
        result = result && (this.hasBallPubNum() == other.hasBallPubNum());
        if (this.hasBallPubNum()) {
            result = result && this.getBallPubNum()
                    .equals(other.getBallPubNum());
        }
        result = result && (this.hasBallFansNum() == other.hasBallFansNum());
        if (this.hasBallFansNum()) {
            result = result && this.getBallFansNum()
                    .equals(other.getBallFansNum());
        }
        result = result && (this.hasIsFans() == other.hasIsFans());
        if (this.hasIsFans()) {
            result = result && this.getIsFans()
                    .equals(other.getIsFans());
        }
        // isVip has no presence, so it is compared by value alone; false on both sides counts as
        // equal whether or not either side ever set it.
        result = result && (this.getIsVip() == other.getIsVip());
        return result;
    }

    @Override
    public Int32Value getAgreeNum() {
        // Message getters never return null. An absent field yields the shared default Int32Value,
        // whose value is 0, so only hasAgreeNum tells that apart from a stored 0.
        return this.agreeNum_ == null ? Int32Value.getDefaultInstance() : this.agreeNum_;
    }

    @Override
    public Int32ValueOrBuilder getAgreeNumOrBuilder() {
        // On the immutable message there is no live builder to expose, so the OrBuilder form
        // returns the same object as the plain getter.
        return this.getAgreeNum();
    }

    @Override
    public Int32Value getBallFansNum() {
        return this.ballFansNum_ == null ? Int32Value.getDefaultInstance() : this.ballFansNum_;
    }

    @Override
    public Int32ValueOrBuilder getBallFansNumOrBuilder() {
        return this.getBallFansNum();
    }

    @Override
    public Int32Value getBallPubNum() {
        return this.ballPubNum_ == null ? Int32Value.getDefaultInstance() : this.ballPubNum_;
    }

    @Override
    public Int32ValueOrBuilder getBallPubNumOrBuilder() {
        return this.getBallPubNum();
    }

    @Override
    public StringValue getBrief() {
        // An absent brief yields StringValue.getDefaultInstance(). Callers that need to know
        // whether a brief was sent must check hasBrief.
        return this.brief_ == null ? StringValue.getDefaultInstance() : this.brief_;
    }

    @Override
    public StringValueOrBuilder getBriefOrBuilder() {
        return this.getBrief();
    }

    @Override
    public Int32Value getCheckNum() {
        return this.checkNum_ == null ? Int32Value.getDefaultInstance() : this.checkNum_;
    }

    @Override
    public Int32ValueOrBuilder getCheckNumOrBuilder() {
        return this.getCheckNum();
    }

    @Override
    public com.braviro.mobile.score.protobuf.my.UserBasicInfo getDefaultInstanceForType() {
        return UserBasicInfo.DEFAULT_INSTANCE;
    }

    @Override
    public Int32Value getFansNum() {
        return this.fansNum_ == null ? Int32Value.getDefaultInstance() : this.fansNum_;
    }

    @Override
    public Int32ValueOrBuilder getFansNumOrBuilder() {
        return this.getFansNum();
    }

    @Override
    public Int32Value getFollowNum() {
        return this.followNum_ == null ? Int32Value.getDefaultInstance() : this.followNum_;
    }

    @Override
    public Int32ValueOrBuilder getFollowNumOrBuilder() {
        return this.getFollowNum();
    }

    @Override
    public StringValue getGoodRate() {
        // goodRate falls back to the default StringValue in the same way, so reading its value
        // never throws even when field 5 was absent.
        return this.goodRate_ == null ? StringValue.getDefaultInstance() : this.goodRate_;
    }

    @Override
    public StringValueOrBuilder getGoodRateOrBuilder() {
        return this.getGoodRate();
    }

    @Override
    public BoolValue getIsAgree() {
        // An absent isAgree yields the default BoolValue, whose value is false. That is why
        // getIsAgree().getValue() alone cannot tell "not sent" from "sent as false".
        return this.isAgree_ == null ? BoolValue.getDefaultInstance() : this.isAgree_;
    }

    @Override
    public BoolValueOrBuilder getIsAgreeOrBuilder() {
        return this.getIsAgree();
    }

    @Override
    public BoolValue getIsExperter() {
        return this.isExperter_ == null ? BoolValue.getDefaultInstance() : this.isExperter_;
    }

    @Override
    public BoolValueOrBuilder getIsExperterOrBuilder() {
        return this.getIsExperter();
    }

    @Override
    public BoolValue getIsFans() {
        return this.isFans_ == null ? BoolValue.getDefaultInstance() : this.isFans_;
    }

    @Override
    public BoolValueOrBuilder getIsFansOrBuilder() {
        return this.getIsFans();
    }

    @Override
    public BoolValue getIsFollow() {
        return this.isFollow_ == null ? BoolValue.getDefaultInstance() : this.isFollow_;
    }

    @Override
    public BoolValueOrBuilder getIsFollowOrBuilder() {
        return this.getIsFollow();
    }

    @Override
    public BoolValue getIsInMsg() {
        return this.isInMsg_ == null ? BoolValue.getDefaultInstance() : this.isInMsg_;
    }

    @Override
    public BoolValueOrBuilder getIsInMsgOrBuilder() {
        return this.getIsInMsg();
    }

    @Override
    public boolean getIsVip() {
        // Returns the stored primitive directly; false covers both never set and explicitly false.
        return this.isVip_;
    }

    @Override
    public DoubleValue getMoney() {
        // An absent money field yields DoubleValue.getDefaultInstance(), whose value is 0.0, so
        // hasMoney is needed to tell it apart from a sent zero.
        return this.money_ == null ? DoubleValue.getDefaultInstance() : this.money_;
    }

    @Override
    public DoubleValueOrBuilder getMoneyOrBuilder() {
        return this.getMoney();
    }

    @Override
    public Int32Value getMsgNum() {
        return this.msgNum_ == null ? Int32Value.getDefaultInstance() : this.msgNum_;
    }

    @Override
    public Int32ValueOrBuilder getMsgNumOrBuilder() {
        return this.getMsgNum();
    }

    @Override
    public Parser<UserBasicInfo> getParserForType() {
        return UserBasicInfo.PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;

        // A null field adds nothing. A present one is counted even when it equals its type's
        // default instance, because presence, not content, decides whether the field is written.
        if (this.user_ != null) {
            // computeMessageSize adds the tag bytes, a length varint and the nested message's own
            // size.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.brief_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getBrief());
        }
        // A BoolValue holding true encodes as 2 bytes, so field 3 costs 1 + 1 + 2 = 4. A BoolValue
        // holding false encodes as 0 bytes but still costs 2 for tag and length.
        if (this.isFollow_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getIsFollow());
        }
        if (this.isExperter_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getIsExperter());
        }
        if (this.goodRate_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getGoodRate());
        }
        if (this.money_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getMoney());
        }
        if (this.msgNum_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getMsgNum());
        }
        if (this.agreeNum_ != null) {
            size += CodedOutputStream.computeMessageSize(8, getAgreeNum());
        }
        if (this.isInMsg_ != null) {
            size += CodedOutputStream.computeMessageSize(9, getIsInMsg());
        }
        if (this.fansNum_ != null) {
            size += CodedOutputStream.computeMessageSize(10, getFansNum());
        }
        if (this.checkNum_ != null) {
            size += CodedOutputStream.computeMessageSize(11, getCheckNum());
        }
        if (this.viewedNum_ != null) {
            size += CodedOutputStream.computeMessageSize(12, getViewedNum());
        }
        if (this.isAgree_ != null) {
            size += CodedOutputStream.computeMessageSize(13, getIsAgree());
        }
        if (this.followNum_ != null) {
            size += CodedOutputStream.computeMessageSize(14, getFollowNum());
        }
        if (this.ballPubNum_ != null) {
            size += CodedOutputStream.computeMessageSize(15, getBallPubNum());
        }
        // The tags for fields 16 and 17 need two bytes, so an empty Int32Value in field 16 costs 2
        // + 1 = 3 bytes.
        if (this.ballFansNum_ != null) {
            size += CodedOutputStream.computeMessageSize(16, getBallFansNum());
        }
        if (this.isFans_ != null) {
            size += CodedOutputStream.computeMessageSize(17, getIsFans());
        }
        // isVip counts only when true: tag 144 needs two varint bytes plus one byte for the value,
        // 3 bytes in all, under computeBoolSize.
        if (this.isVip_) {
            size += CodedOutputStream.computeBoolSize(18, this.isVip_);
        }
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public User getUser() {
        // An absent user yields User.getDefaultInstance(). Callers can read through it without
        // null checks but must test hasUser to know whether any user was sent.
        return this.user_ == null ? User.getDefaultInstance() : this.user_;
    }

    @Override
    public UserOrBuilder getUserOrBuilder() {
        // The OrBuilder view here is the same immutable User, since only Builder has a live nested
        // builder.
        return this.getUser();
    }

    @Override
    public Int32Value getViewedNum() {
        return this.viewedNum_ == null ? Int32Value.getDefaultInstance() : this.viewedNum_;
    }

    @Override
    public Int32ValueOrBuilder getViewedNumOrBuilder() {
        return this.getViewedNum();
    }

    @Override
    public boolean hasAgreeNum() {
        // Presence is exactly a non-null reference. The parser sets it on the first matching tag,
        // and buildPartial copies it from whichever slot the builder was using.
        return this.agreeNum_ != null;
    }

    @Override
    public boolean hasBallFansNum() {
        return this.ballFansNum_ != null;
    }

    @Override
    public boolean hasBallPubNum() {
        return this.ballPubNum_ != null;
    }

    @Override
    public boolean hasBrief() {
        return this.brief_ != null;
    }

    @Override
    public boolean hasCheckNum() {
        return this.checkNum_ != null;
    }

    @Override
    public boolean hasFansNum() {
        return this.fansNum_ != null;
    }

    @Override
    public boolean hasFollowNum() {
        return this.followNum_ != null;
    }

    @Override
    public boolean hasGoodRate() {
        return this.goodRate_ != null;
    }

    @Override
    public boolean hasIsAgree() {
        return this.isAgree_ != null;
    }

    @Override
    public boolean hasIsExperter() {
        return this.isExperter_ != null;
    }

    @Override
    public boolean hasIsFans() {
        return this.isFans_ != null;
    }

    @Override
    public boolean hasIsFollow() {
        return this.isFollow_ != null;
    }

    @Override
    public boolean hasIsInMsg() {
        return this.isInMsg_ != null;
    }

    @Override
    public boolean hasMoney() {
        return this.money_ != null;
    }

    @Override
    public boolean hasMsgNum() {
        return this.msgNum_ != null;
    }

    @Override
    public boolean hasUser() {
        // hasUser is what equals, hashCode and Builder.mergeFrom consult before touching the
        // nested User, so an absent user is never merged or compared by value.
        return this.user_ != null;
    }

    @Override
    public boolean hasViewedNum() {
        return this.viewedNum_ != null;
    }

    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // Folding in the descriptor's hash keeps messages of different types with the same field
        // contents from hashing the same.
        hash = 19 * hash + getDescriptorForType().hashCode();
        if (this.hasUser()) {
            // Folding in the field number makes equal values in different fields hash differently,
            // for example an Int32Value 3 in msgNum (7) versus fansNum (10).
            hash = 37 * hash + USER_FIELD_NUMBER;
            hash = 53 * hash + this.getUser()
                    .hashCode();
        }
        if (this.hasBrief()) {
            hash = 37 * hash + BRIEF_FIELD_NUMBER;
            hash = 53 * hash + this.getBrief()
                    .hashCode();
        }
        if (this.hasIsFollow()) {
            hash = 37 * hash + ISFOLLOW_FIELD_NUMBER;
            hash = 53 * hash + this.getIsFollow()
                    .hashCode();
        }
        if (this.hasIsExperter()) {
            hash = 37 * hash + ISEXPERTER_FIELD_NUMBER;
            hash = 53 * hash + this.getIsExperter()
                    .hashCode();
        }
        if (this.hasGoodRate()) {
            hash = 37 * hash + GOOD_RATE_FIELD_NUMBER;
            hash = 53 * hash + this.getGoodRate().hashCode();
        }
        if (this.hasMoney()) {
            hash = 37 * hash + MONEY_FIELD_NUMBER;
            hash = 53 * hash + this.getMoney()
                    .hashCode();
        }
        if (this.hasMsgNum()) {
            hash = 37 * hash + MSG_NUM_FIELD_NUMBER;
            hash = 53 * hash + this.getMsgNum()
                    .hashCode();
        }
        if (this.hasAgreeNum()) {
            hash = 37 * hash + AGREE_NUM_FIELD_NUMBER;
            hash = 53 * hash + this.getAgreeNum().hashCode();
        }
        if (this.hasIsInMsg()) {
            hash = 37 * hash + ISINMSG_FIELD_NUMBER;
            hash = 53 * hash + this.getIsInMsg().hashCode();
        }
        if (this.hasFansNum()) {
            hash = 37 * hash + FANS_NUM_FIELD_NUMBER;
            hash = 53 * hash + this.getFansNum().hashCode();
        }
        if (this.hasCheckNum()) {
            hash = 37 * hash + CHECK_NUM_FIELD_NUMBER;
            hash = 53 * hash + this.getCheckNum().hashCode();
        }
        if (this.hasViewedNum()) {
            hash = 37 * hash + VIEWED_NUM_FIELD_NUMBER;
            hash = 53 * hash + this.getViewedNum().hashCode();
        }
        if (this.hasIsAgree()) {
            hash = 37 * hash + ISAGREE_FIELD_NUMBER;
            hash = 53 * hash + this.getIsAgree().hashCode();
        }
        if (this.hasFollowNum()) {
            hash = 37 * hash + FOLLOW_NUM_FIELD_NUMBER;
            hash = 53 * hash + this.getFollowNum().hashCode();
        }
        if (this.hasBallPubNum()) {
            hash = 37 * hash + BALLPUB_NUM_FIELD_NUMBER;
            hash = 53 * hash + this.getBallPubNum().hashCode();
        }
        if (this.hasBallFansNum()) {
            hash = 37 * hash + BALLFANS_NUM_FIELD_NUMBER;
            hash = 53 * hash + this.getBallFansNum().hashCode();
        }
        if (this.hasIsFans()) {
            hash = 37 * hash + ISFANS_FIELD_NUMBER;
            hash = 53 * hash + this.getIsFans().hashCode();
        }
        // isVip is always mixed in, even when false, since there is no presence to test.
        hash = 37 * hash + IS_VIP_FIELD_NUMBER;
        hash = 53 * hash + com.google.protobuf.Internal.hashBoolean(this.getIsVip());
        // unknownFields is the inherited field from GeneratedMessageV3, not the empty set that
        // getUnknownFields reports.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return UserBasicInfoOuterClass.internal_static_my_UserBasicInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.braviro.mobile.score.protobuf.my.UserBasicInfo.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return UserBasicInfo.newBuilder();
    }

    @Override
    protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public Builder toBuilder() {
        // The identity test skips merging for the default instance, which has nothing to copy. Any
        // other instance is copied through mergeFrom, so isVip carries over only when true, which
        // matches a new Builder's starting value of false.
        return this == UserBasicInfo.DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.brief_ != null) {
            output.writeMessage(2, getBrief());
        }
        if (this.isFollow_ != null) {
            output.writeMessage(3, getIsFollow());
        }
        if (this.isExperter_ != null) {
            output.writeMessage(4, getIsExperter());
        }
        if (this.goodRate_ != null) {
            output.writeMessage(5, getGoodRate());
        }
        if (this.money_ != null) {
            output.writeMessage(6, getMoney());
        }
        if (this.msgNum_ != null) {
            output.writeMessage(7, getMsgNum());
        }
        if (this.agreeNum_ != null) {
            output.writeMessage(8, getAgreeNum());
        }
        if (this.isInMsg_ != null) {
            output.writeMessage(9, getIsInMsg());
        }
        if (this.fansNum_ != null) {
            output.writeMessage(10, getFansNum());
        }
        if (this.checkNum_ != null) {
            output.writeMessage(11, getCheckNum());
        }
        if (this.viewedNum_ != null) {
            output.writeMessage(12, getViewedNum());
        }
        if (this.isAgree_ != null) {
            output.writeMessage(13, getIsAgree());
        }
        if (this.followNum_ != null) {
            output.writeMessage(14, getFollowNum());
        }
        if (this.ballPubNum_ != null) {
            output.writeMessage(15, getBallPubNum());
        }
        if (this.ballFansNum_ != null) {
            output.writeMessage(16, getBallFansNum());
        }
        if (this.isFans_ != null) {
            output.writeMessage(17, getIsFans());
        }
        // A false isVip writes nothing, so a reader cannot tell false from unset.
        if (this.isVip_) {
            output.writeBool(18, this.isVip_);
        }
    }

    /**
     * Mutable counterpart of the message. Every message field has two slots, a plain reference and
     * a SingleFieldBuilderV3, and at most one is in use: once the field builder exists, the plain
     * reference is nulled and the builder holds the value. Every getter, setter, merge, clear and
     * buildPartial branches on which slot is active, and any new method must do the same.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            UserBasicInfoOrBuilder {
        /**
         * Each field builder stays null until the matching getXBuilder call creates it through
         * getXFieldBuilder; from then on it, not the plain slot, holds the field.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> agreeNumBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> ballFansNumBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> ballPubNumBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> briefBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> checkNumBuilder_;

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> fansNumBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> followNumBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> goodRateBuilder_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isAgreeBuilder_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isExperterBuilder_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isFansBuilder_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isFollowBuilder_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isInMsgBuilder_;
        /**
         * isVip never gets a field builder; it is copied straight into the message and needs no
         * slot switching.
         */
        private boolean isVip_;
        private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> moneyBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> msgNumBuilder_;
        private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> viewedNumBuilder_;
        /**
         * The plain slots mean something only while the matching field builder is null.
         * getXFieldBuilder moves their content into the builder and nulls them.
         */
        private User user_;
        private StringValue brief_;
        private BoolValue isFollow_;
        private BoolValue isExperter_;
        private StringValue goodRate_;
        private DoubleValue money_;
        private Int32Value msgNum_;
        private Int32Value agreeNum_;
        private BoolValue isInMsg_;
        private Int32Value fansNum_;
        private Int32Value checkNum_;
        private Int32Value viewedNum_;
        private BoolValue isAgree_;
        private Int32Value followNum_;
        private Int32Value ballPubNum_;
        private Int32Value ballFansNum_;
        private BoolValue isFans_;

        /**
         * Top-level builder with no parent to notify.
         */
        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(final GeneratedMessageV3.BuilderParent parent) {
            // Child builder created for a parent message's nested field; changes are reported to
            // parent so the enclosing builder knows its view of this child is out of date.
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserBasicInfoOuterClass.internal_static_my_UserBasicInfo_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // field builders are created lazily on first use
            }
        }

        /**
         * The reflective mutators here (addRepeatedField, clearField, clearOneof, setField,
         * setRepeatedField) forward to the base builder, which resolves fields through
         * internalGetFieldAccessorTable.
         */
        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public UserBasicInfo build() {
            final UserBasicInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UserBasicInfo buildPartial() {
            final UserBasicInfo result = new UserBasicInfo(this);
            if (this.userBuilder_ == null) {
                result.user_ = this.user_;
            } else {
                result.user_ = this.userBuilder_.build();
            }
            if (this.briefBuilder_ == null) {
                result.brief_ = this.brief_;
            } else {
                result.brief_ = this.briefBuilder_.build();
            }
            if (this.isFollowBuilder_ == null) {
                result.isFollow_ = this.isFollow_;
            } else {
                result.isFollow_ = this.isFollowBuilder_.build();
            }
            if (this.isExperterBuilder_ == null) {
                result.isExperter_ = this.isExperter_;
            } else {
                result.isExperter_ = this.isExperterBuilder_.build();
            }
            if (this.goodRateBuilder_ == null) {
                result.goodRate_ = this.goodRate_;
            } else {
                result.goodRate_ = this.goodRateBuilder_.build();
            }
            if (this.moneyBuilder_ == null) {
                result.money_ = this.money_;
            } else {
                result.money_ = this.moneyBuilder_.build();
            }
            if (this.msgNumBuilder_ == null) {
                result.msgNum_ = this.msgNum_;
            } else {
                result.msgNum_ = this.msgNumBuilder_.build();
            }
            if (this.agreeNumBuilder_ == null) {
                result.agreeNum_ = this.agreeNum_;
            } else {
                result.agreeNum_ = this.agreeNumBuilder_.build();
            }
            if (this.isInMsgBuilder_ == null) {
                result.isInMsg_ = this.isInMsg_;
            } else {
                result.isInMsg_ = this.isInMsgBuilder_.build();
            }
            if (this.fansNumBuilder_ == null) {
                result.fansNum_ = this.fansNum_;
            } else {
                result.fansNum_ = this.fansNumBuilder_.build();
            }
            if (this.checkNumBuilder_ == null) {
                result.checkNum_ = this.checkNum_;
            } else {
                result.checkNum_ = this.checkNumBuilder_.build();
            }
            if (this.viewedNumBuilder_ == null) {
                result.viewedNum_ = this.viewedNum_;
            } else {
                result.viewedNum_ = this.viewedNumBuilder_.build();
            }
            if (this.isAgreeBuilder_ == null) {
                result.isAgree_ = this.isAgree_;
            } else {
                result.isAgree_ = this.isAgreeBuilder_.build();
            }
            if (this.followNumBuilder_ == null) {
                result.followNum_ = this.followNum_;
            } else {
                result.followNum_ = this.followNumBuilder_.build();
            }
            if (this.ballPubNumBuilder_ == null) {
                result.ballPubNum_ = this.ballPubNum_;
            } else {
                result.ballPubNum_ = this.ballPubNumBuilder_.build();
            }
            if (this.ballFansNumBuilder_ == null) {
                result.ballFansNum_ = this.ballFansNum_;
            } else {
                result.ballFansNum_ = this.ballFansNumBuilder_.build();
            }
            if (this.isFansBuilder_ == null) {
                result.isFans_ = this.isFans_;
            } else {
                result.isFans_ = this.isFansBuilder_.build();
            }
            // isVip is copied by value; there is no presence to carry.
            result.isVip_ = this.isVip_;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            if (this.userBuilder_ == null) {
                this.user_ = null;
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            if (this.briefBuilder_ == null) {
                this.brief_ = null;
            } else {
                this.brief_ = null;
                this.briefBuilder_ = null;
            }
            if (this.isFollowBuilder_ == null) {
                this.isFollow_ = null;
            } else {
                this.isFollow_ = null;
                this.isFollowBuilder_ = null;
            }
            if (this.isExperterBuilder_ == null) {
                this.isExperter_ = null;
            } else {
                this.isExperter_ = null;
                this.isExperterBuilder_ = null;
            }
            if (this.goodRateBuilder_ == null) {
                this.goodRate_ = null;
            } else {
                this.goodRate_ = null;
                this.goodRateBuilder_ = null;
            }
            if (this.moneyBuilder_ == null) {
                this.money_ = null;
            } else {
                this.money_ = null;
                this.moneyBuilder_ = null;
            }
            if (this.msgNumBuilder_ == null) {
                this.msgNum_ = null;
            } else {
                this.msgNum_ = null;
                this.msgNumBuilder_ = null;
            }
            if (this.agreeNumBuilder_ == null) {
                this.agreeNum_ = null;
            } else {
                this.agreeNum_ = null;
                this.agreeNumBuilder_ = null;
            }
            if (this.isInMsgBuilder_ == null) {
                this.isInMsg_ = null;
            } else {
                this.isInMsg_ = null;
                this.isInMsgBuilder_ = null;
            }
            if (this.fansNumBuilder_ == null) {
                this.fansNum_ = null;
            } else {
                this.fansNum_ = null;
                this.fansNumBuilder_ = null;
            }
            if (this.checkNumBuilder_ == null) {
                this.checkNum_ = null;
            } else {
                this.checkNum_ = null;
                this.checkNumBuilder_ = null;
            }
            if (this.viewedNumBuilder_ == null) {
                this.viewedNum_ = null;
            } else {
                this.viewedNum_ = null;
                this.viewedNumBuilder_ = null;
            }
            if (this.isAgreeBuilder_ == null) {
                this.isAgree_ = null;
            } else {
                this.isAgree_ = null;
                this.isAgreeBuilder_ = null;
            }
            if (this.followNumBuilder_ == null) {
                this.followNum_ = null;
            } else {
                this.followNum_ = null;
                this.followNumBuilder_ = null;
            }
            if (this.ballPubNumBuilder_ == null) {
                this.ballPubNum_ = null;
            } else {
                this.ballPubNum_ = null;
                this.ballPubNumBuilder_ = null;
            }
            if (this.ballFansNumBuilder_ == null) {
                this.ballFansNum_ = null;
            } else {
                this.ballFansNum_ = null;
                this.ballFansNumBuilder_ = null;
            }
            if (this.isFansBuilder_ == null) {
                this.isFans_ = null;
            } else {
                this.isFans_ = null;
                this.isFansBuilder_ = null;
            }
            this.isVip_ = false;
            return this;
        }

        public Builder clearAgreeNum() {
            // In the field-builder branch both slots are emptied, so hasAgreeNum turns false and a
            // nested builder handed out earlier by getAgreeNumBuilder no longer feeds this one.
            if (this.agreeNumBuilder_ == null) {
                this.agreeNum_ = null;
                this.onChanged();
            } else {
                this.agreeNum_ = null;
                this.agreeNumBuilder_ = null;
            }
            return this;
        }

        public Builder clearBallFansNum() {
            // After this, buildPartial leaves ballFansNum_ null and writeTo omits field 16, saving
            // the 3 bytes an empty Int32Value there would cost.
            if (this.ballFansNumBuilder_ == null) {
                this.ballFansNum_ = null;
                this.onChanged();
            } else {
                this.ballFansNum_ = null;
                this.ballFansNumBuilder_ = null;
            }
            return this;
        }

        public Builder clearBallPubNum() {
            if (this.ballPubNumBuilder_ == null) {
                this.ballPubNum_ = null;
                this.onChanged();
            } else {
                this.ballPubNum_ = null;
                this.ballPubNumBuilder_ = null;
            }
            return this;
        }

        public Builder clearBrief() {
            // Clearing brief makes hasBrief false, unlike setting a default StringValue, which
            // keeps the field present and written as 2 bytes.
            if (this.briefBuilder_ == null) {
                this.brief_ = null;
                this.onChanged();
            } else {
                this.brief_ = null;
                this.briefBuilder_ = null;
            }
            return this;
        }

        public Builder clearCheckNum() {
            if (this.checkNumBuilder_ == null) {
                this.checkNum_ = null;
                this.onChanged();
            } else {
                this.checkNum_ = null;
                this.checkNumBuilder_ = null;
            }
            return this;
        }

        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearFansNum() {
            if (this.fansNumBuilder_ == null) {
                this.fansNum_ = null;
                this.onChanged();
            } else {
                this.fansNum_ = null;
                this.fansNumBuilder_ = null;
            }
            return this;
        }

        public Builder clearFollowNum() {
            if (this.followNumBuilder_ == null) {
                this.followNum_ = null;
                this.onChanged();
            } else {
                this.followNum_ = null;
                this.followNumBuilder_ = null;
            }
            return this;
        }

        public Builder clearGoodRate() {
            // Same two-slot reset for goodRate; getGoodRate afterwards returns the default
            // StringValue.
            if (this.goodRateBuilder_ == null) {
                this.goodRate_ = null;
                this.onChanged();
            } else {
                this.goodRate_ = null;
                this.goodRateBuilder_ = null;
            }
            return this;
        }

        public Builder clearIsAgree() {
            if (this.isAgreeBuilder_ == null) {
                this.isAgree_ = null;
                this.onChanged();
            } else {
                this.isAgree_ = null;
                this.isAgreeBuilder_ = null;
            }
            return this;
        }

        public Builder clearIsExperter() {
            if (this.isExperterBuilder_ == null) {
                this.isExperter_ = null;
                this.onChanged();
            } else {
                this.isExperter_ = null;
                this.isExperterBuilder_ = null;
            }
            return this;
        }

        public Builder clearIsFans() {
            // Clearing isFans makes hasIsFans false. Setting BoolValue false instead keeps the
            // field present, so equals would still tell the two states apart.
            if (this.isFansBuilder_ == null) {
                this.isFans_ = null;
                this.onChanged();
            } else {
                this.isFans_ = null;
                this.isFansBuilder_ = null;
            }
            return this;
        }

        public Builder clearIsFollow() {
            if (this.isFollowBuilder_ == null) {
                this.isFollow_ = null;
                this.onChanged();
            } else {
                this.isFollow_ = null;
                this.isFollowBuilder_ = null;
            }
            return this;
        }

        public Builder clearIsInMsg() {
            if (this.isInMsgBuilder_ == null) {
                this.isInMsg_ = null;
                this.onChanged();
            } else {
                this.isInMsg_ = null;
                this.isInMsgBuilder_ = null;
            }
            return this;
        }

        public Builder clearIsVip() {
            // Sets the flag back to false, the same state as never set; there is no separate
            // has-state to reset.
            this.isVip_ = false;
            this.onChanged();
            return this;
        }

        public Builder clearMoney() {
            // hasMoney turns false and writeTo omits field 6 entirely. Setting a DoubleValue of
            // 0.0 instead keeps the field present and written as 2 bytes.
            if (this.moneyBuilder_ == null) {
                this.money_ = null;
                this.onChanged();
            } else {
                this.money_ = null;
                this.moneyBuilder_ = null;
            }
            return this;
        }

        public Builder clearMsgNum() {
            if (this.msgNumBuilder_ == null) {
                this.msgNum_ = null;
                this.onChanged();
            } else {
                this.msgNum_ = null;
                this.msgNumBuilder_ = null;
            }
            return this;
        }

        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearUser() {
            // After this, getUser returns User.getDefaultInstance() and field 1 is no longer
            // written.
            if (this.userBuilder_ == null) {
                this.user_ = null;
                this.onChanged();
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            return this;
        }

        public Builder clearViewedNum() {
            if (this.viewedNumBuilder_ == null) {
                this.viewedNum_ = null;
                this.onChanged();
            } else {
                this.viewedNum_ = null;
                this.viewedNumBuilder_ = null;
            }
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Int32Value getAgreeNum() {
            // With a field builder active, getMessage builds a snapshot of its current state;
            // otherwise the plain slot, or the default Int32Value, is returned.
            if (this.agreeNumBuilder_ == null) {
                return this.agreeNum_ == null ? Int32Value.getDefaultInstance() : this.agreeNum_;
            } else {
                return this.agreeNumBuilder_.getMessage();
            }
        }

        public Int32Value.Builder getAgreeNumBuilder() {
            // Switches the field to builder mode and returns the nested builder for in-place
            // edits. The call alone marks the field present: hasAgreeNum turns true, and an
            // untouched nested builder yields Int32Value 0, written as field 8 in 2 bytes.
            this.onChanged();
            return this.getAgreeNumFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getAgreeNumOrBuilder() {
            // Returns a live read-only view when a field builder exists, without building a
            // message. It never creates a field builder, so reading through it leaves presence
            // unchanged.
            if (this.agreeNumBuilder_ != null) {
                return this.agreeNumBuilder_.getMessageOrBuilder();
            } else {
                return this.agreeNum_ == null ? Int32Value.getDefaultInstance() : this.agreeNum_;
            }
        }

        @Override
        public Int32Value getBallFansNum() {
            if (this.ballFansNumBuilder_ == null) {
                return this.ballFansNum_ == null ? Int32Value.getDefaultInstance() : this.ballFansNum_;
            } else {
                return this.ballFansNumBuilder_.getMessage();
            }
        }

        public Int32Value.Builder getBallFansNumBuilder() {
            // Edits through the returned builder go straight into field 16; even with no edits the
            // field becomes present and costs 3 bytes on the wire, because its tag needs two.
            this.onChanged();
            return this.getBallFansNumFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getBallFansNumOrBuilder() {
            if (this.ballFansNumBuilder_ != null) {
                return this.ballFansNumBuilder_.getMessageOrBuilder();
            } else {
                return this.ballFansNum_ == null ? Int32Value.getDefaultInstance() : this.ballFansNum_;
            }
        }

        @Override
        public Int32Value getBallPubNum() {
            if (this.ballPubNumBuilder_ == null) {
                return this.ballPubNum_ == null ? Int32Value.getDefaultInstance() : this.ballPubNum_;
            } else {
                return this.ballPubNumBuilder_.getMessage();
            }
        }

        public Int32Value.Builder getBallPubNumBuilder() {
            // Once this has been called, setBallPubNum and mergeBallPubNum route through the field
            // builder instead of the plain slot.
            this.onChanged();
            return this.getBallPubNumFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getBallPubNumOrBuilder() {
            if (this.ballPubNumBuilder_ != null) {
                return this.ballPubNumBuilder_.getMessageOrBuilder();
            } else {
                return this.ballPubNum_ == null ? Int32Value.getDefaultInstance() : this.ballPubNum_;
            }
        }

        @Override
        public StringValue getBrief() {
            if (this.briefBuilder_ == null) {
                return this.brief_ == null ? StringValue.getDefaultInstance() : this.brief_;
            } else {
                return this.briefBuilder_.getMessage();
            }
        }

        public StringValue.Builder getBriefBuilder() {
            // The returned StringValue.Builder reports its changes through getParentForChildren,
            // so this builder learns of nested edits without any further calls.
            this.onChanged();
            return this.getBriefFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getBriefOrBuilder() {
            if (this.briefBuilder_ != null) {
                return this.briefBuilder_.getMessageOrBuilder();
            } else {
                return this.brief_ == null ? StringValue.getDefaultInstance() : this.brief_;
            }
        }

        @Override
        public Int32Value getCheckNum() {
            if (this.checkNumBuilder_ == null) {
                return this.checkNum_ == null ? Int32Value.getDefaultInstance() : this.checkNum_;
            } else {
                return this.checkNumBuilder_.getMessage();
            }
        }

        public Int32Value.Builder getCheckNumBuilder() {
            // Calling this once moves checkNum into builder mode for the rest of this builder's
            // life, until clearCheckNum or clear discards the field builder.
            this.onChanged();
            return this.getCheckNumFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getCheckNumOrBuilder() {
            if (this.checkNumBuilder_ != null) {
                return this.checkNumBuilder_.getMessageOrBuilder();
            } else {
                return this.checkNum_ == null ? Int32Value.getDefaultInstance() : this.checkNum_;
            }
        }

        @Override
        public com.braviro.mobile.score.protobuf.my.UserBasicInfo getDefaultInstanceForType() {
            return UserBasicInfo.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return UserBasicInfoOuterClass.internal_static_my_UserBasicInfo_descriptor;
        }

        @Override
        public Int32Value getFansNum() {
            // Reads whichever slot is active; callers get the same answer before and after
            // getFansNumBuilder is called, as long as no edit is made.
            if (this.fansNumBuilder_ == null) {
                return this.fansNum_ == null ? Int32Value.getDefaultInstance() : this.fansNum_;
            } else {
                return this.fansNumBuilder_.getMessage();
            }
        }

        public Int32Value.Builder getFansNumBuilder() {
            // Presence turns true here even before any edit, so a builder used only to peek at
            // fansNum through this method will write field 10.
            this.onChanged();
            return this.getFansNumFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getFansNumOrBuilder() {
            if (this.fansNumBuilder_ != null) {
                return this.fansNumBuilder_.getMessageOrBuilder();
            } else {
                return this.fansNum_ == null ? Int32Value.getDefaultInstance() : this.fansNum_;
            }
        }

        @Override
        public Int32Value getFollowNum() {
            if (this.followNumBuilder_ == null) {
                return this.followNum_ == null ? Int32Value.getDefaultInstance() : this.followNum_;
            } else {
                return this.followNumBuilder_.getMessage();
            }
        }

        public Int32Value.Builder getFollowNumBuilder() {
            // Returns the nested builder after switching modes; the plain followNum_ slot is null
            // from this point on.
            this.onChanged();
            return this.getFollowNumFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getFollowNumOrBuilder() {
            if (this.followNumBuilder_ != null) {
                return this.followNumBuilder_.getMessageOrBuilder();
            } else {
                return this.followNum_ == null ? Int32Value.getDefaultInstance() : this.followNum_;
            }
        }

        @Override
        public StringValue getGoodRate() {
            if (this.goodRateBuilder_ == null) {
                return this.goodRate_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : this.goodRate_;
            } else {
                return this.goodRateBuilder_.getMessage();
            }
        }

        public StringValue.Builder getGoodRateBuilder() {
            // Same mode switch for goodRate; earlier content of goodRate_ becomes the nested
            // builder's starting state.
            this.onChanged();
            return this.getGoodRateFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getGoodRateOrBuilder() {
            if (this.goodRateBuilder_ != null) {
                return this.goodRateBuilder_.getMessageOrBuilder();
            } else {
                return this.goodRate_ == null ? StringValue.getDefaultInstance() : this.goodRate_;
            }
        }

        @Override
        public BoolValue getIsAgree() {
            if (this.isAgreeBuilder_ == null) {
                return this.isAgree_ == null ? BoolValue.getDefaultInstance() : this.isAgree_;
            } else {
                return this.isAgreeBuilder_.getMessage();
            }
        }

        public BoolValue.Builder getIsAgreeBuilder() {
            // Requesting this builder marks isAgree present; an untouched one yields BoolValue
            // false, written as field 13 in 2 bytes.
            this.onChanged();
            return this.getIsAgreeFieldBuilder().getBuilder();
        }

        @Override
        public BoolValueOrBuilder getIsAgreeOrBuilder() {
            if (this.isAgreeBuilder_ != null) {
                return this.isAgreeBuilder_.getMessageOrBuilder();
            } else {
                return this.isAgree_ == null ? BoolValue.getDefaultInstance() : this.isAgree_;
            }
        }

        @Override
        public BoolValue getIsExperter() {
            if (this.isExperterBuilder_ == null) {
                return this.isExperter_ == null ? BoolValue.getDefaultInstance() : this.isExperter_;
            } else {
                return this.isExperterBuilder_.getMessage();
            }
        }

        public BoolValue.Builder getIsExperterBuilder() {
            // The nested BoolValue.Builder starts from the current isExperter value or from the
            // default when unset.
            this.onChanged();
            return this.getIsExperterFieldBuilder().getBuilder();
        }

        @Override
        public BoolValueOrBuilder getIsExperterOrBuilder() {
            if (this.isExperterBuilder_ != null) {
                return this.isExperterBuilder_.getMessageOrBuilder();
            } else {
                return this.isExperter_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : this.isExperter_;
            }
        }

        @Override
        public BoolValue getIsFans() {
            if (this.isFansBuilder_ == null) {
                return this.isFans_ == null ? BoolValue.getDefaultInstance() : this.isFans_;
            } else {
                return this.isFansBuilder_.getMessage();
            }
        }

        public BoolValue.Builder getIsFansBuilder() {
            // The call marks isFans present; an untouched nested builder puts field 17 on the wire
            // as 3 bytes (two-byte tag plus a zero length).
            this.onChanged();
            return this.getIsFansFieldBuilder().getBuilder();
        }

        @Override
        public BoolValueOrBuilder getIsFansOrBuilder() {
            if (this.isFansBuilder_ != null) {
                return this.isFansBuilder_.getMessageOrBuilder();
            } else {
                return this.isFans_ == null ? BoolValue.getDefaultInstance() : this.isFans_;
            }
        }

        @Override
        public BoolValue getIsFollow() {
            if (this.isFollowBuilder_ == null) {
                return this.isFollow_ == null ? BoolValue.getDefaultInstance() : this.isFollow_;
            } else {
                return this.isFollowBuilder_.getMessage();
            }
        }

        public BoolValue.Builder getIsFollowBuilder() {
            // The returned builder starts from the current isFollow value; a stored BoolValue true
            // stays true until edited.
            this.onChanged();
            return this.getIsFollowFieldBuilder().getBuilder();
        }

        @Override
        public BoolValueOrBuilder getIsFollowOrBuilder() {
            if (this.isFollowBuilder_ != null) {
                return this.isFollowBuilder_.getMessageOrBuilder();
            } else {
                return this.isFollow_ == null ? BoolValue.getDefaultInstance() : this.isFollow_;
            }
        }

        @Override
        public BoolValue getIsInMsg() {
            if (this.isInMsgBuilder_ == null) {
                return this.isInMsg_ == null ? BoolValue.getDefaultInstance() : this.isInMsg_;
            } else {
                return this.isInMsgBuilder_.getMessage();
            }
        }

        public BoolValue.Builder getIsInMsgBuilder() {
            // After this call getIsInMsg builds its answer from the nested builder on each call
            // instead of returning a stored reference.
            this.onChanged();
            return this.getIsInMsgFieldBuilder().getBuilder();
        }

        @Override
        public BoolValueOrBuilder getIsInMsgOrBuilder() {
            if (this.isInMsgBuilder_ != null) {
                return this.isInMsgBuilder_.getMessageOrBuilder();
            } else {
                return this.isInMsg_ == null ? BoolValue.getDefaultInstance() : this.isInMsg_;
            }
        }

        @Override
        public boolean getIsVip() {
            return this.isVip_;
        }

        @Override
        public DoubleValue getMoney() {
            if (this.moneyBuilder_ == null) {
                return this.money_ == null ? DoubleValue.getDefaultInstance() : this.money_;
            } else {
                return this.moneyBuilder_.getMessage();
            }
        }

        public DoubleValue.Builder getMoneyBuilder() {
            // The nested DoubleValue.Builder starts from the current money value, 0.0 when unset,
            // and marks field 6 present.
            this.onChanged();
            return this.getMoneyFieldBuilder().getBuilder();
        }

        @Override
        public DoubleValueOrBuilder getMoneyOrBuilder() {
            if (this.moneyBuilder_ != null) {
                return this.moneyBuilder_.getMessageOrBuilder();
            } else {
                return this.money_ == null ? DoubleValue.getDefaultInstance() : this.money_;
            }
        }

        @Override
        public Int32Value getMsgNum() {
            if (this.msgNumBuilder_ == null) {
                return this.msgNum_ == null ? Int32Value.getDefaultInstance() : this.msgNum_;
            } else {
                return this.msgNumBuilder_.getMessage();
            }
        }

        public Int32Value.Builder getMsgNumBuilder() {
            // Turns msgNum into builder mode; from here on hasMsgNum is true regardless of the
            // nested builder's content.
            this.onChanged();
            return this.getMsgNumFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getMsgNumOrBuilder() {
            if (this.msgNumBuilder_ != null) {
                return this.msgNumBuilder_.getMessageOrBuilder();
            } else {
                return this.msgNum_ == null ? Int32Value.getDefaultInstance() : this.msgNum_;
            }
        }

        @Override
        public User getUser() {
            // Builds a User snapshot from the field builder when one is active, so repeated calls
            // during nested edits may return different objects.
            if (this.userBuilder_ == null) {
                return this.user_ == null ? User.getDefaultInstance() : this.user_;
            } else {
                return this.userBuilder_.getMessage();
            }
        }

        public User.Builder getUserBuilder() {
            // Returns a User.Builder wired to this builder, which is how nested user edits happen
            // without rebuilding the outer message.
            this.onChanged();
            return this.getUserFieldBuilder().getBuilder();
        }

        @Override
        public UserOrBuilder getUserOrBuilder() {
            // Reading the nested user through this view avoids building a User when a field
            // builder is active.
            if (this.userBuilder_ != null) {
                return this.userBuilder_.getMessageOrBuilder();
            } else {
                return this.user_ == null ? User.getDefaultInstance() : this.user_;
            }
        }

        @Override
        public Int32Value getViewedNum() {
            if (this.viewedNumBuilder_ == null) {
                return this.viewedNum_ == null ? Int32Value.getDefaultInstance() : this.viewedNum_;
            } else {
                return this.viewedNumBuilder_.getMessage();
            }
        }

        public Int32Value.Builder getViewedNumBuilder() {
            // Switches viewedNum to builder mode; presence becomes true immediately.
            this.onChanged();
            return this.getViewedNumFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getViewedNumOrBuilder() {
            if (this.viewedNumBuilder_ != null) {
                return this.viewedNumBuilder_.getMessageOrBuilder();
            } else {
                return this.viewedNum_ == null ? Int32Value.getDefaultInstance() : this.viewedNum_;
            }
        }

        @Override
        public boolean hasAgreeNum() {
            // Present if either slot is non-null. An existing field builder counts even while it
            // still holds the default, which is why getAgreeNumBuilder alone sets presence.
            return this.agreeNumBuilder_ != null || this.agreeNum_ != null;
        }

        @Override
        public boolean hasBallFansNum() {
            return this.ballFansNumBuilder_ != null || this.ballFansNum_ != null;
        }

        @Override
        public boolean hasBallPubNum() {
            return this.ballPubNumBuilder_ != null || this.ballPubNum_ != null;
        }

        @Override
        public boolean hasBrief() {
            return this.briefBuilder_ != null || this.brief_ != null;
        }

        @Override
        public boolean hasCheckNum() {
            return this.checkNumBuilder_ != null || this.checkNum_ != null;
        }

        @Override
        public boolean hasFansNum() {
            return this.fansNumBuilder_ != null || this.fansNum_ != null;
        }

        @Override
        public boolean hasFollowNum() {
            return this.followNumBuilder_ != null || this.followNum_ != null;
        }

        @Override
        public boolean hasGoodRate() {
            return this.goodRateBuilder_ != null || this.goodRate_ != null;
        }

        @Override
        public boolean hasIsAgree() {
            return this.isAgreeBuilder_ != null || this.isAgree_ != null;
        }

        @Override
        public boolean hasIsExperter() {
            return this.isExperterBuilder_ != null || this.isExperter_ != null;
        }

        @Override
        public boolean hasIsFans() {
            return this.isFansBuilder_ != null || this.isFans_ != null;
        }

        @Override
        public boolean hasIsFollow() {
            return this.isFollowBuilder_ != null || this.isFollow_ != null;
        }

        @Override
        public boolean hasIsInMsg() {
            return this.isInMsgBuilder_ != null || this.isInMsg_ != null;
        }

        @Override
        public boolean hasMoney() {
            return this.moneyBuilder_ != null || this.money_ != null;
        }

        @Override
        public boolean hasMsgNum() {
            return this.msgNumBuilder_ != null || this.msgNum_ != null;
        }

        @Override
        public boolean hasUser() {
            // Same two-slot test for user; mergeFrom on a User.Builder obtained earlier keeps
            // hasUser true even when the merged data is empty.
            return this.userBuilder_ != null || this.user_ != null;
        }

        @Override
        public boolean hasViewedNum() {
            return this.viewedNumBuilder_ != null || this.viewedNum_ != null;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserBasicInfoOuterClass.internal_static_my_UserBasicInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.braviro.mobile.score.protobuf.my.UserBasicInfo.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeAgreeNum(final Int32Value value) {
            // Combines value into the current field instead of replacing it. With a stored
            // Int32Value 5, merging 7 gives 7 and merging 0 keeps 5, because a proto3 merge copies
            // only non-default scalars. With nothing stored, value itself is adopted by reference.
            if (this.agreeNumBuilder_ == null) {
                if (this.agreeNum_ != null) {
                    this.agreeNum_ = Int32Value.newBuilder(this.agreeNum_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.agreeNum_ = value;
                }
                this.onChanged();
            } else {
                this.agreeNumBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeBallFansNum(final Int32Value value) {
            // Merging into an absent field stores value itself, so the builder and the caller then
            // share one immutable Int32Value.
            if (this.ballFansNumBuilder_ == null) {
                if (this.ballFansNum_ != null) {
                    this.ballFansNum_ = Int32Value.newBuilder(this.ballFansNum_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.ballFansNum_ = value;
                }
                this.onChanged();
            } else {
                this.ballFansNumBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeBallPubNum(final Int32Value value) {
            // Behaves like mergeAgreeNum for field 15; with a field builder active the merge
            // happens inside it and onChanged is left to the nested builder's own change
            // reporting.
            if (this.ballPubNumBuilder_ == null) {
                if (this.ballPubNum_ != null) {
                    this.ballPubNum_ = Int32Value.newBuilder(this.ballPubNum_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.ballPubNum_ = value;
                }
                this.onChanged();
            } else {
                this.ballPubNumBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeBrief(final StringValue value) {
            // Merges StringValue content: a non-default string in value replaces the stored one,
            // otherwise the stored brief stays.
            if (this.briefBuilder_ == null) {
                if (this.brief_ != null) {
                    this.brief_ = StringValue.newBuilder(this.brief_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.brief_ = value;
                }
                this.onChanged();
            } else {
                this.briefBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeCheckNum(final Int32Value value) {
            // Merging cannot reset checkNum to 0; use setCheckNum with an Int32Value 0 or
            // clearCheckNum for that.
            if (this.checkNumBuilder_ == null) {
                if (this.checkNum_ != null) {
                    this.checkNum_ = Int32Value.newBuilder(this.checkNum_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.checkNum_ = value;
                }
                this.onChanged();
            } else {
                this.checkNumBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeFansNum(final Int32Value value) {
            // Same merge rule for fansNum: the stored count survives unless value carries a
            // non-zero count.
            if (this.fansNumBuilder_ == null) {
                if (this.fansNum_ != null) {
                    this.fansNum_ = Int32Value.newBuilder(this.fansNum_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.fansNum_ = value;
                }
                this.onChanged();
            } else {
                this.fansNumBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeFollowNum(final Int32Value value) {
            // For followNum the merged result goes through buildPartial, so no completeness check
            // is applied to it.
            if (this.followNumBuilder_ == null) {
                if (this.followNum_ != null) {
                    this.followNum_ = Int32Value.newBuilder(this.followNum_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.followNum_ = value;
                }
                this.onChanged();
            } else {
                this.followNumBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        public Builder mergeFrom(final Message other) {
            if (other instanceof com.braviro.mobile.score.protobuf.my.UserBasicInfo) {
                return this.mergeFrom((com.braviro.mobile.score.protobuf.my.UserBasicInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public Builder mergeFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            com.braviro.mobile.score.protobuf.my.UserBasicInfo parsedMessage = null;
            try {
                parsedMessage = UserBasicInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (com.braviro.mobile.score.protobuf.my.UserBasicInfo)e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the protobuf
                // exception only wrapped one, and otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeFrom(final com.braviro.mobile.score.protobuf.my.UserBasicInfo other) {
            // The shared default instance has nothing present, so the identity check returns
            // before any field is examined.
            if (other == UserBasicInfo.getDefaultInstance()) {
                return this;
            }
            // Each present field goes through its mergeX method, so nested messages combine with
            // existing content rather than replacing it, and absent fields in other leave this
            // builder's values alone.
            if (other.hasUser()) {
                this.mergeUser(other.getUser());
            }
            if (other.hasBrief()) {
                this.mergeBrief(other.getBrief());
            }
            if (other.hasIsFollow()) {
                this.mergeIsFollow(other.getIsFollow());
            }
            if (other.hasIsExperter()) {
                this.mergeIsExperter(other.getIsExperter());
            }
            if (other.hasGoodRate()) {
                this.mergeGoodRate(other.getGoodRate());
            }
            if (other.hasMoney()) {
                this.mergeMoney(other.getMoney());
            }
            if (other.hasMsgNum()) {
                this.mergeMsgNum(other.getMsgNum());
            }
            if (other.hasAgreeNum()) {
                this.mergeAgreeNum(other.getAgreeNum());
            }
            if (other.hasIsInMsg()) {
                this.mergeIsInMsg(other.getIsInMsg());
            }
            if (other.hasFansNum()) {
                this.mergeFansNum(other.getFansNum());
            }
            if (other.hasCheckNum()) {
                this.mergeCheckNum(other.getCheckNum());
            }
            if (other.hasViewedNum()) {
                this.mergeViewedNum(other.getViewedNum());
            }
            if (other.hasIsAgree()) {
                this.mergeIsAgree(other.getIsAgree());
            }
            if (other.hasFollowNum()) {
                this.mergeFollowNum(other.getFollowNum());
            }
            if (other.hasBallPubNum()) {
                this.mergeBallPubNum(other.getBallPubNum());
            }
            if (other.hasBallFansNum()) {
                this.mergeBallFansNum(other.getBallFansNum());
            }
            if (other.hasIsFans()) {
                this.mergeIsFans(other.getIsFans());
            }
            // isVip is copied only when true, so merging can set the flag but never clear it: a
            // builder holding true, merged with a message holding false, stays true.
            if (other.getIsVip()) {
                this.setIsVip(other.getIsVip());
            }
            // Called unconditionally, even when every field of other was absent.
            this.onChanged();
            return this;
        }

        public Builder mergeGoodRate(final StringValue value) {
            // Combines goodRate the same way mergeBrief does; an absent stored value adopts value
            // as is.
            if (this.goodRateBuilder_ == null) {
                if (this.goodRate_ != null) {
                    this.goodRate_ = StringValue.newBuilder(this.goodRate_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.goodRate_ = value;
                }
                this.onChanged();
            } else {
                this.goodRateBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeIsAgree(final BoolValue value) {
            // A merge cannot turn a stored true into false, since false is the BoolValue default;
            // use setIsAgree or clearIsAgree for that.
            if (this.isAgreeBuilder_ == null) {
                if (this.isAgree_ != null) {
                    this.isAgree_ = BoolValue.newBuilder(this.isAgree_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.isAgree_ = value;
                }
                this.onChanged();
            } else {
                this.isAgreeBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeIsExperter(final BoolValue value) {
            // Same BoolValue merge for isExperter: merging true sets it, merging false leaves
            // whatever is stored.
            if (this.isExperterBuilder_ == null) {
                if (this.isExperter_ != null) {
                    this.isExperter_ = BoolValue.newBuilder(this.isExperter_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.isExperter_ = value;
                }
                this.onChanged();
            } else {
                this.isExperterBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeIsFans(final BoolValue value) {
            // Merging BoolValue false into a stored true keeps true; setIsFans is the way to store
            // false explicitly.
            if (this.isFansBuilder_ == null) {
                if (this.isFans_ != null) {
                    this.isFans_ = BoolValue.newBuilder(this.isFans_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.isFans_ = value;
                }
                this.onChanged();
            } else {
                this.isFansBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeIsFollow(final BoolValue value) {
            // With a field builder active, the merge goes into it, so a nested builder handed out
            // earlier sees the merged value.
            if (this.isFollowBuilder_ == null) {
                if (this.isFollow_ != null) {
                    this.isFollow_ = BoolValue.newBuilder(this.isFollow_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.isFollow_ = value;
                }
                this.onChanged();
            } else {
                this.isFollowBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeIsInMsg(final BoolValue value) {
            // With isInMsg absent, the merged value becomes the stored one and hasIsInMsg turns
            // true, even if value holds false.
            if (this.isInMsgBuilder_ == null) {
                if (this.isInMsg_ != null) {
                    this.isInMsg_ = BoolValue.newBuilder(this.isInMsg_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.isInMsg_ = value;
                }
                this.onChanged();
            } else {
                this.isInMsgBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeMoney(final DoubleValue value) {
            // A merged 0.0 leaves the stored amount untouched; only a non-default double replaces
            // it.
            if (this.moneyBuilder_ == null) {
                if (this.money_ != null) {
                    this.money_ = DoubleValue.newBuilder(this.money_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.money_ = value;
                }
                this.onChanged();
            } else {
                this.moneyBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeMsgNum(final Int32Value value) {
            // Follows the same Int32Value rule: stored 3 merged with 0 stays 3, stored 3 merged
            // with 9 becomes 9.
            if (this.msgNumBuilder_ == null) {
                if (this.msgNum_ != null) {
                    this.msgNum_ = Int32Value.newBuilder(this.msgNum_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.msgNum_ = value;
                }
                this.onChanged();
            } else {
                this.msgNumBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder mergeUser(final User value) {
            // Merges the whole nested User by User's own merge rules, so fields absent in value
            // keep their current contents in the stored user.
            if (this.userBuilder_ == null) {
                if (this.user_ != null) {
                    this.user_ = User.newBuilder(this.user_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.user_ = value;
                }
                this.onChanged();
            } else {
                this.userBuilder_.mergeFrom(value);
            }
            return this;

        }

        public Builder mergeViewedNum(final Int32Value value) {
            // The last of the per-field merges; like the others it skips onChanged in the
            // field-builder branch and relies on the nested builder's own change reporting.
            if (this.viewedNumBuilder_ == null) {
                if (this.viewedNum_ != null) {
                    this.viewedNum_ = Int32Value.newBuilder(this.viewedNum_)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    this.viewedNum_ = value;
                }
                this.onChanged();
            } else {
                this.viewedNumBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder setAgreeNum(final Int32Value value) {
            // Replaces the field outright, unlike mergeAgreeNum. In plain-slot mode a null value
            // is rejected with NullPointerException before anything is stored.
            if (this.agreeNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.agreeNum_ = value;
                this.onChanged();
            } else {
                this.agreeNumBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setAgreeNum(final Int32Value.Builder builderForValue) {
            // Builds builderForValue when called, so later edits to that builder do not reach this
            // field; a null argument fails at the build() call.
            if (this.agreeNumBuilder_ == null) {
                this.agreeNum_ = builderForValue.build();
                this.onChanged();
            } else {
                this.agreeNumBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setBallFansNum(final Int32Value value) {
            // Replaces ballFansNum entirely, so an earlier value that a merge would have kept is
            // gone.
            if (this.ballFansNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ballFansNum_ = value;
                this.onChanged();
            } else {
                this.ballFansNumBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setBallFansNum(final Int32Value.Builder builderForValue) {
            // Takes a snapshot of the given builder; to keep editing in place, use
            // getBallFansNumBuilder instead.
            if (this.ballFansNumBuilder_ == null) {
                this.ballFansNum_ = builderForValue.build();
                this.onChanged();
            } else {
                this.ballFansNumBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setBallPubNum(final Int32Value value) {
            // Setting an Int32Value 0 here still makes field 15 present and written, unlike
            // clearBallPubNum.
            if (this.ballPubNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ballPubNum_ = value;
                this.onChanged();
            } else {
                this.ballPubNumBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setBallPubNum(final Int32Value.Builder builderForValue) {
            if (this.ballPubNumBuilder_ == null) {
                this.ballPubNum_ = builderForValue.build();
                this.onChanged();
            } else {
                this.ballPubNumBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setBrief(final StringValue value) {
            // Replaces brief; a StringValue holding the default still counts as present and is
            // written as 2 bytes.
            if (this.briefBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.brief_ = value;
                this.onChanged();
            } else {
                this.briefBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setBrief(final StringValue.Builder builderForValue) {
            if (this.briefBuilder_ == null) {
                this.brief_ = builderForValue.build();
                this.onChanged();
            } else {
                this.briefBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setCheckNum(final Int32Value value) {
            // Stores value directly in plain-slot mode, or pushes it into the active field builder
            // so nested builders see it.
            if (this.checkNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.checkNum_ = value;
                this.onChanged();
            } else {
                this.checkNumBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setCheckNum(final Int32Value.Builder builderForValue) {
            if (this.checkNumBuilder_ == null) {
                this.checkNum_ = builderForValue.build();
                this.onChanged();
            } else {
                this.checkNumBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        public Builder setFansNum(final Int32Value value) {
            // Overwrites fansNum regardless of its current content, the way to store 0 after a
            // nonzero count, which a merge cannot do.
            if (this.fansNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fansNum_ = value;
                this.onChanged();
            } else {
                this.fansNumBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setFansNum(final Int32Value.Builder builderForValue) {
            if (this.fansNumBuilder_ == null) {
                this.fansNum_ = builderForValue.build();
                this.onChanged();
            } else {
                this.fansNumBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setFollowNum(final Int32Value value) {
            // Replaces followNum; in builder mode the field builder keeps its identity and only
            // its message changes.
            if (this.followNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.followNum_ = value;
                this.onChanged();
            } else {
                this.followNumBuilder_.setMessage(value);
            }
            return this;

        }

        public Builder setFollowNum(final Int32Value.Builder builderForValue) {
            if (this.followNumBuilder_ == null) {
                this.followNum_ = builderForValue.build();
                this.onChanged();
            } else {
                this.followNumBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Override
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder setGoodRate(final StringValue value) {
            // Replaces goodRate outright; merge semantics do not apply here.
            if (this.goodRateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.goodRate_ = value;
                this.onChanged();
            } else {
                this.goodRateBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setGoodRate(final StringValue.Builder builderForValue) {
            if (this.goodRateBuilder_ == null) {
                this.goodRate_ = builderForValue.build();
                this.onChanged();
            } else {
                this.goodRateBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setIsAgree(final BoolValue value) {
            // The way to store an explicit false for isAgree, which stays present and distinct
            // from unset under equals.
            if (this.isAgreeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.isAgree_ = value;
                this.onChanged();
            } else {
                this.isAgreeBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setIsAgree(final BoolValue.Builder builderForValue) {
            if (this.isAgreeBuilder_ == null) {
                this.isAgree_ = builderForValue.build();
                this.onChanged();
            } else {
                this.isAgreeBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setIsExperter(final BoolValue value) {
            // Overwrites isExperter; a stored true becomes false if value holds false.
            if (this.isExperterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.isExperter_ = value;
                this.onChanged();
            } else {
                this.isExperterBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setIsExperter(final BoolValue.Builder builderForValue) {
            if (this.isExperterBuilder_ == null) {
                this.isExperter_ = builderForValue.build();
                this.onChanged();
            } else {
                this.isExperterBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setIsFans(final BoolValue value) {
            // Unlike mergeIsFans, this can turn a stored true into false.
            if (this.isFansBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.isFans_ = value;
                this.onChanged();
            } else {
                this.isFansBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setIsFans(final BoolValue.Builder builderForValue) {
            if (this.isFansBuilder_ == null) {
                this.isFans_ = builderForValue.build();
                this.onChanged();
            } else {
                this.isFansBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setIsFollow(final BoolValue value) {
            // Replaces isFollow and marks it present, whatever boolean value holds.
            if (this.isFollowBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.isFollow_ = value;
                this.onChanged();
            } else {
                this.isFollowBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setIsFollow(final BoolValue.Builder builderForValue) {
            if (this.isFollowBuilder_ == null) {
                this.isFollow_ = builderForValue.build();
                this.onChanged();
            } else {
                this.isFollowBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setIsInMsg(final BoolValue value) {
            // Overwrites isInMsg; use clearIsInMsg to make it absent again.
            if (this.isInMsgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.isInMsg_ = value;
                this.onChanged();
            } else {
                this.isInMsgBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setIsInMsg(final BoolValue.Builder builderForValue) {
            if (this.isInMsgBuilder_ == null) {
                this.isInMsg_ = builderForValue.build();
                this.onChanged();
            } else {
                this.isInMsgBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setIsVip(final boolean value) {
            // Sets the primitive; setting false is indistinguishable from clearIsVip, both on the
            // wire and under equals.
            this.isVip_ = value;
            this.onChanged();
            return this;
        }

        public Builder setMoney(final DoubleValue value) {
            // Replaces money; a DoubleValue 0.0 remains present and is written, unlike clearMoney.
            if (this.moneyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.money_ = value;
                this.onChanged();
            } else {
                this.moneyBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setMoney(final DoubleValue.Builder builderForValue) {
            if (this.moneyBuilder_ == null) {
                this.money_ = builderForValue.build();
                this.onChanged();
            } else {
                this.moneyBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setMsgNum(final Int32Value value) {
            // Overwrites msgNum, allowing 0 to replace a nonzero count.
            if (this.msgNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.msgNum_ = value;
                this.onChanged();
            } else {
                this.msgNumBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setMsgNum(final Int32Value.Builder builderForValue) {
            if (this.msgNumBuilder_ == null) {
                this.msgNum_ = builderForValue.build();
                this.onChanged();
            } else {
                this.msgNumBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder setUser(final User value) {
            // Replaces the whole nested User rather than merging into it, so fields set earlier on
            // the stored user are lost.
            if (this.userBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.user_ = value;
                this.onChanged();
            } else {
                this.userBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setUser(final User.Builder builderForValue) {
            // Builds the User from builderForValue immediately; later edits to that User.Builder
            // are not seen here.
            if (this.userBuilder_ == null) {
                this.user_ = builderForValue.build();
                this.onChanged();
            } else {
                this.userBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder setViewedNum(final Int32Value value) {
            // Replaces viewedNum; a null value in plain-slot mode throws before any state changes.
            if (this.viewedNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.viewedNum_ = value;
                this.onChanged();
            } else {
                this.viewedNumBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setViewedNum(final Int32Value.Builder builderForValue) {
            if (this.viewedNumBuilder_ == null) {
                this.viewedNum_ = builderForValue.build();
                this.onChanged();
            } else {
                this.viewedNumBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getAgreeNumFieldBuilder() {
            // Creates the field builder on first need, seeded with the current value (the default
            // Int32Value when unset), and hands the field over by nulling agreeNum_.
            // getParentForChildren lets nested edits call back into this builder, and isClean
            // passes this builder's current state to the new field builder.
            if (this.agreeNumBuilder_ == null) {
                this.agreeNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        this.getAgreeNum(), this.getParentForChildren(), this.isClean());
                this.agreeNum_ = null;
            }
            return this.agreeNumBuilder_;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getBallFansNumFieldBuilder() {
            // Seeding from getBallFansNum() rather than the raw slot means an unset field starts
            // from the default instance, never from null.
            if (this.ballFansNumBuilder_ == null) {
                this.ballFansNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        this.getBallFansNum(), this.getParentForChildren(), this.isClean());
                this.ballFansNum_ = null;
            }
            return this.ballFansNumBuilder_;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getBallPubNumFieldBuilder() {
            // Called only through getBallPubNumBuilder; every later read and write of ballPubNum
            // goes through the builder it creates.
            if (this.ballPubNumBuilder_ == null) {
                this.ballPubNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        this.getBallPubNum(), this.getParentForChildren(), this.isClean());
                this.ballPubNum_ = null;
            }
            return this.ballPubNumBuilder_;
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getBriefFieldBuilder() {
            // Nulling brief_ right after creating the field builder keeps a single holder of the
            // brief value.
            if (this.briefBuilder_ == null) {
                this.briefBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(
                        this.getBrief(), this.getParentForChildren(), this.isClean());
                this.brief_ = null;
            }
            return this.briefBuilder_;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getCheckNumFieldBuilder() {
            // The field builder outlives later setCheckNum calls and is dropped only by
            // clearCheckNum or clear.
            if (this.checkNumBuilder_ == null) {
                this.checkNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        this.getCheckNum(), this.getParentForChildren(), this.isClean());
                this.checkNum_ = null;
            }
            return this.checkNumBuilder_;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getFansNumFieldBuilder() {
            // After this runs, fansNum_ stays null and buildPartial reads the field from the
            // builder.
            if (this.fansNumBuilder_ == null) {
                this.fansNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        this.getFansNum(), this.getParentForChildren(), this.isClean());
                this.fansNum_ = null;
            }
            return this.fansNumBuilder_;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getFollowNumFieldBuilder() {
            // Creation happens once; later calls return the same field builder so nested edits
            // accumulate.
            if (this.followNumBuilder_ == null) {
                this.followNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        this.getFollowNum(), this.getParentForChildren(), this.isClean());
                this.followNum_ = null;
            }
            return this.followNumBuilder_;
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getGoodRateFieldBuilder() {
            // Seeds from getGoodRate, so any StringValue stored earlier becomes the builder's
            // starting content.
            if (this.goodRateBuilder_ == null) {
                this.goodRateBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(
                        this.getGoodRate(), this.getParentForChildren(), this.isClean());
                this.goodRate_ = null;
            }
            return this.goodRateBuilder_;
        }

        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> getIsAgreeFieldBuilder() {
            // The BoolValue starting value, false when unset, is what an untouched nested builder
            // will build.
            if (this.isAgreeBuilder_ == null) {
                this.isAgreeBuilder_ = new SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        this.getIsAgree(), this.getParentForChildren(), this.isClean());
                this.isAgree_ = null;
            }
            return this.isAgreeBuilder_;
        }

        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> getIsExperterFieldBuilder() {
            // Same lazy creation for isExperter; the plain slot is emptied to keep one holder.
            if (this.isExperterBuilder_ == null) {
                this.isExperterBuilder_ = new SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        this.getIsExperter(), this.getParentForChildren(), this.isClean());
                this.isExperter_ = null;
            }
            return this.isExperterBuilder_;
        }

        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> getIsFansFieldBuilder() {
            // Once created, this builder makes hasIsFans true until clearIsFans or clear discards
            // it.
            if (this.isFansBuilder_ == null) {
                this.isFansBuilder_ = new SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        this.getIsFans(), this.getParentForChildren(), this.isClean());
                this.isFans_ = null;
            }
            return this.isFansBuilder_;
        }

        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> getIsFollowFieldBuilder() {
            // The parent link lets nested isFollow edits reach this builder's change tracking.
            if (this.isFollowBuilder_ == null) {
                this.isFollowBuilder_ = new SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        this.getIsFollow(), this.getParentForChildren(), this.isClean());
                this.isFollow_ = null;
            }
            return this.isFollowBuilder_;
        }

        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> getIsInMsgFieldBuilder() {
            // Created from getIsInMsg, so a stored wrapper's value carries into builder mode
            // unchanged.
            if (this.isInMsgBuilder_ == null) {
                this.isInMsgBuilder_ = new SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        this.getIsInMsg(), this.getParentForChildren(), this.isClean());
                this.isInMsg_ = null;
            }
            return this.isInMsgBuilder_;
        }

        private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> getMoneyFieldBuilder() {
            // Seeds money from the current DoubleValue, 0.0 when unset, and empties money_.
            if (this.moneyBuilder_ == null) {
                this.moneyBuilder_ = new SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder>(
                        this.getMoney(), this.getParentForChildren(), this.isClean());
                this.money_ = null;
            }
            return this.moneyBuilder_;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getMsgNumFieldBuilder() {
            // msgNum moves into builder mode here; buildPartial will call build on this field
            // builder.
            if (this.msgNumBuilder_ == null) {
                this.msgNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        this.getMsgNum(), this.getParentForChildren(), this.isClean());
                this.msgNum_ = null;
            }
            return this.msgNumBuilder_;
        }

        private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> getUserFieldBuilder() {
            // Seeds from the current User so nested edits start from what was set or merged
            // before.
            if (this.userBuilder_ == null) {
                this.userBuilder_ = new SingleFieldBuilderV3<User, User.Builder, UserOrBuilder>(
                        this.getUser(), this.getParentForChildren(), this.isClean());
                this.user_ = null;
            }
            return this.userBuilder_;
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getViewedNumFieldBuilder() {
            // The last field builder; like the others it is created at most once per builder
            // unless clearViewedNum or clear drops it.
            if (this.viewedNumBuilder_ == null) {
                this.viewedNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        this.getViewedNum(), this.getParentForChildren(), this.isClean());
                this.viewedNum_ = null;
            }
            return this.viewedNumBuilder_;
        }
    }
}
