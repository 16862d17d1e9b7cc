package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ThemeDetailInfo extends GeneratedMessageV3 implements ThemeDetailInfoOrBuilder {
    /**
     * parsePartialFrom parses through the message's stream constructor and does not check required
     * fields.
     */
    private static final Parser<ThemeDetailInfo> PARSER = new AbstractParser<ThemeDetailInfo>() {
        @Override
        public ThemeDetailInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ThemeDetailInfo(input, extensionRegistry);
        }
    };
    private int bitField0_;

    /**
     * Match entry with plain scalar and string fields, a repeated guess list and three optional
     * sub-messages. The StringValue wrappers let an absent value be told apart from an empty
     * string.
     */
    public static final class MatchInfo extends GeneratedMessageV3 implements MatchInfoOrBuilder {
        private static final Parser<MatchInfo> PARSER = new AbstractParser<MatchInfo>() {
            @Override
            public MatchInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MatchInfo(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int ballKind_;
        private int id_;
        /**
         * Holds either a String or a ByteString, depending on how the value was set or parsed.
         */
        private volatile Object sclassName_;
        private volatile Object hostName_;
        private volatile Object guestName_;
        private int matchState_;
        private int hostScore_;
        private int guestScore_;
        private List<GuessInfo> guessList_;
        /**
         * A null value in any of these three fields means the field is unset.
         */
        private StringValue detailUrl_;
        private StringValue stateBrief_;
        private Timestamp matchTime_;

        /**
         * Read accessors shared by GuessInfo and its builder.
         */
        public interface GuessInfoOrBuilder extends MessageOrBuilder {
            int getKind();

            int getResult();

            float getHostOdds();

            float getGuestOdds();

            float getDrawOdds();

            float getGoal();
        }

        /**
         * Each message-typed field is kept either as a plain value or, once one exists, through
         * its field builder. Every setter checks which of the two is active and writes only there.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<MatchInfo.Builder> implements MatchInfoOrBuilder {
            private int bitField0_;
            private int ballKind_;
            private int id_;
            /**
             * Strings start as "" so their getters never return null.
             */
            private Object sclassName_ = "";
            private Object hostName_ = "";
            private Object guestName_ = "";
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> matchTimeBuilder_;
            private Timestamp matchTime_ = null;
            private int matchState_;
            private int hostScore_;
            private int guestScore_;
            /**
             * Starts as the shared immutable empty list. Bit 512 of bitField0_ tells whether it is
             * already a private copy this builder may edit.
             */
            private List<GuessInfo> guessList_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<GuessInfo, GuessInfo.Builder, GuessInfoOrBuilder> guessListBuilder_;
            private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> stateBriefBuilder_;
            private StringValue stateBrief_ = null;
            private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> detailUrlBuilder_;
            private StringValue detailUrl_ = null;

            public MatchInfo.Builder setBallKind(int value) {
                this.ballKind_ = value;
                this.onChanged();
                return this;
            }

            public MatchInfo.Builder setId(int value) {
                this.id_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Null is rejected. The value is stored as a String and can later be replaced by a
             * ByteString through setSclassNameBytes.
             */
            public MatchInfo.Builder setSclassName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sclassName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setSclassNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MatchInfo.access$3100(value);
                    this.sclassName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setHostName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.hostName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setHostNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MatchInfo.access$3200(value);
                    this.hostName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setGuestName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.guestName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setGuestNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MatchInfo.access$3300(value);
                    this.guestName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Presence is true once a nested builder exists, even if nothing has been set through
             * it yet.
             */
            @Override
            public boolean hasMatchTime() {
                // A null matchTime_ with no nested builder is the only state reported as absent.
                return this.matchTimeBuilder_ != null || this.matchTime_ != null;
            }

            /**
             * Null is rejected only on the plain-value path. With a nested builder, the value goes
             * straight to setMessage.
             */
            public MatchInfo.Builder setMatchTime(Timestamp value) {
                if (this.matchTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.matchTime_ = value;
                    this.onChanged();
                } else {
                    this.matchTimeBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * The builder argument is built immediately, so changes made to it later are not seen
             * here.
             */
            public MatchInfo.Builder setMatchTime(Timestamp.Builder builderForValue) {
                if (this.matchTimeBuilder_ == null) {
                    this.matchTime_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.matchTimeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * If a time is already present, the two are merged into a new Timestamp. Otherwise the
             * given value is taken as it is, without a copy.
             */
            public MatchInfo.Builder mergeMatchTime(Timestamp value) {
                if (this.matchTimeBuilder_ == null) {
                    if (this.matchTime_ != null) {
                        // buildPartial is used so that merging does not enforce initialization
                        // checks.
                        this.matchTime_ = Timestamp.newBuilder(this.matchTime_).mergeFrom(value).buildPartial();
                    } else {
                        this.matchTime_ = value;
                    }

                    this.onChanged();
                } else {
                    this.matchTimeBuilder_.mergeFrom(value);
                }

                return this;
            }

            public MatchInfo.Builder setMatchState(int value) {
                this.matchState_ = value;
                this.onChanged();
                return this;
            }

            public MatchInfo.Builder setHostScore(int value) {
                this.hostScore_ = value;
                this.onChanged();
                return this;
            }

            public MatchInfo.Builder setGuestScore(int value) {
                this.guestScore_ = value;
                this.onChanged();
                return this;
            }

            /**
             * index must lie within the current list, from 0 to size - 1. A null element is
             * rejected only when no nested list builder is in use.
             */
            public MatchInfo.Builder setGuessList(int index, GuessInfo value) {
                if (this.guessListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGuessListIsMutable();
                    this.guessList_.set(index, value);
                    this.onChanged();
                } else {
                    this.guessListBuilder_.setMessage(index, value);
                }

                return this;
            }

            public MatchInfo.Builder setGuessList(int index, GuessInfo.Builder builderForValue) {
                if (this.guessListBuilder_ == null) {
                    this.ensureGuessListIsMutable();
                    this.guessList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.guessListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * index may equal the size to append at the end.
             */
            public MatchInfo.Builder addGuessList(int index, GuessInfo value) {
                if (this.guessListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGuessListIsMutable();
                    this.guessList_.add(index, value);
                    this.onChanged();
                } else {
                    this.guessListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public MatchInfo.Builder addGuessList(GuessInfo.Builder builderForValue) {
                if (this.guessListBuilder_ == null) {
                    this.ensureGuessListIsMutable();
                    this.guessList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.guessListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public MatchInfo.Builder addGuessList(int index, GuessInfo.Builder builderForValue) {
                if (this.guessListBuilder_ == null) {
                    this.ensureGuessListIsMutable();
                    this.guessList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.guessListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public MatchInfo.Builder removeGuessList(int index) {
                if (this.guessListBuilder_ == null) {
                    this.ensureGuessListIsMutable();
                    this.guessList_.remove(index);
                    this.onChanged();
                } else {
                    this.guessListBuilder_.remove(index);
                }

                return this;
            }

            /**
             * Inserts a default GuessInfo at index and returns its builder, so the new entry can
             * be edited in place.
             */
            public GuessInfo.Builder addGuessListBuilder(int index) {
                return (GuessInfo.Builder) this.getGuessListFieldBuilder().addBuilder(index, GuessInfo.getDefaultInstance());
            }

            @Override
            public boolean hasStateBrief() {
                return this.stateBriefBuilder_ != null || this.stateBrief_ != null;
            }

            public MatchInfo.Builder setStateBrief(StringValue value) {
                if (this.stateBriefBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.stateBrief_ = value;
                    this.onChanged();
                } else {
                    this.stateBriefBuilder_.setMessage(value);
                }

                return this;
            }

            public MatchInfo.Builder setStateBrief(StringValue.Builder builderForValue) {
                if (this.stateBriefBuilder_ == null) {
                    this.stateBrief_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.stateBriefBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Same rule as mergeMatchTime: an existing wrapper is combined with the new one, an
             * absent one is simply replaced.
             */
            public MatchInfo.Builder mergeStateBrief(StringValue value) {
                if (this.stateBriefBuilder_ == null) {
                    if (this.stateBrief_ != null) {
                        this.stateBrief_ = StringValue.newBuilder(this.stateBrief_).mergeFrom(value).buildPartial();
                    } else {
                        this.stateBrief_ = value;
                    }

                    this.onChanged();
                } else {
                    this.stateBriefBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public StringValueOrBuilder getStateBriefOrBuilder() {
                if (this.stateBriefBuilder_ != null) {
                    return this.stateBriefBuilder_.getMessageOrBuilder();
                } else {
                    // Never returns null: an unset wrapper reads as the StringValue default
                    // instance.
                    return this.stateBrief_ == null ? StringValue.getDefaultInstance() : this.stateBrief_;
                }
            }

            @Override
            public boolean hasDetailUrl() {
                return this.detailUrlBuilder_ != null || this.detailUrl_ != null;
            }

            public MatchInfo.Builder setDetailUrl(StringValue value) {
                if (this.detailUrlBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.detailUrl_ = value;
                    this.onChanged();
                } else {
                    this.detailUrlBuilder_.setMessage(value);
                }

                return this;
            }

            public MatchInfo.Builder setDetailUrl(StringValue.Builder builderForValue) {
                if (this.detailUrlBuilder_ == null) {
                    this.detailUrl_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.detailUrlBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Same merge rule as mergeStateBrief, applied to the detail URL wrapper.
             */
            public MatchInfo.Builder mergeDetailUrl(StringValue value) {
                if (this.detailUrlBuilder_ == null) {
                    if (this.detailUrl_ != null) {
                        this.detailUrl_ = StringValue.newBuilder(this.detailUrl_).mergeFrom(value).buildPartial();
                    } else {
                        this.detailUrl_ = value;
                    }

                    this.onChanged();
                } else {
                    this.detailUrlBuilder_.mergeFrom(value);
                }

                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            @Override
            public MatchInfo.Builder clear() {
                // Sub-message builders are dropped rather than cleared, so builders handed out
                // earlier are no longer connected to this one. The list builder is the exception:
                // it is cleared and kept.
                super.clear();
                this.ballKind_ = 0;
                this.id_ = 0;
                this.sclassName_ = "";
                this.hostName_ = "";
                this.guestName_ = "";
                if (this.matchTimeBuilder_ == null) {
                    this.matchTime_ = null;
                } else {
                    this.matchTime_ = null;
                    this.matchTimeBuilder_ = null;
                }

                this.matchState_ = 0;
                this.hostScore_ = 0;
                this.guestScore_ = 0;
                if (this.guessListBuilder_ == null) {
                    this.guessList_ = Collections.emptyList();
                    // Clearing bit 512 (-513 is ~512) records that guessList_ is the shared empty
                    // list again and must be copied before it is changed.
                    this.bitField0_ &= -513;
                } else {
                    this.guessListBuilder_.clear();
                }

                if (this.stateBriefBuilder_ == null) {
                    this.stateBrief_ = null;
                } else {
                    this.stateBrief_ = null;
                    this.stateBriefBuilder_ = null;
                }

                if (this.detailUrlBuilder_ == null) {
                    this.detailUrl_ = null;
                } else {
                    this.detailUrl_ = null;
                    this.detailUrlBuilder_ = null;
                }

                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MatchInfo.class, MatchInfo.Builder.class);
            }

            @Override
            public MatchInfo getDefaultInstanceForType() {
                return MatchInfo.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws when the result reports that it is not initialized.
             */
            @Override
            public MatchInfo build() {
                MatchInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies every field into a new message without running the initialization check.
             * Message-typed fields come from their nested builder when one exists, otherwise from
             * the plain value, and are left null when unset.
             */
            @Override
            public MatchInfo buildPartial() {
                MatchInfo result = new MatchInfo(this);
                result.ballKind_ = this.ballKind_;
                result.id_ = this.id_;
                result.sclassName_ = this.sclassName_;
                result.hostName_ = this.hostName_;
                result.guestName_ = this.guestName_;
                if (this.matchTimeBuilder_ == null) {
                    result.matchTime_ = this.matchTime_;
                } else {
                    result.matchTime_ = this.matchTimeBuilder_.build();
                }

                result.matchState_ = this.matchState_;
                result.hostScore_ = this.hostScore_;
                result.guestScore_ = this.guestScore_;
                if (this.guessListBuilder_ == null) {
                    // Bit 512 of bitField0_ marks guessList_ as a list this builder may edit in
                    // place. Before the list is handed to the message it is wrapped unmodifiable
                    // and the bit is cleared, so the built message and the builder share one list
                    // and any later edit must copy it first.
                    if ((this.bitField0_ & 512) == 512) {
                        this.guessList_ = Collections.unmodifiableList(this.guessList_);
                        this.bitField0_ &= -513;
                    }

                    result.guessList_ = this.guessList_;
                } else {
                    result.guessList_ = this.guessListBuilder_.build();
                }

                if (this.stateBriefBuilder_ == null) {
                    result.stateBrief_ = this.stateBrief_;
                } else {
                    result.stateBrief_ = this.stateBriefBuilder_.build();
                }

                if (this.detailUrlBuilder_ == null) {
                    result.detailUrl_ = this.detailUrl_;
                } else {
                    result.detailUrl_ = this.detailUrlBuilder_.build();
                }

                // The message does not use the builder's bits, so its bitField0_ always starts at
                // 0.
                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            @Override
            public MatchInfo.Builder clone() {
                return super.clone();
            }

            @Override
            public MatchInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public MatchInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public MatchInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public MatchInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public MatchInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A MatchInfo takes the typed, field-aware path. Any other message falls back to the
             * generic reflective merge.
             */
            @Override
            public MatchInfo.Builder mergeFrom(Message other) {
                if (other instanceof MatchInfo) {
                    return this.mergeFrom((MatchInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars and strings are copied only when they differ from their default (0 or ""). A
             * merge can therefore never reset a field back to zero or empty. Message fields are
             * merged field by field rather than replaced.
             */
            public MatchInfo.Builder mergeFrom(MatchInfo other) {
                // The default instance carries nothing to merge. It returns early and skips the
                // final onChanged.
                if (other == MatchInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getBallKind() != 0) {
                        this.setBallKind(other.getBallKind());
                    }

                    if (other.getId() != 0) {
                        this.setId(other.getId());
                    }

                    if (!other.getSclassName().isEmpty()) {
                        this.sclassName_ = other.sclassName_;
                        this.onChanged();
                    }

                    if (!other.getHostName().isEmpty()) {
                        this.hostName_ = other.hostName_;
                        this.onChanged();
                    }

                    if (!other.getGuestName().isEmpty()) {
                        this.guestName_ = other.guestName_;
                        this.onChanged();
                    }

                    if (other.hasMatchTime()) {
                        this.mergeMatchTime(other.getMatchTime());
                    }

                    if (other.getMatchState() != 0) {
                        this.setMatchState(other.getMatchState());
                    }

                    if (other.getHostScore() != 0) {
                        this.setHostScore(other.getHostScore());
                    }

                    if (other.getGuestScore() != 0) {
                        this.setGuestScore(other.getGuestScore());
                    }

                    // Repeated fields are appended, never replaced. When this side is still empty,
                    // the other message's list is adopted by reference and bit 512 is cleared, so
                    // the first later edit copies it instead of changing the other message.
                    if (this.guessListBuilder_ == null) {
                        if (!other.guessList_.isEmpty()) {
                            if (this.guessList_.isEmpty()) {
                                this.guessList_ = other.guessList_;
                                this.bitField0_ &= -513;
                            } else {
                                this.ensureGuessListIsMutable();
                                this.guessList_.addAll(other.guessList_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.guessList_.isEmpty()) {
                        // A nested list builder with no entries is thrown away so the other list
                        // can be adopted without copying each element one by one.
                        if (this.guessListBuilder_.isEmpty()) {
                            this.guessListBuilder_.dispose();
                            this.guessListBuilder_ = null;
                            this.guessList_ = other.guessList_;
                            this.bitField0_ &= -513;
                            this.guessListBuilder_ = MatchInfo.access$2900() ? this.getGuessListFieldBuilder() : null;
                        } else {
                            this.guessListBuilder_.addAllMessages(other.guessList_);
                        }
                    }

                    if (other.hasStateBrief()) {
                        this.mergeStateBrief(other.getStateBrief());
                    }

                    if (other.hasDetailUrl()) {
                        this.mergeDetailUrl(other.getDetailUrl());
                    }

                    // Called once more so parent builders are notified even when only the list or
                    // the message fields changed.
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public MatchInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MatchInfo parsedMessage = null;

                // On a parse error, the fields read before the failure are still merged in the
                // finally block before the exception propagates. The builder therefore keeps a
                // partial result even when this method throws.
                try {
                    parsedMessage = (MatchInfo) MatchInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MatchInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final MatchInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final MatchInfo.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
