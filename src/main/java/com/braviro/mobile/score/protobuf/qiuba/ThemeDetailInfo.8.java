package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Top-level protobuf message. This part holds its parser, its initialization cache, the nested
 * MatchInfo type and MatchInfo's accessor interface.
 */
public final class ThemeDetailInfo extends GeneratedMessageV3 implements ThemeDetailInfoOrBuilder {
    /**
     * Every static parse helper runs through the private stream constructor, so a parsed message
     * is filled field by field from the wire.
     */
    private static final Parser<ThemeDetailInfo> PARSER = new AbstractParser<ThemeDetailInfo>() {
        @Override
        public ThemeDetailInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ThemeDetailInfo(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Nested match message. Its accessors (MatchInfoOrBuilder) expose names, scores, state, time,
     * a detail URL and a repeated list of GuessInfo entries.
     */
    public static final class MatchInfo extends GeneratedMessageV3 implements MatchInfoOrBuilder {
        private static final Parser<MatchInfo> PARSER = new AbstractParser<MatchInfo>() {
            @Override
            public MatchInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MatchInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        /**
         * One guess entry with two int32 fields (kind, result) and four float fields (goal and
         * three odds). Fields have no presence tracking, so a zero value means unset.
         */
        public static final class GuessInfo extends GeneratedMessageV3 implements GuessInfoOrBuilder {
            public static final int DRAW_ODDS_FIELD_NUMBER = 5;
            public static final int GOAL_FIELD_NUMBER = 3;
            public static final int GUEST_ODDS_FIELD_NUMBER = 6;
            public static final int HOST_ODDS_FIELD_NUMBER = 4;
            public static final int KIND_FIELD_NUMBER = 1;
            public static final int RESULT_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0;
            /**
             * Created before PARSER and used by newBuilder, toBuilder and mergeFrom as the
             * identity empty message. It must never be modified.
             */
            private static final GuessInfo DEFAULT_INSTANCE = new GuessInfo();
            private static final Parser<GuessInfo> PARSER = new AbstractParser<GuessInfo>() {
                @Override
                public GuessInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GuessInfo(input, extensionRegistry);
                }
            };
            /**
             * -1 means not yet computed, 0 means false and 1 means true. This message has no
             * required fields, so the value only ever becomes 1.
             */
            private byte memoizedIsInitialized = -1;
            private int kind_;
            private int result_;
            private float goal_;
            private float hostOdds_;
            private float drawOdds_;
            private float guestOdds_;

            public static GuessInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_descriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(GuessInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static GuessInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static GuessInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static GuessInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static GuessInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static GuessInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static GuessInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static GuessInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static GuessInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static GuessInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static GuessInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Parser<GuessInfo> parser() {
                return PARSER;
            }

            private GuessInfo() {
                kind_ = 0;
                result_ = 0;
                goal_ = 0.0f;
                hostOdds_ = 0.0f;
                drawOdds_ = 0.0f;
                guestOdds_ = 0.0f;
            }

            private GuessInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * A wire tag is (field number << 3) | wire type. Tags 8 and 16 are fields 1 and 2 as
             * varints (type 0). Tags 29, 37, 45 and 53 are fields 3 to 6 as fixed 32-bit values
             * (type 5), e.g. 3 << 3 | 5 = 29. When a field appears twice, the last value wins.
             */
            private GuessInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = input.readTag();
                            // Tag 0 marks the end of input.
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                kind_ = input.readInt32();
                            } else if (readTag == 16) {
                                result_ = input.readInt32();
                            } else if (readTag == 29) {
                                goal_ = input.readFloat();
                            } else if (readTag == 37) {
                                hostOdds_ = input.readFloat();
                            } else if (readTag == 45) {
                                drawOdds_ = input.readFloat();
                            } else if (readTag == 53) {
                                guestOdds_ = input.readFloat();
                            } else if (!input.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached so that Builder.mergeFrom can
                            // recover the fields read before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                makeExtensionsImmutable();
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                // Any object that is not a GuessInfo is passed to the superclass comparison
                // instead of returning false outright.
                if (!(obj instanceof GuessInfo)) {
                    return super.equals(obj);
                }
                GuessInfo other = (GuessInfo) obj;
                if (getKind() != other.getKind()) {
                    return false;
                }
                if (getResult() != other.getResult()) {
                    return false;
                }
                // Floats are compared by bit pattern, not with ==. NaN equals NaN, while 0.0f and
                // -0.0f differ. This keeps equals consistent with hashCode, which hashes the same
                // bits.
                if (!(Float.floatToIntBits(getGoal()) == Float.floatToIntBits(other.getGoal()))) {
                    return false;
                }
                if (!(Float.floatToIntBits(getHostOdds()) == Float.floatToIntBits(other.getHostOdds()))) {
                    return false;
                }
                if (!(Float.floatToIntBits(getDrawOdds()) == Float.floatToIntBits(other.getDrawOdds()))) {
                    return false;
                }
                return Float.floatToIntBits(getGuestOdds()) == Float.floatToIntBits(other.getGuestOdds());
            }

            @Override
            public float getDrawOdds() {
                return this.drawOdds_;
            }

            @Override
            public float getGoal() {
                return this.goal_;
            }

            @Override
            public float getGuestOdds() {
                return this.guestOdds_;
            }

            @Override
            public float getHostOdds() {
                return this.hostOdds_;
            }

            @Override
            public int getKind() {
                return this.kind_;
            }

            @Override
            public Parser<GuessInfo> getParserForType() {
                return PARSER;
            }

            @Override
            public int getResult() {
                return this.result_;
            }

            @Override
            public GuessInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder toBuilder() {
                // The default instance has nothing to copy, so a fresh builder is returned without
                // a merge.
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            /**
             * memoizedSize is -1 until computed; the message is immutable, so the result is
             * cached. Zero-valued fields cost nothing. Example: kind = 3 and goal = 2.5f give 2
             * bytes (tag plus one varint byte) plus 5 bytes (tag plus 4 bytes) = 7. A negative
             * int32 takes 11 bytes, because it is sign-extended to a 10-byte varint.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                int i = this.kind_;
                if (i != 0) {
                    size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
                }
                int i2 = this.result_;
                if (i2 != 0) {
                    size2 += CodedOutputStream.computeInt32Size(2, i2);
                }
                float f = this.goal_;
                // In Java -0.0f == 0.0f, so a negative zero is not written and reads back as 0.0f.
                // NaN compares unequal to 0 and is written.
                if (f != 0.0f) {
                    size2 += CodedOutputStream.computeFloatSize(3, f);
                }
                float f2 = this.hostOdds_;
                if (f2 != 0.0f) {
                    size2 += CodedOutputStream.computeFloatSize(4, f2);
                }
                float f3 = this.drawOdds_;
                if (f3 != 0.0f) {
                    size2 += CodedOutputStream.computeFloatSize(5, f3);
                }
                float f4 = this.guestOdds_;
                if (f4 != 0.0f) {
                    size2 += CodedOutputStream.computeFloatSize(6, f4);
                }
                this.memoizedSize = size2;
                return size2;
            }

            /**
             * This set is always empty. The parser discards unknown fields and the builder ignores
             * any set or merge of them, so they are lost on a round trip.
             */
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public int hashCode() {
                // A value of 0 also means "not computed", so a message whose hash happens to be 0
                // recomputes it on every call.
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // Starting from 19 * 41 plus the descriptor hash, each field mixes in as (h * 37 +
                // fieldNumber) * 53 + value. Floats contribute their raw bits. Adding, removing or
                // reordering fields changes every resulting hash.
                int hashBoolean = ((((((((((((((((((19 * 41) + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getKind()) * 37) + 2) * 53) + getResult()) * 37) + 3) * 53) + Float.floatToIntBits(getGoal())) * 37) + 4) * 53) + Float.floatToIntBits(getHostOdds())) * 37;
                int hashCode = ((((((((hashBoolean + 5) * 53) + Float.floatToIntBits(getDrawOdds())) * 37) + 6) * 53) + Float.floatToIntBits(getGuestOdds())) * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hashCode;
                return hashCode;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GuessInfo.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            /**
             * Fields are written in field-number order and only when nonzero, matching
             * getSerializedSize exactly. The two methods must change together, or the memoized
             * size will not match the bytes written.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                int i = this.kind_;
                if (i != 0) {
                    output.writeInt32(1, i);
                }
                int i2 = this.result_;
                if (i2 != 0) {
                    output.writeInt32(2, i2);
                }
                float f = this.goal_;
                if (f != 0.0f) {
                    output.writeFloat(3, f);
                }
                float f2 = this.hostOdds_;
                if (f2 != 0.0f) {
                    output.writeFloat(4, f2);
                }
                float f3 = this.drawOdds_;
                if (f3 != 0.0f) {
                    output.writeFloat(5, f3);
                }
                float f4 = this.guestOdds_;
                if (f4 != 0.0f) {
                    output.writeFloat(6, f4);
                }
            }

            /**
             * Mutable counterpart of GuessInfo. Its fields mirror the message's and are copied one
             * by one in buildPartial.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GuessInfoOrBuilder {
                private float drawOdds_;
                private float goal_;
                private float guestOdds_;
                private float hostOdds_;
                private int kind_;
                private int result_;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        // GuessInfo has no nested message fields whose builders need forcing.
                    }
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Unknown fields are not kept: the argument is ignored and the builder is returned
                 * unchanged. The same applies to mergeUnknownFields below.
                 */
                @Override
                public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_descriptor;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_descriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GuessInfo.class, Builder.class);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * This check never throws for this type, because isInitialized is always true.
                 */
                @Override
                public GuessInfo build() {
                    GuessInfo info = buildPartial();
                    if (!info.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(info);
                    }
                    return info;
                }

                @Override
                public GuessInfo buildPartial() {
                    GuessInfo info = new GuessInfo(this);
                    info.kind_ = this.kind_;
                    info.result_ = this.result_;
                    info.goal_ = this.goal_;
                    info.hostOdds_ = this.hostOdds_;
                    info.drawOdds_ = this.drawOdds_;
                    info.guestOdds_ = this.guestOdds_;
                    onBuilt();
                    return info;
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public GuessInfo getDefaultInstanceForType() {
                    return GuessInfo.getDefaultInstance();
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public Builder clear() {
                    super.clear();
                    this.kind_ = 0;
                    this.result_ = 0;
                    this.goal_ = 0.0f;
                    this.hostOdds_ = 0.0f;
                    this.drawOdds_ = 0.0f;
                    this.guestOdds_ = 0.0f;
                    return this;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof GuessInfo) {
                        return mergeFrom((GuessInfo) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Only nonzero fields from other overwrite this builder, so a merge cannot reset a
                 * field to 0; the matching clear method does that. Merging the default instance
                 * returns at once without calling onChanged.
                 */
                public Builder mergeFrom(GuessInfo other) {
                    if (other == GuessInfo.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getKind() != 0) {
                        setKind(other.getKind());
                    }
                    if (other.getResult() != 0) {
                        setResult(other.getResult());
                    }
                    if (other.getGoal() != 0.0f) {
                        setGoal(other.getGoal());
                    }
                    if (other.getHostOdds() != 0.0f) {
                        setHostOdds(other.getHostOdds());
                    }
                    if (other.getDrawOdds() != 0.0f) {
                        setDrawOdds(other.getDrawOdds());
                    }
                    if (other.getGuestOdds() != 0.0f) {
                        setGuestOdds(other.getGuestOdds());
                    }
                    onChanged();
                    return this;
                }

                /**
                 * On a parse error, the fields read so far are still merged in the finally block
                 * before the exception is rethrown, so the builder can be left partly updated.
                 * unwrapIOException rethrows the original IOException when the error wrapped one.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    GuessInfo parsedMessage = null;
                    try {
                        parsedMessage = GuessInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GuessInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public Builder clearKind() {
                    this.kind_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public int getKind() {
                    return this.kind_;
                }

                public Builder setKind(int value) {
                    this.kind_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearResult() {
                    this.result_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public int getResult() {
                    return this.result_;
                }

                public Builder setResult(int value) {
                    this.result_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearGoal() {
                    this.goal_ = 0.0f;
                    onChanged();
                    return this;
                }

                @Override
                public float getGoal() {
                    return this.goal_;
                }

                public Builder setGoal(float value) {
                    this.goal_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearHostOdds() {
                    this.hostOdds_ = 0.0f;
                    onChanged();
                    return this;
                }

                @Override
                public float getHostOdds() {
                    return this.hostOdds_;
                }

                public Builder setHostOdds(float value) {
                    this.hostOdds_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearDrawOdds() {
                    this.drawOdds_ = 0.0f;
                    onChanged();
                    return this;
                }

                @Override
                public float getDrawOdds() {
                    return this.drawOdds_;
                }

                public Builder setDrawOdds(float value) {
                    this.drawOdds_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearGuestOdds() {
                    this.guestOdds_ = 0.0f;
                    onChanged();
                    return this;
                }

                @Override
                public float getGuestOdds() {
                    return this.guestOdds_;
                }

                public Builder setGuestOdds(float value) {
                    this.guestOdds_ = value;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Read accessors shared by GuessInfo and its Builder, so callers can read either one
         * without building.
         */
        public interface GuessInfoOrBuilder extends MessageOrBuilder {
            float getDrawOdds();

            float getGoal();

            float getGuestOdds();

            float getHostOdds();

            int getKind();

            int getResult();
        }
    }

    /**
     * Only the message-typed fields (detail URL, match time, state brief) have has-methods. Scalar
     * and string fields cannot tell unset apart from zero or empty. Each string field also has a
     * Bytes accessor that returns its UTF-8 encoding.
     */
    public interface MatchInfoOrBuilder extends MessageOrBuilder {
        int getBallKind();

        StringValue getDetailUrl();

        StringValueOrBuilder getDetailUrlOrBuilder();

        MatchInfo.GuessInfo getGuessList(int index);

        int getGuessListCount();

        List<MatchInfo.GuessInfo> getGuessListList();

        MatchInfo.GuessInfoOrBuilder getGuessListOrBuilder(int index);

        List<? extends MatchInfo.GuessInfoOrBuilder> getGuessListOrBuilderList();

        String getGuestName();

        ByteString getGuestNameBytes();

        int getGuestScore();

        String getHostName();

        ByteString getHostNameBytes();

        int getHostScore();

        int getId();

        int getMatchState();

        Timestamp getMatchTime();

        TimestampOrBuilder getMatchTimeOrBuilder();

        String getSclassName();

        ByteString getSclassNameBytes();

        StringValue getStateBrief();

        StringValueOrBuilder getStateBriefOrBuilder();

        boolean hasDetailUrl();

        boolean hasMatchTime();

        boolean hasStateBrief();
    }
}
