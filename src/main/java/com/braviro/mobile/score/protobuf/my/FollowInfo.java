/*
 * Holds a message of eight optional fields, each a wrapper message rather than a bare scalar: a
 * User under field 1, a StringValue under 2, an Int32Value under 7 and BoolValue values under 3,
 * 4, 5, 6 and 8, so every field can be absent as well as set. Bytes come in through the static
 * parseFrom methods or PARSER, which run the stream constructor tag by tag, and go out through
 * writeTo, whose size getSerializedSize computes and caches. In both the message and its Builder a
 * field is present exactly when its reference is non-null, and equals, hashCode, writeTo and
 * mergeFrom all test presence before reading a value. A Builder gathers fields, possibly through
 * nested field builders, and buildPartial copies them into a fresh instance; toBuilder and
 * newBuilder go the other way.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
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
 * Instances are never changed after construction, which is what lets getSerializedSize and
 * hashCode cache their results and lets builders share field values by reference instead of
 * copying them.
 */
public final class FollowInfo extends GeneratedMessageV3 implements FollowInfoOrBuilder {
    private static final long serialVersionUID = 0;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent: hasUser then reports false and getUser yields User's default
     * instance. Every other value field below follows the same null-means-absent rule.
     */
    private User user_;
    public static final int FROM_INFO_FIELD_NUMBER = 2;
    private StringValue fromInfo_;
    public static final int PUSH_BA_FIELD_NUMBER = 3;
    private BoolValue pushBa_;
    public static final int PUSH_V_FIELD_NUMBER = 4;
    private BoolValue pushV_;
    public static final int PUSH_GUESS_FIELD_NUMBER = 5;
    private BoolValue pushGuess_;
    public static final int PUSH_BALLFANS_FIELD_NUMBER = 6;
    private BoolValue pushBallfans_;
    public static final int FOLLOW_FROM_FIELD_NUMBER = 7;
    /**
     * The only field here wrapping an integer; fields 3 to 6 and 8 wrap booleans and field 2 wraps
     * a string.
     */
    private Int32Value followFrom_;
    public static final int ISFOLLOW_FIELD_NUMBER = 8;
    private BoolValue isFollow_;
    /**
     * Starts at -1 for "not yet checked"; isInitialized turns it into 1 on first call, and no path
     * in this class stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared instance with every field null. toBuilder and Builder.mergeFrom compare against it by
     * reference to skip work, so it must never be given field values.
     */
    private static final FollowInfo DEFAULT_INSTANCE = new FollowInfo();
    /**
     * The parse helpers of AbstractParser call parsePartialFrom and then check isInitialized,
     * which is always true here, so a partial parse and a full parse accept exactly the same
     * input.
     */
    private static final Parser<FollowInfo> PARSER = new AbstractParser<FollowInfo>() {
        @Override
        public FollowInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FollowInfo(input, extensionRegistry);
        }
    };

    /**
     * Used only by Builder.buildPartial, which fills in the eight fields right after this returns;
     * the cache marker is reset so the new object checks itself afresh.
     */
    private FollowInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }
    /**
     * Leaves every field null; serves both DEFAULT_INSTANCE and the first step of the stream
     * constructor.
     */
    private FollowInfo() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until readTag returns 0, which happens at the end of input or at the end of an
     * enclosing length limit, or until skipField reports an end-group tag. Each tag is (field
     * number << 3) | wire type, and every known field here uses wire type 2, length-delimited.
     */
    private FollowInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0 :
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, (1 << 3) | 2. When field 1 appears more
                    // than once, the earlier value is captured in subBuilder and the newly read
                    // one merged over it, so sub-fields set only in the first occurrence survive.
                    case 10 : {
                        User.Builder subBuilder;
                        if (this.user_ != null) {
                            subBuilder = this.user_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        // readMessage reads a length prefix and parses the User within that many
                        // bytes, leaving the outer loop positioned at the next tag.
                        this.user_ = input.readMessage(User.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.user_);
                            this.user_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2. For repeated occurrences, a later non-empty string
                    // replaces the earlier one while a later empty string leaves it, because the
                    // standard merge skips scalar defaults.
                    case 18 : {
                        StringValue.Builder subBuilder;
                        if (this.fromInfo_ != null) {
                            subBuilder = this.fromInfo_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.fromInfo_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.fromInfo_);
                            this.fromInfo_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 26 is (3 << 3) | 2. Example: occurrences carrying true and then false
                    // merge to true, since a false BoolValue encodes no value for the merge to
                    // copy.
                    case 26 : {
                        BoolValue.Builder subBuilder;
                        if (this.pushBa_ != null) {
                            subBuilder = this.pushBa_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.pushBa_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.pushBa_);
                            this.pushBa_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 34 is (4 << 3) | 2, with the same keep-and-merge handling for a repeated
                    // occurrence.
                    case 34 : {
                        BoolValue.Builder subBuilder;
                        if (this.pushV_ != null) {
                            subBuilder = this.pushV_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.pushV_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.pushV_);
                            this.pushV_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 42 is (5 << 3) | 2.
                    case 42 : {
                        BoolValue.Builder subBuilder;
                        if (this.pushGuess_ != null) {
                            subBuilder = this.pushGuess_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.pushGuess_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.pushGuess_);
                            this.pushGuess_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 50 is (6 << 3) | 2.
                    case 50 : {
                        BoolValue.Builder subBuilder;
                        if (this.pushBallfans_ != null) {
                            subBuilder = this.pushBallfans_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.pushBallfans_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.pushBallfans_);
                            this.pushBallfans_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 58 is (7 << 3) | 2. As with the booleans, a later occurrence holding 0
                    // leaves an earlier non-zero integer in place.
                    case 58 : {
                        Int32Value.Builder subBuilder;
                        if (this.followFrom_ != null) {
                            subBuilder = this.followFrom_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.followFrom_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.followFrom_);
                            this.followFrom_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 66 is (8 << 3) | 2, the highest field number this message reads.
                    case 66 : {
                        BoolValue.Builder subBuilder;
                        if (this.isFollow_ != null) {
                            subBuilder = this.isFollow_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.isFollow_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.isFollow_);
                            this.isFollow_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Any other tag, including a known field number arriving with an unexpected
                    // wire type, is consumed by skipField and its data is not stored. skipField
                    // returns false only for an end-group tag, which ends the loop.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled object, so Builder.mergeFrom can still
            // merge whatever fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped so callers of parsePartialFrom see a single exception
            // type, still carrying the partial object.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial object handed out through an
            // exception is finished.
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the descriptor held by FollowInfoOuterClass; Builder.getDescriptor and
     * Builder.getDescriptorForType return the same object.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return FollowInfoOuterClass.internal_static_my_FollowInfo_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to FollowInfo and its Builder on first use; reflective
        // calls such as getField and Builder.setField go through this table.
        return FollowInfoOuterClass.internal_static_my_FollowInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(FollowInfo.class, FollowInfo.Builder.class);
    }

    public boolean hasUser() {
        return this.user_ != null;
    }
    /**
     * Never returns null: an absent field reads as User's default instance, so callers must use
     * hasUser to tell absent from empty.
     */
    public User getUser() {
        return this.user_ == null ? User.getDefaultInstance() : this.user_;
    }
    /**
     * A built message is itself an OrBuilder view, so this returns the same object as getUser.
     */
    public UserOrBuilder getUserOrBuilder() {
        return getUser();
    }

    /**
     * Same presence rule for field 2: hasFromInfo is the only way to tell an absent field from one
     * holding an empty string.
     */
    public boolean hasFromInfo() {
        return this.fromInfo_ != null;
    }
    public StringValue getFromInfo() {
        return this.fromInfo_ == null ? StringValue.getDefaultInstance() : this.fromInfo_;
    }
    public StringValueOrBuilder getFromInfoOrBuilder() {
        return getFromInfo();
    }

    public boolean hasPushBa() {
        return this.pushBa_ != null;
    }
    /**
     * A BoolValue default carries false, so getPushBa().getValue() is false both when field 3 is
     * absent and when it was sent as false; hasPushBa tells the two apart.
     */
    public BoolValue getPushBa() {
        return this.pushBa_ == null ? BoolValue.getDefaultInstance() : this.pushBa_;
    }
    public BoolValueOrBuilder getPushBaOrBuilder() {
        return getPushBa();
    }

    public boolean hasPushV() {
        return this.pushV_ != null;
    }
    /**
     * Field 4 follows the same rule as field 3: absent and false read alike through the getter.
     */
    public BoolValue getPushV() {
        return this.pushV_ == null ? BoolValue.getDefaultInstance() : this.pushV_;
    }
    public BoolValueOrBuilder getPushVOrBuilder() {
        return getPushV();
    }

    public boolean hasPushGuess() {
        return this.pushGuess_ != null;
    }
    /**
     * Field 5, same presence rule as the other BoolValue fields.
     */
    public BoolValue getPushGuess() {
        return this.pushGuess_ == null ? BoolValue.getDefaultInstance() : this.pushGuess_;
    }
    public BoolValueOrBuilder getPushGuessOrBuilder() {
        return getPushGuess();
    }

    public boolean hasPushBallfans() {
        return this.pushBallfans_ != null;
    }
    /**
     * Field 6, same presence rule as the other BoolValue fields.
     */
    public BoolValue getPushBallfans() {
        return this.pushBallfans_ == null ? BoolValue.getDefaultInstance() : this.pushBallfans_;
    }
    public BoolValueOrBuilder getPushBallfansOrBuilder() {
        return getPushBallfans();
    }

    public boolean hasFollowFrom() {
        return this.followFrom_ != null;
    }
    /**
     * An absent field 7 reads as Int32Value's default, whose value is 0, the same as a field sent
     * holding 0.
     */
    public Int32Value getFollowFrom() {
        return this.followFrom_ == null ? Int32Value.getDefaultInstance() : this.followFrom_;
    }
    public Int32ValueOrBuilder getFollowFromOrBuilder() {
        return getFollowFrom();
    }

    public boolean hasIsFollow() {
        return this.isFollow_ != null;
    }
    /**
     * Field 8 reads false when absent; check hasIsFollow before relying on the value.
     */
    public BoolValue getIsFollow() {
        return this.isFollow_ == null ? BoolValue.getDefaultInstance() : this.isFollow_;
    }
    public BoolValueOrBuilder getIsFollowOrBuilder() {
        return getIsFollow();
    }

    /**
     * Parses the whole ByteString as one message; malformed input raises
     * InvalidProtocolBufferException rather than returning a partial result.
     */
    public static FollowInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FollowInfo)PARSER.parseFrom(data);
    }

    public static FollowInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FollowInfo)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Byte-array counterpart of the ByteString overloads, with identical error behavior.
     */
    public static FollowInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FollowInfo)PARSER.parseFrom(data);
    }

    public static FollowInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FollowInfo)PARSER.parseFrom(data, extensionRegistry);
    }

    public static FollowInfo parseFrom(InputStream input) throws IOException {
        // parseWithIOException reports stream read failures as IOException instead of the wrapped
        // protocol exception.
        return (FollowInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FollowInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FollowInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back in one stream; returns null when the stream is already at its end.
     */
    public static FollowInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (FollowInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static FollowInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FollowInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FollowInfo parseFrom(CodedInputStream input) throws IOException {
        // Reads until the stream's end or current limit, so when other data follows, the caller
        // must set a limit first.
        return (FollowInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FollowInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FollowInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // Goes through the default instance, whose toBuilder takes the shortcut to an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FollowInfo prototype) {
        // A fresh empty builder merged with prototype: fields present in prototype are taken over,
        // absent ones stay absent.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Only the shared default, compared by reference, gets a bare Builder; any other instance,
        // even one with every field null, goes through mergeFrom, which copies only the present
        // fields.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent, which is how a
        // FollowInfo builder nested inside another builder keeps the outer one up to date.
        Builder builder = new Builder(parent);
        return builder;
    }
    public static FollowInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FollowInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<FollowInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public FollowInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }
        if (this.fromInfo_ != null) {
            output.writeMessage(2, this.getFromInfo());
        }
        if (this.pushBa_ != null) {
            output.writeMessage(3, this.getPushBa());
        }
        if (this.pushV_ != null) {
            output.writeMessage(4, this.getPushV());
        }
        if (this.pushGuess_ != null) {
            output.writeMessage(5, this.getPushGuess());
        }
        if (this.pushBallfans_ != null) {
            output.writeMessage(6, this.getPushBallfans());
        }
        if (this.followFrom_ != null) {
            output.writeMessage(7, this.getFollowFrom());
        }
        if (this.isFollow_ != null) {
            output.writeMessage(8, this.getIsFollow());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.user_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.getUser());
            }
            if (this.fromInfo_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.getFromInfo());
            }
            if (this.pushBa_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.getPushBa());
            }
            if (this.pushV_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, this.getPushV());
            }
            if (this.pushGuess_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.getPushGuess());
            }
            if (this.pushBallfans_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, this.getPushBallfans());
            }
            if (this.followFrom_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, this.getFollowFrom());
            }
            if (this.isFollow_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, this.getIsFollow());
            }
            // Caching is sound because the instance never changes after construction.
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FollowInfo)) {
            // Objects that are not FollowInfo fall back to the base message comparison.
            return super.equals(obj);
        } else {
            FollowInfo other = (FollowInfo)obj;
            // Once result turns false, the && chain skips every remaining value comparison.
            boolean result = true;
            result = result && this.hasUser() == other.hasUser();
            if (this.hasUser()) {
                result = result && this.getUser().equals(other.getUser());
            }

            result = result && this.hasFromInfo() == other.hasFromInfo();
            if (this.hasFromInfo()) {
                result = result && this.getFromInfo().equals(other.getFromInfo());
            }

            result = result && this.hasPushBa() == other.hasPushBa();
            if (this.hasPushBa()) {
                result = result && this.getPushBa().equals(other.getPushBa());
            }

            result = result && this.hasPushV() == other.hasPushV();
            if (this.hasPushV()) {
                result = result && this.getPushV().equals(other.getPushV());
            }

            result = result && this.hasPushGuess() == other.hasPushGuess();
            if (this.hasPushGuess()) {
                result = result && this.getPushGuess().equals(other.getPushGuess());
            }

            result = result && this.hasPushBallfans() == other.hasPushBallfans();
            if (this.hasPushBallfans()) {
                result = result && this.getPushBallfans().equals(other.getPushBallfans());
            }

            result = result && this.hasFollowFrom() == other.hasFollowFrom();
            if (this.hasFollowFrom()) {
                result = result && this.getFollowFrom().equals(other.getFollowFrom());
            }

            result = result && this.hasIsFollow() == other.hasIsFollow();
            if (this.hasIsFollow()) {
                result = result && this.getIsFollow().equals(other.getIsFollow());
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.memoizedHashCode;
        if (hashCode != 0) {
            return hashCode;
        } else {
            // 779 is 19 * 41. Each present field then mixes in its number and its value. Example
            // with only field 2 set: ((779 + d) * 37 + 2) * 53 + h, where d is the descriptor hash
            // and h the StringValue hash, all in wrapping int arithmetic.
            hashCode = 779 + getDescriptorForType().hashCode();
            if (this.hasUser()) {
                // Mixing in the field number makes equal values held in different fields, such as
                // true in pushBa and true in pushV, hash differently.
                hashCode = hashCode * 37 + 1;
                hashCode = hashCode * 53 + this.getUser().hashCode();
            }

            if (this.hasFromInfo()) {
                hashCode = hashCode * 37 + 2;
                hashCode = hashCode * 53 + this.getFromInfo().hashCode();
            }

            if (this.hasPushBa()) {
                hashCode = hashCode * 37 + 3;
                hashCode = hashCode * 53 + this.getPushBa().hashCode();
            }

            if (this.hasPushV()) {
                hashCode = hashCode * 37 + 4;
                hashCode = hashCode * 53 + this.getPushV().hashCode();
            }

            if (this.hasPushGuess()) {
                hashCode = hashCode * 37 + 5;
                hashCode = hashCode * 53 + this.getPushGuess().hashCode();
            }

            if (this.hasPushBallfans()) {
                hashCode = hashCode * 37 + 6;
                hashCode = hashCode * 53 + this.getPushBallfans().hashCode();
            }

            if (this.hasFollowFrom()) {
                hashCode = hashCode * 37 + 7;
                hashCode = hashCode * 53 + this.getFollowFrom().hashCode();
            }

            if (this.hasIsFollow()) {
                hashCode = hashCode * 37 + 8;
                hashCode = hashCode * 53 + this.getIsFollow().hashCode();
            }

            hashCode = hashCode * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }
    }

    /**
     * Keeps each field in one of two forms: a plain value, or, once a nested builder has been
     * requested, a SingleFieldBuilderV3. When the second form is created, the plain field is set
     * to null and the field builder holds the state alone; every accessor checks which form is
     * active before reading.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FollowInfoOrBuilder {
        private User user_;
        /**
         * Stays null until getUserBuilder or getUserFieldBuilder is first called; once it exists,
         * hasUser reports true even if nothing was set through it.
         */
        private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder_;
        private StringValue fromInfo_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fromInfoBuilder_;
        private BoolValue pushBa_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> pushBaBuilder_;
        private BoolValue pushV_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> pushVBuilder_;
        private BoolValue pushGuess_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> pushGuessBuilder_;
        private BoolValue pushBallfans_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> pushBallfansBuilder_;
        private Int32Value followFrom_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> followFromBuilder_;
        private BoolValue isFollow_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isFollowBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return FollowInfoOuterClass.internal_static_my_FollowInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FollowInfoOuterClass.internal_static_my_FollowInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(FollowInfo.class, Builder.class);
        }

        /**
         * Starts with every field absent and no nested builders, matching DEFAULT_INSTANCE.
         */
        private Builder() {
            this.user_ = null;
            this.fromInfo_ = null;
            this.pushBa_ = null;
            this.pushV_ = null;
            this.pushGuess_ = null;
            this.pushBallfans_ = null;
            this.followFrom_ = null;
            this.isFollow_ = null;
            this.maybeForceBuilderInitialization();
        }
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // With a parent, onChanged marks the parent dirty, so edits made here show up when the
            // parent is rebuilt.
            super(parent);
            this.user_ = null;
            this.fromInfo_ = null;
            this.pushBa_ = null;
            this.pushV_ = null;
            this.pushGuess_ = null;
            this.pushBallfans_ = null;
            this.followFrom_ = null;
            this.isFollow_ = null;
            this.maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (FollowInfo.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets the base builder state. Dropping each nested field builder
            // detaches any builder handed out earlier by getXBuilder: later edits to it no longer
            // reach this Builder.
            super.clear();
            if (this.userBuilder_ == null) {
                this.user_ = null;
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            if (this.fromInfoBuilder_ == null) {
                this.fromInfo_ = null;
            } else {
                this.fromInfo_ = null;
                this.fromInfoBuilder_ = null;
            }
            if (this.pushBaBuilder_ == null) {
                this.pushBa_ = null;
            } else {
                this.pushBa_ = null;
                this.pushBaBuilder_ = null;
            }
            if (this.pushVBuilder_ == null) {
                this.pushV_ = null;
            } else {
                this.pushV_ = null;
                this.pushVBuilder_ = null;
            }
            if (this.pushGuessBuilder_ == null) {
                this.pushGuess_ = null;
            } else {
                this.pushGuess_ = null;
                this.pushGuessBuilder_ = null;
            }
            if (this.pushBallfansBuilder_ == null) {
                this.pushBallfans_ = null;
            } else {
                this.pushBallfans_ = null;
                this.pushBallfansBuilder_ = null;
            }
            if (this.followFromBuilder_ == null) {
                this.followFrom_ = null;
            } else {
                this.followFrom_ = null;
                this.followFromBuilder_ = null;
            }
            if (this.isFollowBuilder_ == null) {
                this.isFollow_ = null;
            } else {
                this.isFollow_ = null;
                this.isFollowBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return FollowInfoOuterClass.internal_static_my_FollowInfo_descriptor;
        }

        @Override
        public FollowInfo getDefaultInstanceForType() {
            return FollowInfo.getDefaultInstance();
        }

        @Override
        public FollowInfo build() {
            FollowInfo result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public FollowInfo buildPartial() {
            FollowInfo result = new FollowInfo(this);
            if (this.userBuilder_ == null) {
                result.user_ = this.user_;
            } else {
                result.user_ = this.userBuilder_.build();
            }
            if (this.fromInfoBuilder_ == null) {
                result.fromInfo_ = this.fromInfo_;
            } else {
                result.fromInfo_ = this.fromInfoBuilder_.build();
            }
            if (this.pushBaBuilder_ == null) {
                result.pushBa_ = this.pushBa_;
            } else {
                result.pushBa_ = this.pushBaBuilder_.build();
            }
            if (this.pushVBuilder_ == null) {
                result.pushV_ = this.pushV_;
            } else {
                result.pushV_ = this.pushVBuilder_.build();
            }
            if (this.pushGuessBuilder_ == null) {
                result.pushGuess_ = this.pushGuess_;
            } else {
                result.pushGuess_ = this.pushGuessBuilder_.build();
            }
            if (this.pushBallfansBuilder_ == null) {
                result.pushBallfans_ = this.pushBallfans_;
            } else {
                result.pushBallfans_ = this.pushBallfansBuilder_.build();
            }
            if (this.followFromBuilder_ == null) {
                result.followFrom_ = this.followFrom_;
            } else {
                result.followFrom_ = this.followFromBuilder_.build();
            }
            if (this.isFollowBuilder_ == null) {
                result.isFollow_ = this.isFollow_;
            } else {
                result.isFollow_ = this.isFollowBuilder_.build();
            }
            // Marks the builder clean, so the next change is reported to a parent again.
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof FollowInfo) {
                return this.mergeFrom((FollowInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(FollowInfo other) {
            // The reference check skips the shared default outright. Otherwise only present fields
            // are merged. Example: if this builder holds pushV true and other has only fromInfo,
            // the result keeps pushV and gains fromInfo.
            if (other == FollowInfo.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasUser()) {
                    this.mergeUser(other.getUser());
                }
                if (other.hasFromInfo()) {
                    this.mergeFromInfo(other.getFromInfo());
                }
                if (other.hasPushBa()) {
                    this.mergePushBa(other.getPushBa());
                }
                if (other.hasPushV()) {
                    this.mergePushV(other.getPushV());
                }
                if (other.hasPushGuess()) {
                    this.mergePushGuess(other.getPushGuess());
                }
                if (other.hasPushBallfans()) {
                    this.mergePushBallfans(other.getPushBallfans());
                }
                if (other.hasFollowFrom()) {
                    this.mergeFollowFrom(other.getFollowFrom());
                }
                if (other.hasIsFollow()) {
                    this.mergeIsFollow(other.getIsFollow());
                }
                // Called once after all eight checks, so a parent is notified a single time per
                // merge.
                this.onChanged();
                return this;
            }
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FollowInfo parsedMessage = null;
            try {
                parsedMessage = FollowInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FollowInfo)e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when the parse failure
                // wrapped one, so callers see the original I/O error.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        @Override
        public boolean hasUser() {
            // True once a nested builder exists, even an untouched one, so calling getUserBuilder
            // alone makes field 1 present and it is written as an empty message.
            return this.userBuilder_ != null || this.user_ != null;
        }
        @Override
        public User getUser() {
            // With a field builder active, getMessage builds its current state; otherwise the
            // plain value or User's default is returned.
            if (this.userBuilder_ == null) {
                return this.user_ == null ? User.getDefaultInstance() : this.user_;
            } else {
                return this.userBuilder_.getMessage();
            }
        }
        /**
         * The null check guards only the plain form; in the builder form the value goes straight
         * to setMessage.
         */
        public Builder setUser(User value) {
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
        /**
         * Builds builderForValue right away, so later edits to that builder are not seen here.
         */
        public Builder setUser(User.Builder builderForValue) {
            if (this.userBuilder_ == null) {
                this.user_ = builderForValue.build();
                this.onChanged();
            } else {
                this.userBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * When field 1 is absent, value is stored by reference as is; when present, a copy of the
         * current value is made with value merged over it, so sub-fields of value win where it
         * sets them.
         */
        public Builder mergeUser(User value) {
            if (this.userBuilder_ == null) {
                if (this.user_ != null) {
                    this.user_ = User.newBuilder(this.user_).mergeFrom(value).buildPartial();
                } else {
                    this.user_ = value;
                }
                this.onChanged();
            } else {
                this.userBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * Dropping userBuilder_ detaches any nested builder handed out earlier, just as clear does
         * for all fields.
         */
        public Builder clearUser() {
            if (this.userBuilder_ == null) {
                this.user_ = null;
                this.onChanged();
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            return this;
        }
        /**
         * onChanged runs first because the caller is expected to edit the returned builder, and
         * those edits reach this Builder only through the field builder's parent link.
         */
        public User.Builder getUserBuilder() {
            this.onChanged();
            return this.getUserFieldBuilder().getBuilder();
        }
        @Override
        public UserOrBuilder getUserOrBuilder() {
            // Prefers the live builder view so reading does not force a build of the nested
            // message.
            if (this.userBuilder_ != null) {
                return this.userBuilder_.getMessageOrBuilder();
            } else {
                return this.user_ == null ? User.getDefaultInstance() : this.user_;
            }
        }
        private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder>
        getUserFieldBuilder() {
            // Seeds the field builder with getUser(), which is the default instance when absent,
            // links it to this Builder through getParentForChildren, and nulls user_ so the field
            // builder becomes the only holder of field 1.
            if (this.userBuilder_ == null) {
                this.userBuilder_ = new SingleFieldBuilderV3<>(
                        this.getUser(), this.getParentForChildren(), this.isClean());
                this.user_ = null;
            }

            return this.userBuilder_;
        }
        @Override
        public boolean hasFromInfo() {
            // Same two-form presence rule for field 2: an existing nested builder counts as
            // present.
            return this.fromInfoBuilder_ != null || this.fromInfo_ != null;
        }
        @Override
        public StringValue getFromInfo() {
            if (this.fromInfoBuilder_ == null) {
                return this.fromInfo_ == null ? StringValue.getDefaultInstance() : this.fromInfo_;
            } else {
                return this.fromInfoBuilder_.getMessage();
            }
        }
        /**
         * Rejects null directly only in the plain form; otherwise the nested builder receives the
         * value.
         */
        public Builder setFromInfo(StringValue value) {
            if (this.fromInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fromInfo_ = value;
                this.onChanged();
            } else {
                this.fromInfoBuilder_.setMessage(value);
            }
            return this;
        }
        public Builder setFromInfo(StringValue.Builder builderForValue) {
            if (this.fromInfoBuilder_ == null) {
                this.fromInfo_ = builderForValue.build();
                this.onChanged();
            } else {
                this.fromInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * An absent field 2 takes value by reference; a present one is copied and merged, where a
         * non-empty string in value replaces the current one.
         */
        public Builder mergeFromInfo(StringValue value) {
            if (this.fromInfoBuilder_ == null) {
                if (this.fromInfo_ != null) {
                    this.fromInfo_ = StringValue.newBuilder(this.fromInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.fromInfo_ = value;
                }
                this.onChanged();
            } else {
                this.fromInfoBuilder_.mergeFrom(value);
            }
            return this;
        }
        public Builder clearFromInfo() {
            if (this.fromInfoBuilder_ == null) {
                this.fromInfo_ = null;
                this.onChanged();
            } else {
                this.fromInfo_ = null;
                this.fromInfoBuilder_ = null;
            }
            return this;
        }
        /**
         * After this call fromInfo_ is null and field 2 lives only in fromInfoBuilder_ until
         * clearFromInfo or clear drops it.
         */
        public StringValue.Builder getFromInfoBuilder() {
            this.onChanged();
            return this.getFromInfoFieldBuilder().getBuilder();
        }
        @Override
        public StringValueOrBuilder getFromInfoOrBuilder() {
            if (this.fromInfoBuilder_ != null) {
                return this.fromInfoBuilder_.getMessageOrBuilder();
            } else {
                return this.fromInfo_ == null ? StringValue.getDefaultInstance() : this.fromInfo_;
            }
        }
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>
        getFromInfoFieldBuilder() {
            // Seeded with the current value or StringValue's default, then fromInfo_ is nulled so
            // only the field builder holds field 2.
            if (this.fromInfoBuilder_ == null) {
                this.fromInfoBuilder_ = new SingleFieldBuilderV3<>(
                        this.getFromInfo(), this.getParentForChildren(), this.isClean());
                this.fromInfo_ = null;
            }
            return this.fromInfoBuilder_;
        }
        @Override
        public boolean hasPushBa() {
            // Field 3 counts as present when either form is set, including an untouched nested
            // builder.
            return this.pushBaBuilder_ != null || this.pushBa_ != null;
        }
        @Override
        public BoolValue getPushBa() {
            if (this.pushBaBuilder_ == null) {
                return this.pushBa_ == null ? BoolValue.getDefaultInstance() : this.pushBa_;
            } else {
                return this.pushBaBuilder_.getMessage();
            }
        }
        /**
         * Setting a BoolValue holding false still makes field 3 present; it then serializes as a
         * 2-byte empty nested message.
         */
        public Builder setPushBa(BoolValue value) {
            if (this.pushBaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.pushBa_ = value;
                this.onChanged();
            } else {
                this.pushBaBuilder_.setMessage(value);
            }
            return this;
        }
        public Builder setPushBa(BoolValue.Builder builderForValue) {
            if (this.pushBaBuilder_ == null) {
                this.pushBa_ = builderForValue.build();
                this.onChanged();
            } else {
                this.pushBaBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * Merging keeps true when value holds false, since a false BoolValue has nothing for the
         * merge to copy; merging true always sets true.
         */
        public Builder mergePushBa(BoolValue value) {
            if (this.pushBaBuilder_ == null) {
                if (this.pushBa_ != null) {
                    this.pushBa_ = BoolValue.newBuilder(this.pushBa_).mergeFrom(value).buildPartial();
                } else {
                    this.pushBa_ = value;
                }
                this.onChanged();
            } else {
                this.pushBaBuilder_.mergeFrom(value);
            }
            return this;
        }
        public Builder clearPushBa() {
            if (this.pushBaBuilder_ == null) {
                this.pushBa_ = null;
                this.onChanged();
            } else {
                this.pushBa_ = null;
                this.pushBaBuilder_ = null;
            }
            return this;
        }
        /**
         * Marks this Builder changed and switches field 3 to its nested-builder form.
         */
        public BoolValue.Builder getPushBaBuilder() {
            this.onChanged();
            return this.getPushBaFieldBuilder().getBuilder();
        }
        @Override
        public BoolValueOrBuilder getPushBaOrBuilder() {
            if (this.pushBaBuilder_ != null) {
                return this.pushBaBuilder_.getMessageOrBuilder();
            } else {
                return this.pushBa_ == null ? BoolValue.getDefaultInstance() : this.pushBa_;
            }
        }
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getPushBaFieldBuilder() {
            // Seeded with getPushBa(), so an absent field starts as a false BoolValue builder that
            // hasPushBa already reports as present.
            if (this.pushBaBuilder_ == null) {
                this.pushBaBuilder_ = new SingleFieldBuilderV3<>(
                        this.getPushBa(), this.getParentForChildren(), this.isClean());
                this.pushBa_ = null;
            }
            return this.pushBaBuilder_;
        }
        @Override
        public boolean hasPushV() {
            // Same two-form presence check for field 4.
            return this.pushVBuilder_ != null || this.pushV_ != null;
        }
        @Override
        public BoolValue getPushV() {
            if (this.pushVBuilder_ == null) {
                return this.pushV_ == null ? BoolValue.getDefaultInstance() : this.pushV_;
            } else {
                return this.pushVBuilder_.getMessage();
            }
        }
        /**
         * The null check covers only the plain form of field 4.
         */
        public Builder setPushV(BoolValue value) {
            if (this.pushVBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.pushV_ = value;
                this.onChanged();
            } else {
                this.pushVBuilder_.setMessage(value);
            }
            return this;
        }
        public Builder setPushV(BoolValue.Builder builderForValue) {
            if (this.pushVBuilder_ == null) {
                this.pushV_ = builderForValue.build();
                this.onChanged();
            } else {
                this.pushVBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * Field 4 merge: an earlier true survives a merged false, as for field 3.
         */
        public Builder mergePushV(BoolValue value) {
            if (this.pushVBuilder_ == null) {
                if (this.pushV_ != null) {
                    this.pushV_ = BoolValue.newBuilder(this.pushV_).mergeFrom(value).buildPartial();
                } else {
                    this.pushV_ = value;
                }
                this.onChanged();
            } else {
                this.pushVBuilder_.mergeFrom(value);
            }
            return this;
        }
        public Builder clearPushV() {
            if (this.pushVBuilder_ == null) {
                this.pushV_ = null;
                this.onChanged();
            } else {
                this.pushV_ = null;
                this.pushVBuilder_ = null;
            }
            return this;
        }
        /**
         * Switches field 4 to its nested-builder form and marks this Builder changed first.
         */
        public BoolValue.Builder getPushVBuilder() {
            this.onChanged();
            return this.getPushVFieldBuilder().getBuilder();
        }
        @Override
        public BoolValueOrBuilder getPushVOrBuilder() {
            if (this.pushVBuilder_ != null) {
                return this.pushVBuilder_.getMessageOrBuilder();
            } else {
                return this.pushV_ == null ? BoolValue.getDefaultInstance() : this.pushV_;
            }
        }
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getPushVFieldBuilder() {
            // pushV_ is nulled once the field builder takes over field 4.
            if (this.pushVBuilder_ == null) {
                this.pushVBuilder_ = new SingleFieldBuilderV3<>(
                        this.getPushV(), this.getParentForChildren(), this.isClean());
                this.pushV_ = null;
            }
            return this.pushVBuilder_;
        }
        @Override
        public boolean hasPushGuess() {
            // Same two-form presence check for field 5.
            return this.pushGuessBuilder_ != null || this.pushGuess_ != null;
        }
        @Override
        public BoolValue getPushGuess() {
            if (this.pushGuessBuilder_ == null) {
                return this.pushGuess_ == null ? BoolValue.getDefaultInstance() : this.pushGuess_;
            } else {
                return this.pushGuessBuilder_.getMessage();
            }
        }
        /**
         * The null check covers only the plain form of field 5.
         */
        public Builder setPushGuess(BoolValue value) {
            if (this.pushGuessBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.pushGuess_ = value;
                this.onChanged();
            } else {
                this.pushGuessBuilder_.setMessage(value);
            }
            return this;
        }
        public Builder setPushGuess(BoolValue.Builder builderForValue) {
            if (this.pushGuessBuilder_ == null) {
                this.pushGuess_ = builderForValue.build();
                this.onChanged();
            } else {
                this.pushGuessBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * Field 5 merge: stored by reference when absent, copied and merged when present.
         */
        public Builder mergePushGuess(BoolValue value) {
            if (this.pushGuessBuilder_ == null) {
                if (this.pushGuess_ != null) {
                    this.pushGuess_ = BoolValue.newBuilder(this.pushGuess_).mergeFrom(value).buildPartial();
                } else {
                    this.pushGuess_ = value;
                }
                this.onChanged();
            } else {
                this.pushGuessBuilder_.mergeFrom(value);
            }
            return this;
        }
        public Builder clearPushGuess() {
            if (this.pushGuessBuilder_ == null) {
                this.pushGuess_ = null;
                this.onChanged();
            } else {
                this.pushGuess_ = null;
                this.pushGuessBuilder_ = null;
            }
            return this;
        }
        /**
         * Switches field 5 to its nested-builder form, making hasPushGuess true from then on.
         */
        public BoolValue.Builder getPushGuessBuilder() {
            this.onChanged();
            return this.getPushGuessFieldBuilder().getBuilder();
        }
        @Override
        public BoolValueOrBuilder getPushGuessOrBuilder() {
            if (this.pushGuessBuilder_ != null) {
                return this.pushGuessBuilder_.getMessageOrBuilder();
            } else {
                return this.pushGuess_ == null ? BoolValue.getDefaultInstance() : this.pushGuess_;
            }
        }
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getPushGuessFieldBuilder() {
            // pushGuess_ is nulled once the field builder takes over field 5.
            if (this.pushGuessBuilder_ == null) {
                this.pushGuessBuilder_ = new SingleFieldBuilderV3<>(
                        this.getPushGuess(), this.getParentForChildren(), this.isClean());
                this.pushGuess_ = null;
            }
            return this.pushGuessBuilder_;
        }
        @Override
        public boolean hasPushBallfans() {
            // Same two-form presence check for field 6.
            return this.pushBallfansBuilder_ != null || this.pushBallfans_ != null;
        }
        @Override
        public BoolValue getPushBallfans() {
            if (this.pushBallfansBuilder_ == null) {
                return this.pushBallfans_ == null ? BoolValue.getDefaultInstance() : this.pushBallfans_;
            } else {
                return this.pushBallfansBuilder_.getMessage();
            }
        }
        /**
         * The null check covers only the plain form of field 6.
         */
        public Builder setPushBallfans(BoolValue value) {
            if (this.pushBallfansBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.pushBallfans_ = value;
                this.onChanged();
            } else {
                this.pushBallfansBuilder_.setMessage(value);
            }
            return this;
        }
        public Builder setPushBallfans(BoolValue.Builder builderForValue) {
            if (this.pushBallfansBuilder_ == null) {
                this.pushBallfans_ = builderForValue.build();
                this.onChanged();
            } else {
                this.pushBallfansBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * Field 6 merge: an earlier true survives a merged false.
         */
        public Builder mergePushBallfans(BoolValue value) {
            if (this.pushBallfansBuilder_ == null) {
                if (this.pushBallfans_ != null) {
                    this.pushBallfans_ = BoolValue.newBuilder(this.pushBallfans_).mergeFrom(value).buildPartial();
                } else {
                    this.pushBallfans_ = value;
                }
                this.onChanged();
            } else {
                this.pushBallfansBuilder_.mergeFrom(value);
            }
            return this;
        }
        public Builder clearPushBallfans() {
            if (this.pushBallfansBuilder_ == null) {
                this.pushBallfans_ = null;
                this.onChanged();
            } else {
                this.pushBallfans_ = null;
                this.pushBallfansBuilder_ = null;
            }
            return this;
        }
        /**
         * Switches field 6 to its nested-builder form and marks this Builder changed first.
         */
        public BoolValue.Builder getPushBallfansBuilder() {
            this.onChanged();
            return this.getPushBallfansFieldBuilder().getBuilder();
        }
        @Override
        public BoolValueOrBuilder getPushBallfansOrBuilder() {
            if (this.pushBallfansBuilder_ != null) {
                return this.pushBallfansBuilder_.getMessageOrBuilder();
            } else {
                return this.pushBallfans_ == null ? BoolValue.getDefaultInstance() : this.pushBallfans_;
            }
        }
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getPushBallfansFieldBuilder() {
            // pushBallfans_ is nulled once the field builder takes over field 6.
            if (this.pushBallfansBuilder_ == null) {
                this.pushBallfansBuilder_ = new SingleFieldBuilderV3<>(
                        this.getPushBallfans(), this.getParentForChildren(), this.isClean());
                this.pushBallfans_ = null;
            }
            return this.pushBallfansBuilder_;
        }
        @Override
        public boolean hasFollowFrom() {
            // Same two-form presence check for field 7.
            return this.followFromBuilder_ != null || this.followFrom_ != null;
        }
        @Override
        public Int32Value getFollowFrom() {
            if (this.followFromBuilder_ == null) {
                return this.followFrom_ == null ? Int32Value.getDefaultInstance() : this.followFrom_;
            } else {
                return this.followFromBuilder_.getMessage();
            }
        }
        /**
         * Setting an Int32Value holding 0 still makes field 7 present, written as an empty nested
         * message.
         */
        public Builder setFollowFrom(Int32Value value) {
            if (this.followFromBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.followFrom_ = value;
                this.onChanged();
            } else {
                this.followFromBuilder_.setMessage(value);
            }
            return this;
        }
        public Builder setFollowFrom(Int32Value.Builder builderForValue) {
            if (this.followFromBuilder_ == null) {
                this.followFrom_ = builderForValue.build();
                this.onChanged();
            } else {
                this.followFromBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * Merging an Int32Value holding 0 leaves the current integer unchanged; any non-zero value
         * replaces it.
         */
        public Builder mergeFollowFrom(Int32Value value) {
            if (this.followFromBuilder_ == null) {
                if (this.followFrom_ != null) {
                    this.followFrom_ = Int32Value.newBuilder(this.followFrom_).mergeFrom(value).buildPartial();
                } else {
                    this.followFrom_ = value;
                }
                this.onChanged();
            } else {
                this.followFromBuilder_.mergeFrom(value);
            }
            return this;
        }
        public Builder clearFollowFrom() {
            if (this.followFromBuilder_ == null) {
                this.followFrom_ = null;
                this.onChanged();
            } else {
                this.followFrom_ = null;
                this.followFromBuilder_ = null;
            }
            return this;
        }
        /**
         * Switches field 7 to its nested-builder form, making hasFollowFrom true from then on.
         */
        public Int32Value.Builder getFollowFromBuilder() {
            this.onChanged();
            return this.getFollowFromFieldBuilder().getBuilder();
        }
        @Override
        public Int32ValueOrBuilder getFollowFromOrBuilder() {
            if (this.followFromBuilder_ != null) {
                return this.followFromBuilder_.getMessageOrBuilder();
            } else {
                return this.followFrom_ == null ? Int32Value.getDefaultInstance() : this.followFrom_;
            }
        }
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getFollowFromFieldBuilder() {
            // Seeded with getFollowFrom(), so an absent field starts as a builder holding 0, and
            // followFrom_ is nulled.
            if (this.followFromBuilder_ == null) {
                this.followFromBuilder_ = new SingleFieldBuilderV3<>(
                        this.getFollowFrom(), this.getParentForChildren(), this.isClean());
                this.followFrom_ = null;
            }
            return this.followFromBuilder_;
        }

        @Override
        public boolean hasIsFollow() {
            // Same two-form presence check for field 8.
            return this.isFollowBuilder_ != null || this.isFollow_ != null;
        }

        @Override
        public BoolValue getIsFollow() {
            if (this.isFollowBuilder_ == null) {
                return this.isFollow_ == null ? BoolValue.getDefaultInstance() : this.isFollow_;
            } else {
                return this.isFollowBuilder_.getMessage();
            }
        }

        /**
         * The null check covers only the plain form of field 8.
         */
        public Builder setIsFollow(BoolValue value) {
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

        public Builder setIsFollow(BoolValue.Builder builderForValue) {
            if (this.isFollowBuilder_ == null) {
                this.isFollow_ = builderForValue.build();
                this.onChanged();
            } else {
                this.isFollowBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Field 8 merge: stored by reference when absent; when present, a merged false leaves an
         * earlier true in place.
         */
        public Builder mergeIsFollow(BoolValue value) {
            if (this.isFollowBuilder_ == null) {
                if (this.isFollow_ != null) {
                    this.isFollow_ = BoolValue.newBuilder(this.isFollow_).mergeFrom(value).buildPartial();
                } else {
                    this.isFollow_ = value;
                }

                this.onChanged();
            } else {
                this.isFollowBuilder_.mergeFrom(value);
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

        /**
         * Switches field 8 to its nested-builder form and marks this Builder changed first.
         */
        public BoolValue.Builder getIsFollowBuilder() {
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

        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsFollowFieldBuilder() {
            // isFollow_ is nulled once the field builder takes over field 8.
            if (this.isFollowBuilder_ == null) {
                this.isFollowBuilder_ = new SingleFieldBuilderV3<>(
                        this.getIsFollow(), this.getParentForChildren(), this.isClean());
                this.isFollow_ = null;
            }
            return this.isFollowBuilder_;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
