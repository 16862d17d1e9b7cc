/*
 * Holds a home and an away team record, each a TeamPoints with a team id, a team name, an int
 * reductPoint and an ordered list of Point rows, and converts them to and from the protocol
 * buffers binary format. Data comes in through the static parseFrom overloads, which pass a
 * CodedInputStream to each type's PARSER and on to a private stream constructor that reads tags
 * until end of input, recursing into TeamPoints.parser() and Point.parser() for nested records.
 * Data goes out through writeTo and getSerializedSize, which skip fields at their default value.
 * Changes go through each type's Builder, which build or buildPartial turns into a message.
 * Unknown fields are skipped and not kept.
 */
package com.braviro.mobile.score.protobuf.matchdetail.football.analysis;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Top-level message with two message fields whose presence is tracked by null references.
 * hasHomePoints and hasAwayPoints can therefore tell an absent field from one set to an empty
 * TeamPoints. The getters return TeamPoints.getDefaultInstance() in both cases.
 */
public final class CurrentPoints extends GeneratedMessageV3 implements CurrentPointsOrBuilder {
    /**
     * Shared empty instance returned by getDefaultInstance and getDefaultInstanceForType.
     * toBuilder checks for it by identity, so a builder started from it skips the merge step.
     */
    private static final CurrentPoints DEFAULT_INSTANCE = new CurrentPoints();
    /**
     * Parser behind every parseFrom overload and behind Builder.mergeFrom(CodedInputStream).
     * parsePartialFrom only runs the stream constructor. The initialization check is left to the
     * parseFrom path, and here it always passes.
     */
    private static final Parser<CurrentPoints> PARSER = new AbstractParser<CurrentPoints>() {
        public CurrentPoints parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new CurrentPoints(input, extensionRegistry);
        }
    };
    /**
     * Wire field numbers. Home is 1 and away is 2, which gives tags 10 and 18 in the stream
     * constructor and the numbers passed to writeMessage and computeMessageSize.
     */
    public static final int AWAY_POINTS_FIELD_NUMBER = 2;
    public static final int HOME_POINTS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Null means never set or parsed. writeTo, getSerializedSize, equals and hashCode all treat a
     * null field as absent and skip it.
     */
    private TeamPoints awayPoints_;
    private TeamPoints homePoints_;
    /**
     * Cache for isInitialized. -1 means not yet checked and 1 means initialized. The shown code
     * never stores 0, because the message has no required fields.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by Builder.buildPartial, which assigns both fields directly after this constructor
     * returns.
     */
    private CurrentPoints(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = (byte) -1;
    }

    /**
     * Creates the default instance and the empty starting object for parsing. Both fields stay
     * null, that is, absent.
     */
    private CurrentPoints() {
        memoizedIsInitialized = (byte) -1;
    }

    /**
     * Reads fields until readTag returns 0 at end of input, or until skipField returns false. A
     * tag is the field number shifted left three bits ORed with the wire type. Tag 10 is field 1
     * and tag 18 is field 2, both with wire type 2 (length-delimited). Every other tag is skipped
     * and its data dropped.
     */
    private CurrentPoints(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        TeamPoints.Builder subBuilder;
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // A repeated field 1 is merged into the earlier value, not replaced. For
                        // example, a first record with teamId 5 and a second with only teamName
                        // set gives one TeamPoints that has teamId 5 and that name, because the
                        // second record's zero teamId does not overwrite.
                        if (tag == 10) {
                            subBuilder = null;
                            // toBuilder snapshots the earlier value before readMessage overwrites
                            // the reference, so the two can be combined afterwards.
                            if (this.homePoints_ != null) {
                                subBuilder = this.homePoints_.toBuilder();
                            }
                            this.homePoints_ = input.readMessage(TeamPoints.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.homePoints_);
                                this.homePoints_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            subBuilder = null;
                            if (this.awayPoints_ != null) {
                                subBuilder = this.awayPoints_.toBuilder();
                            }
                            this.awayPoints_ = input.readMessage(TeamPoints.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.awayPoints_);
                                this.awayPoints_ = subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so callers such as
                    // Builder.mergeFrom can still use the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // A plain IOException is wrapped so callers see one exception type that also
                    // carries the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                makeExtensionsImmutable();
                throw th;
            }
        }
        makeExtensionsImmutable();
    }

    /**
     * Descriptor held by CurrentPointsOuterClass. getDescriptorForType and the reflective setField
     * and getField paths rely on it to map field numbers to accessors.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_descriptor;
    }

    /**
     * Binds the descriptor's fields to the accessor methods of CurrentPoints and its Builder.
     * ensureFieldAccessorsInitialized does the binding on first use, so reflective access works
     * without any setup call.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_fieldAccessorTable.ensureFieldAccessorsInitialized(CurrentPoints.class, Builder.class);
    }

    /**
     * Always the empty set, because the stream constructor skips unknown tags instead of recording
     * them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * True only when a value was set, merged or parsed. It stays true even if that value is an
     * empty TeamPoints.
     */
    public boolean hasHomePoints() {
        return this.homePoints_ != null;
    }

    /**
     * Never returns null. An absent field reads as the default TeamPoints, so callers that must
     * tell absence from an empty record should check hasHomePoints first.
     */
    public TeamPoints getHomePoints() {
        return this.homePoints_ == null ? TeamPoints.getDefaultInstance() : this.homePoints_;
    }

    public TeamPointsOrBuilder getHomePointsOrBuilder() {
        return getHomePoints();
    }

    /**
     * Presence test for field 2, based on the same null rule as the home field.
     */
    public boolean hasAwayPoints() {
        return this.awayPoints_ != null;
    }

    public TeamPoints getAwayPoints() {
        return this.awayPoints_ == null ? TeamPoints.getDefaultInstance() : this.awayPoints_;
    }

    public TeamPointsOrBuilder getAwayPointsOrBuilder() {
        return getAwayPoints();
    }

    /**
     * Returns the cached answer when one exists. Otherwise it records 1 and returns true, since
     * nothing here is required and nested records are not checked.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes home (field 1) before away (field 2), in field-number order. A message with neither
     * field present writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.homePoints_ != null) {
            output.writeMessage(1, getHomePoints());
        }
        if (this.awayPoints_ != null) {
            output.writeMessage(2, getAwayPoints());
        }
    }

    /**
     * Computes the encoded length once and caches it in memoizedSize, where -1 means not yet
     * computed. Each present field adds its tag, its length prefix and the nested size. The cached
     * value is only correct because a built message's fields do not change afterwards.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.homePoints_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getHomePoints());
        }
        if (this.awayPoints_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getAwayPoints());
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Two CurrentPoints are equal when each field is either absent in both or present in both with
     * equal values. An argument of another type goes to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CurrentPoints)) {
            return super.equals(obj);
        }
        CurrentPoints other = (CurrentPoints) obj;
        boolean result = hasHomePoints() == other.hasHomePoints();
        if (result && hasHomePoints()) {
            result = result && getHomePoints().equals(other.getHomePoints());
        }
        result = result && hasAwayPoints() == other.hasAwayPoints();
        // When away is absent in both messages, result is already final and no value comparison is
        // needed.
        if (!result || !hasAwayPoints()) {
            return result;
        }
        return result && getAwayPoints().equals(other.getAwayPoints());
    }

    /**
     * The hash is cached in memoizedHashCode, where 0 means not yet computed, so a hash that works
     * out to 0 is recomputed on every call. Only present fields are mixed in, each together with
     * its field number, which keeps the hash consistent with equals.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (hasHomePoints()) {
            hash = (((hash * 37) + 1) * 53) + getHomePoints().hashCode();
        }
        if (hasAwayPoints()) {
            hash = (((hash * 37) + 2) * 53) + getAwayPoints().hashCode();
        }
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * These ByteString and byte[] overloads throw InvalidProtocolBufferException on malformed
     * input. The stream overloads below go through parseWithIOException and also let a plain
     * IOException through.
     */
    public static CurrentPoints parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CurrentPoints parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CurrentPoints parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CurrentPoints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CurrentPoints parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CurrentPoints parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes. This
     * lets several messages be read one after another from the same stream.
     */
    public static CurrentPoints parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CurrentPoints parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CurrentPoints parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CurrentPoints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, so the builder begins with both fields absent.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype using merge rules. Only fields present in prototype get set, and nested
     * records are combined rather than replaced.
     */
    public static Builder newBuilder(CurrentPoints prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so the merge is skipped. Any other message is
     * merged field by field into a fresh builder.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static CurrentPoints getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CurrentPoints> parser() {
        return PARSER;
    }

    public Parser<CurrentPoints> getParserForType() {
        return PARSER;
    }

    public CurrentPoints getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Creates a builder linked to a parent builder, so changes made here can reach the parent
     * through onChanged.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of CurrentPoints. Each field is held in one of two forms: a plain
     * TeamPoints reference, or a SingleFieldBuilderV3 once a nested builder has been requested.
     * While the field builder exists, the plain reference is null and the field builder holds the
     * value.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CurrentPointsOrBuilder {
        /**
         * Created on demand by getAwayPointsFieldBuilder. While non-null it is the only holder of
         * the away value, and awayPoints_ is null.
         */
        private SingleFieldBuilderV3<TeamPoints, com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.TeamPoints.Builder, TeamPointsOrBuilder> awayPointsBuilder_;
        private TeamPoints awayPoints_;
        private SingleFieldBuilderV3<TeamPoints, com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.TeamPoints.Builder, TeamPointsOrBuilder> homePointsBuilder_;
        private TeamPoints homePoints_;

        public static final Descriptors.Descriptor getDescriptor() {
            return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_fieldAccessorTable.ensureFieldAccessorsInitialized(CurrentPoints.class, Builder.class);
        }

        /**
         * Both fields start null, that is, absent, as in the default instance.
         */
        private Builder() {
            this.homePoints_ = null;
            this.awayPoints_ = null;
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.homePoints_ = null;
            this.awayPoints_ = null;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Returns both fields to absent. An existing field builder is dropped rather than cleared,
         * so a nested builder handed out earlier by getHomePointsBuilder or getAwayPointsBuilder
         * no longer affects this builder.
         */
        public Builder clear() {
            super.clear();
            if (this.homePointsBuilder_ == null) {
                this.homePoints_ = null;
            } else {
                this.homePoints_ = null;
                this.homePointsBuilder_ = null;
            }
            if (this.awayPointsBuilder_ == null) {
                this.awayPoints_ = null;
            } else {
                this.awayPoints_ = null;
                this.awayPointsBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_descriptor;
        }

        public CurrentPoints getDefaultInstanceForType() {
            return CurrentPoints.getDefaultInstance();
        }

        /**
         * Runs buildPartial, then the initialization check. CurrentPoints.isInitialized always
         * returns true, so build does not throw for this type.
         */
        public CurrentPoints build() {
            CurrentPoints result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Copies each field into a new message, calling build on a field builder where one exists
         * and otherwise passing the stored reference, which may be null. onBuilt then lets the
         * superclass track that a message was produced.
         */
        public CurrentPoints buildPartial() {
            CurrentPoints result = new CurrentPoints(this);
            if (this.homePointsBuilder_ == null) {
                result.homePoints_ = this.homePoints_;
            } else {
                result.homePoints_ = this.homePointsBuilder_.build();
            }
            if (this.awayPointsBuilder_ == null) {
                result.awayPoints_ = this.awayPoints_;
            } else {
                result.awayPoints_ = this.awayPointsBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * This method and the reflective methods after it delegate to the superclass, which finds
         * the field through the table from internalGetFieldAccessorTable.
         */
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A CurrentPoints argument takes the typed merge below. Any other message type falls back
         * to the superclass's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CurrentPoints) {
                return mergeFrom((CurrentPoints) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance changes nothing. Otherwise each field present in other is
         * merged into the matching field here, not copied over it. If this builder's home record
         * has teamId 5 and other's has a teamName with teamId 0, the result has both. Fields
         * absent in other leave this builder unchanged.
         */
        public Builder mergeFrom(CurrentPoints other) {
            if (other == CurrentPoints.getDefaultInstance()) {
                return this;
            }
            if (other.hasHomePoints()) {
                mergeHomePoints(other.getHomePoints());
            }
            if (other.hasAwayPoints()) {
                mergeAwayPoints(other.getAwayPoints());
            }
            onChanged();
            return this;
        }

        /**
         * Nothing here is required, so the builder counts as initialized in every state.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it in. If parsing fails, the finally
         * block still merges the partial message taken from the exception before the underlying
         * IOException is rethrown. Fields read before the failure therefore stay in this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CurrentPoints parsedMessage = null;
            try {
                parsedMessage = CurrentPoints.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CurrentPoints) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * An existing field builder counts as presence even if it holds only the default value.
         * Calling getHomePointsBuilder therefore makes this return true.
         */
        public boolean hasHomePoints() {
            return (this.homePointsBuilder_ == null && this.homePoints_ == null) ? false : true;
        }

        /**
         * Reads from the field builder when one exists. Otherwise it returns the stored value, or
         * the default instance when the field is absent.
         */
        public TeamPoints getHomePoints() {
            if (this.homePointsBuilder_ == null) {
                return this.homePoints_ == null ? TeamPoints.getDefaultInstance() : this.homePoints_;
            } else {
                return this.homePointsBuilder_.getMessage();
            }
        }

        /**
         * Replaces any earlier value without merging. The null check here covers only the path
         * without a field builder; with one, the value goes straight to setMessage.
         */
        public Builder setHomePoints(TeamPoints value) {
            if (this.homePointsBuilder_ != null) {
                this.homePointsBuilder_.setMessage(value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.homePoints_ = value;
                onChanged();
            }
            return this;
        }

        /**
         * Builds builderForValue right away, so later edits to that builder do not reach this
         * field. TeamPoints.build cannot fail, because its isInitialized always returns true.
         */
        public Builder setHomePoints(TeamPoints.Builder builderForValue) {
            if (this.homePointsBuilder_ == null) {
                this.homePoints_ = builderForValue.build();
                onChanged();
            } else {
                this.homePointsBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Combines value with the current home record instead of replacing it. With no current
         * value, value is stored as it is. With one, a new TeamPoints is built in which value's
         * non-zero scalars and non-empty name win and its points rows are appended after the
         * existing rows.
         */
        public Builder mergeHomePoints(TeamPoints value) {
            if (this.homePointsBuilder_ == null) {
                if (this.homePoints_ != null) {
                    this.homePoints_ = TeamPoints.newBuilder(this.homePoints_).mergeFrom(value).buildPartial();
                } else {
                    this.homePoints_ = value;
                }
                onChanged();
            } else {
                this.homePointsBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Without a field builder, the field becomes absent and onChanged runs. With one, the
         * field builder is discarded, not reset.
         */
        public Builder clearHomePoints() {
            if (this.homePointsBuilder_ == null) {
                this.homePoints_ = null;
                onChanged();
            } else {
                this.homePoints_ = null;
                this.homePointsBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches this field to field-builder mode and returns the nested builder. Edits to that
         * builder show up in later getHomePoints and build calls on this builder.
         */
        public com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.TeamPoints.Builder getHomePointsBuilder() {
            onChanged();
            return (com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.TeamPoints.Builder) getHomePointsFieldBuilder().getBuilder();
        }

        /**
         * Returns a live view from the field builder when there is one. Otherwise it returns the
         * stored message or the default instance.
         */
        public TeamPointsOrBuilder getHomePointsOrBuilder() {
            if (this.homePointsBuilder_ != null) {
                return this.homePointsBuilder_.getMessageOrBuilder();
            }
            return this.homePoints_ == null ? TeamPoints.getDefaultInstance() : this.homePoints_;
        }

        /**
         * Creates the field builder on first use, seeded with the current value or the default
         * instance. getParentForChildren links it to this builder so nested edits mark this
         * builder changed. homePoints_ is then nulled so only one place holds the value.
         */
        private SingleFieldBuilderV3<TeamPoints, com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.TeamPoints.Builder, TeamPointsOrBuilder> getHomePointsFieldBuilder() {
            if (this.homePointsBuilder_ == null) {
                this.homePointsBuilder_ = new SingleFieldBuilderV3<>(getHomePoints(), getParentForChildren(), isClean());
                this.homePoints_ = null;
            }
            return this.homePointsBuilder_;
        }

        /**
         * Same presence rule as hasHomePoints. A field builder created by getAwayPointsBuilder
         * counts as present.
         */
        public boolean hasAwayPoints() {
            return (this.awayPointsBuilder_ == null && this.awayPoints_ == null) ? false : true;
        }

        public TeamPoints getAwayPoints() {
            if (this.awayPointsBuilder_ == null) {
                return this.awayPoints_ == null ? TeamPoints.getDefaultInstance() : this.awayPoints_;
            } else {
                return this.awayPointsBuilder_.getMessage();
            }
        }

        /**
         * Replaces the away record outright. Use mergeAwayPoints to combine records instead.
         */
        public Builder setAwayPoints(TeamPoints value) {
            if (this.awayPointsBuilder_ != null) {
                this.awayPointsBuilder_.setMessage(value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.awayPoints_ = value;
                onChanged();
            }
            return this;
        }

        /**
         * The away record becomes a snapshot of builderForValue taken at this moment.
         */
        public Builder setAwayPoints(TeamPoints.Builder builderForValue) {
            if (this.awayPointsBuilder_ == null) {
                this.awayPoints_ = builderForValue.build();
                onChanged();
            } else {
                this.awayPointsBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * If the current away record has three points rows and value has two, the merged record
         * has five rows: the three existing ones followed by value's two.
         */
        public Builder mergeAwayPoints(TeamPoints value) {
            if (this.awayPointsBuilder_ == null) {
                if (this.awayPoints_ != null) {
                    this.awayPoints_ = TeamPoints.newBuilder(this.awayPoints_).mergeFrom(value).buildPartial();
                } else {
                    this.awayPoints_ = value;
                }
                onChanged();
            } else {
                this.awayPointsBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Resets the away field to absent, discarding any field builder together with the link to
         * nested builders handed out earlier.
         */
        public Builder clearAwayPoints() {
            if (this.awayPointsBuilder_ == null) {
                this.awayPoints_ = null;
                onChanged();
            } else {
                this.awayPoints_ = null;
                this.awayPointsBuilder_ = null;
            }
            return this;
        }

        /**
         * onChanged runs before the nested builder is returned, so the parent builder is marked
         * changed even if the caller makes no edit.
         */
        public com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.TeamPoints.Builder getAwayPointsBuilder() {
            onChanged();
            return (com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.TeamPoints.Builder) getAwayPointsFieldBuilder().getBuilder();
        }

        public TeamPointsOrBuilder getAwayPointsOrBuilder() {
            if (this.awayPointsBuilder_ != null) {
                return this.awayPointsBuilder_.getMessageOrBuilder();
            }
            return this.awayPoints_ == null ? TeamPoints.getDefaultInstance() : this.awayPoints_;
        }

        /**
         * Once created, this field builder stays until clear or clearAwayPoints drops it. All away
         * reads and writes go through it until then.
         */
        private SingleFieldBuilderV3<TeamPoints, com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.TeamPoints.Builder, TeamPointsOrBuilder> getAwayPointsFieldBuilder() {
            if (this.awayPointsBuilder_ == null) {
                this.awayPointsBuilder_ = new SingleFieldBuilderV3<>(getAwayPoints(), getParentForChildren(), isClean());
                this.awayPoints_ = null;
            }
            return this.awayPointsBuilder_;
        }

        /**
         * This builder ignores both unknown-field calls and returns itself, matching
         * getUnknownFields on the message, which always returns the empty set.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * One row holding a name, ten int counters and a float winScale, all plain scalars without
     * presence tracking. A value of 0, 0.0f or an empty name is treated as unset. It is not
     * written, not copied by merges and cannot be told apart from an absent field.
     */
    public static final class Point extends GeneratedMessageV3 implements PointOrBuilder {
        private static final Point DEFAULT_INSTANCE = new Point();
        private static final Parser<Point> PARSER = new AbstractParser<Point>() {
            public Point parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Point(input, extensionRegistry);
            }
        };
        /**
         * Wire field numbers: name 1, total 2, win 3, draw 4, loss 5, getGoal 6, lossGoal 7,
         * netGoal 8, point 9, rank 10 and winScale 11. writeTo emits fields in this order.
         */
        public static final int DRAW_FIELD_NUMBER = 4;
        public static final int GET_GOAL_FIELD_NUMBER = 6;
        public static final int LOSS_FIELD_NUMBER = 5;
        public static final int LOSS_GOAL_FIELD_NUMBER = 7;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int NET_GOAL_FIELD_NUMBER = 8;
        public static final int POINT_FIELD_NUMBER = 9;
        public static final int RANK_FIELD_NUMBER = 10;
        public static final int TOTAL_FIELD_NUMBER = 2;
        public static final int WIN_FIELD_NUMBER = 3;
        public static final int WIN_SCALE_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0;
        private int draw_;
        private int getGoal_;
        private int loss_;
        private int lossGoal_;
        /**
         * Holds either a String or a ByteString. getName and getNameBytes convert on first use and
         * store the converted form back here, and the volatile write makes that cached form
         * visible to other threads.
         */
        private volatile Object name_;
        private int netGoal_;
        private int point_;
        private int rank_;
        private int total_;
        /**
         * Same -1, 1 cache for isInitialized as in CurrentPoints. Point has no required fields, so
         * only 1 is ever stored.
         */
        private byte memoizedIsInitialized;
        private int win_;
        private float winScale_;

        /**
         * Mutable form of Point, with a getter, setter and clear method per field. Every setter
         * and clear method calls onChanged, so a parent TeamPoints builder that handed this
         * builder out sees the edit.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PointOrBuilder {
            private int draw_;
            private int getGoal_;
            private int loss_;
            private int lossGoal_;
            /**
             * String or ByteString, as in the message's name_. It starts as the empty string in
             * both constructors.
             */
            private Object name_;
            private int netGoal_;
            private int point_;
            private int rank_;
            private int total_;
            private int win_;
            private float winScale_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_Point_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_Point_fieldAccessorTable.ensureFieldAccessorsInitialized(Point.class, Builder.class);
            }

            private Builder() {
                this.name_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.name_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its zero value, matching the state a new builder starts in.
             */
            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.total_ = 0;
                this.win_ = 0;
                this.draw_ = 0;
                this.loss_ = 0;
                this.getGoal_ = 0;
                this.lossGoal_ = 0;
                this.netGoal_ = 0;
                this.point_ = 0;
                this.rank_ = 0;
                this.winScale_ = 0.0f;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_Point_descriptor;
            }

            public Point getDefaultInstanceForType() {
                return Point.getDefaultInstance();
            }

            /**
             * Cannot throw for Point, because the built message's isInitialized always returns
             * true.
             */
            public Point build() {
                Point result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies all eleven fields as they are. name_ is passed in whichever form, String or
             * ByteString, it currently holds.
             */
            public Point buildPartial() {
                Point result = new Point(this);
                result.name_ = this.name_;
                result.total_ = this.total_;
                result.win_ = this.win_;
                result.draw_ = this.draw_;
                result.loss_ = this.loss_;
                result.getGoal_ = this.getGoal_;
                result.lossGoal_ = this.lossGoal_;
                result.netGoal_ = this.netGoal_;
                result.point_ = this.point_;
                result.rank_ = this.rank_;
                result.winScale_ = this.winScale_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A Point argument takes the typed merge. Any other message type uses the superclass's
             * reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Point) {
                    return mergeFrom((Point) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only the fields of other that are non-zero or non-empty, so zeros in other
             * never erase values here. If this builder has win 3 and draw 1, merging a Point with
             * win 0 and draw 2 leaves win at 3 and sets draw to 2.
             */
            public Builder mergeFrom(Point other) {
                if (other == Point.getDefaultInstance()) {
                    return this;
                }
                // Copies other's raw name_ object, String or ByteString, without converting it.
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    onChanged();
                }
                if (other.getTotal() != 0) {
                    setTotal(other.getTotal());
                }
                if (other.getWin() != 0) {
                    setWin(other.getWin());
                }
                if (other.getDraw() != 0) {
                    setDraw(other.getDraw());
                }
                if (other.getLoss() != 0) {
                    setLoss(other.getLoss());
                }
                if (other.getGetGoal() != 0) {
                    setGetGoal(other.getGetGoal());
                }
                if (other.getLossGoal() != 0) {
                    setLossGoal(other.getLossGoal());
                }
                if (other.getNetGoal() != 0) {
                    setNetGoal(other.getNetGoal());
                }
                if (other.getPoint() != 0) {
                    setPoint(other.getPoint());
                }
                if (other.getRank() != 0) {
                    setRank(other.getRank());
                }
                // In Java -0.0f == 0.0f, so a negative-zero winScale in other is not copied
                // either.
                if (other.getWinScale() != 0.0f) {
                    setWinScale(other.getWinScale());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial merge as in CurrentPoints.Builder: on a parse failure, the fields read
             * so far are merged before the IOException is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Point parsedMessage = null;
                try {
                    parsedMessage = Point.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Point) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A ByteString form is decoded as UTF-8 into a String, which is cached so the next
             * call returns it without converting.
             */
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.name_ = s;
                return s;
            }

            /**
             * The reverse of getName: a String form is encoded once as UTF-8, and the ByteString
             * is cached for writeTo-style callers.
             */
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }

            /**
             * Rejects null. An empty string is accepted and is treated as unset when writing and
             * merging.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.name_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the name held by Point's default instance.
             */
            public Builder clearName() {
                this.name_ = Point.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws when the bytes are not valid UTF-8, so bad text is
             * rejected here rather than surfacing later when getName decodes it.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }

            public int getTotal() {
                return this.total_;
            }

            /**
             * Each setter stores its value as given, including 0. A zero value is later skipped by
             * writeTo and by mergeFrom.
             */
            public Builder setTotal(int value) {
                this.total_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotal() {
                this.total_ = 0;
                onChanged();
                return this;
            }

            public int getWin() {
                return this.win_;
            }

            public Builder setWin(int value) {
                this.win_ = value;
                onChanged();
                return this;
            }

            public Builder clearWin() {
                this.win_ = 0;
                onChanged();
                return this;
            }

            public int getDraw() {
                return this.draw_;
            }

            public Builder setDraw(int value) {
                this.draw_ = value;
                onChanged();
                return this;
            }

            public Builder clearDraw() {
                this.draw_ = 0;
                onChanged();
                return this;
            }

            public int getLoss() {
                return this.loss_;
            }

            public Builder setLoss(int value) {
                this.loss_ = value;
                onChanged();
                return this;
            }

            public Builder clearLoss() {
                this.loss_ = 0;
                onChanged();
                return this;
            }

            public int getGetGoal() {
                return this.getGoal_;
            }

            public Builder setGetGoal(int value) {
                this.getGoal_ = value;
                onChanged();
                return this;
            }

            public Builder clearGetGoal() {
                this.getGoal_ = 0;
                onChanged();
                return this;
            }

            public int getLossGoal() {
                return this.lossGoal_;
            }

            public Builder setLossGoal(int value) {
                this.lossGoal_ = value;
                onChanged();
                return this;
            }

            public Builder clearLossGoal() {
                this.lossGoal_ = 0;
                onChanged();
                return this;
            }

            public int getNetGoal() {
                return this.netGoal_;
            }

            public Builder setNetGoal(int value) {
                this.netGoal_ = value;
                onChanged();
                return this;
            }

            public Builder clearNetGoal() {
                this.netGoal_ = 0;
                onChanged();
                return this;
            }

            public int getPoint() {
                return this.point_;
            }

            public Builder setPoint(int value) {
                this.point_ = value;
                onChanged();
                return this;
            }

            public Builder clearPoint() {
                this.point_ = 0;
                onChanged();
                return this;
            }

            public int getRank() {
                return this.rank_;
            }

            public Builder setRank(int value) {
                this.rank_ = value;
                onChanged();
                return this;
            }

            public Builder clearRank() {
                this.rank_ = 0;
                onChanged();
                return this;
            }

            public float getWinScale() {
                return this.winScale_;
            }

            /**
             * Any float is stored, including NaN. Because NaN != 0.0f is true, writeTo does write
             * a NaN winScale.
             */
            public Builder setWinScale(float value) {
                this.winScale_ = value;
                onChanged();
                return this;
            }

            public Builder clearWinScale() {
                this.winScale_ = 0.0f;
                onChanged();
                return this;
            }

            /**
             * Unknown fields are ignored, as in the other builders: both calls return this builder
             * unchanged.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Parse overloads for a standalone Point. Rows nested in a TeamPoints are read by
         * TeamPoints' stream constructor through Point.parser() instead.
         */
        public static Point parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Point parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Point parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Point parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Point parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Point parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Point parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Point parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Point parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Point parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, so every field begins at its zero value.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Point prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy. Any other Point is merged into a fresh
         * builder, which copies only its non-zero fields.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static Point getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Point> parser() {
            return PARSER;
        }

        public Parser<Point> getParserForType() {
            return PARSER;
        }

        public Point getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used by Builder.buildPartial, which fills each field after this returns.
         */
        private Point(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Sets every field to its zero value. This constructor creates the default instance and
         * the starting object for parsing.
         */
        private Point() {
            this.name_ = "";
            this.total_ = 0;
            this.win_ = 0;
            this.draw_ = 0;
            this.loss_ = 0;
            this.getGoal_ = 0;
            this.lossGoal_ = 0;
            this.netGoal_ = 0;
            this.point_ = 0;
            this.rank_ = 0;
            this.winScale_ = 0.0f;
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Reads fields tag by tag. Each case value is the field number times 8 plus the wire type.
         * 16 is field 2 as a varint, 80 is field 10 as a varint, and 93 is field 11 with wire type
         * 5, a fixed 32-bit value read by readFloat. A field that appears twice keeps its last
         * value. Unknown tags are skipped and dropped.
         */
        private Point(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 throws on invalid UTF-8, so a parsed name
                                // is always valid text.
                                this.name_ = input.readStringRequireUtf8();
                                break;
                            case 16:
                                this.total_ = input.readInt32();
                                break;
                            case 24:
                                this.win_ = input.readInt32();
                                break;
                            case 32:
                                this.draw_ = input.readInt32();
                                break;
                            case 40:
                                this.loss_ = input.readInt32();
                                break;
                            case 48:
                                this.getGoal_ = input.readInt32();
                                break;
                            case 56:
                                this.lossGoal_ = input.readInt32();
                                break;
                            case 64:
                                this.netGoal_ = input.readInt32();
                                break;
                            case 72:
                                this.point_ = input.readInt32();
                                break;
                            case 80:
                                this.rank_ = input.readInt32();
                                break;
                            case 93:
                                this.winScale_ = input.readFloat();
                                break;
                            default:
                                // skipField returns false on an end-group tag, which stops the
                                // loop.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read row is attached so a caller can recover the fields read
                        // so far.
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

        public static final Descriptors.Descriptor getDescriptor() {
            return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_Point_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_Point_fieldAccessorTable.ensureFieldAccessorsInitialized(Point.class, Builder.class);
        }

        /**
         * Always the empty set, because unknown tags are skipped during parsing.
         */
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same lazy conversion as the builder's getName. The decoded String is stored back into
         * the volatile name_.
         */
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }

        public int getTotal() {
            return this.total_;
        }

        public int getWin() {
            return this.win_;
        }

        public int getDraw() {
            return this.draw_;
        }

        public int getLoss() {
            return this.loss_;
        }

        public int getGetGoal() {
            return this.getGoal_;
        }

        public int getLossGoal() {
            return this.lossGoal_;
        }

        public int getNetGoal() {
            return this.netGoal_;
        }

        public int getPoint() {
            return this.point_;
        }

        public int getRank() {
            return this.rank_;
        }

        public float getWinScale() {
            return this.winScale_;
        }

        /**
         * Returns the cached 1 or computes it. No field is required, so the result is always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes fields in field-number order and skips each one at its zero value. Calling
         * getNameBytes first also converts a String name_ into its cached ByteString, so
         * writeString receives the encoded form.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.name_);
            }
            if (this.total_ != 0) {
                output.writeInt32(2, this.total_);
            }
            if (this.win_ != 0) {
                output.writeInt32(3, this.win_);
            }
            if (this.draw_ != 0) {
                output.writeInt32(4, this.draw_);
            }
            if (this.loss_ != 0) {
                output.writeInt32(5, this.loss_);
            }
            if (this.getGoal_ != 0) {
                output.writeInt32(6, this.getGoal_);
            }
            if (this.lossGoal_ != 0) {
                output.writeInt32(7, this.lossGoal_);
            }
            if (this.netGoal_ != 0) {
                output.writeInt32(8, this.netGoal_);
            }
            if (this.point_ != 0) {
                output.writeInt32(9, this.point_);
            }
            if (this.rank_ != 0) {
                output.writeInt32(10, this.rank_);
            }
            // -0.0f compares equal to 0.0f, so a negative-zero winScale is not written and reads
            // back as 0.0f.
            if (this.winScale_ != 0.0f) {
                output.writeFloat(11, this.winScale_);
            }
        }

        /**
         * Mirrors writeTo field by field, so the cached size matches the bytes written. For
         * example, total 12 alone takes 2 bytes: one for tag 16 and one for the varint 12.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getNameBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
            }
            if (this.total_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.total_);
            }
            if (this.win_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.win_);
            }
            if (this.draw_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.draw_);
            }
            if (this.loss_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.loss_);
            }
            if (this.getGoal_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.getGoal_);
            }
            if (this.lossGoal_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, this.lossGoal_);
            }
            if (this.netGoal_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, this.netGoal_);
            }
            if (this.point_ != 0) {
                size += CodedOutputStream.computeInt32Size(9, this.point_);
            }
            if (this.rank_ != 0) {
                size += CodedOutputStream.computeInt32Size(10, this.rank_);
            }
            if (this.winScale_ != 0.0f) {
                size += CodedOutputStream.computeFloatSize(11, this.winScale_);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares every field by value, because these scalars have no separate presence. name is
         * compared as a String, so a String form and a ByteString form with the same text are
         * equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Point)) {
                return super.equals(obj);
            }
            boolean result;
            Point other = (Point) obj;
            if (getName().equals(other.getName())) {
                result = true;
            } else {
                result = false;
            }
            if (result && getTotal() == other.getTotal()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getWin() == other.getWin()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getDraw() == other.getDraw()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getLoss() == other.getLoss()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getGetGoal() == other.getGetGoal()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getLossGoal() == other.getLossGoal()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getNetGoal() == other.getNetGoal()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getPoint() == other.getPoint()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getRank() == other.getRank()) {
                result = true;
            } else {
                result = false;
            }
            // winScale is compared by bit pattern through floatToIntBits, so any NaN equals any
            // NaN while 0.0f and -0.0f differ, unlike with ==.
            if (!result || Float.floatToIntBits(getWinScale()) != Float.floatToIntBits(other.getWinScale())) {
                return false;
            }
            return true;
        }

        /**
         * Mixes in every field, zero or not, in field-number order. winScale goes in as its bit
         * pattern to stay consistent with equals. The result is cached with 0 meaning not yet
         * computed.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            hash = (((hash * 37) + 1) * 53) + getName().hashCode();
            hash = (((hash * 37) + 2) * 53) + getTotal();
            hash = (((hash * 37) + 3) * 53) + getWin();
            hash = (((hash * 37) + 4) * 53) + getDraw();
            hash = (((hash * 37) + 5) * 53) + getLoss();
            hash = (((hash * 37) + 6) * 53) + getGetGoal();
            hash = (((hash * 37) + 7) * 53) + getLossGoal();
            hash = (((hash * 37) + 8) * 53) + getNetGoal();
            hash = (((hash * 37) + 9) * 53) + getPoint();
            hash = (((hash * 37) + 10) * 53) + getRank();
            hash = (((hash * 37) + 11) * 53) + Float.floatToIntBits(getWinScale());
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Read-only view implemented by both Point and Point.Builder, so code can read a row without
     * knowing which one it holds. TeamPoints' getPointsOrBuilder methods return this type.
     */
    public interface PointOrBuilder extends MessageOrBuilder {
        int getDraw();

        int getGetGoal();

        int getLoss();

        int getLossGoal();

        String getName();

        ByteString getNameBytes();

        int getNetGoal();

        int getPoint();

        int getRank();

        int getTotal();

        int getWin();

        float getWinScale();
    }

    /**
     * A team record: teamId, teamName and reductPoint as scalars, plus points, an ordered repeated
     * list of Point rows in field 4. Scalar zeros and an empty name count as unset, while the
     * list's presence is simply whether it is non-empty.
     */
    public static final class TeamPoints extends GeneratedMessageV3 implements TeamPointsOrBuilder {
        private static final TeamPoints DEFAULT_INSTANCE = new TeamPoints();
        private static final Parser<TeamPoints> PARSER = new AbstractParser<TeamPoints>() {
            public TeamPoints parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TeamPoints(input, extensionRegistry);
            }
        };
        /**
         * Wire field numbers: teamId 1, teamName 2, reductPoint 3 and points 4. writeTo emits
         * fields in this order.
         */
        public static final int POINTS_FIELD_NUMBER = 4;
        public static final int REDUCT_POINT_FIELD_NUMBER = 3;
        public static final int TEAM_ID_FIELD_NUMBER = 1;
        public static final int TEAM_NAME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        /**
         * The stream constructor and buildPartial wrap the lists they fill in
         * Collections.unmodifiableList before storing them here. Otherwise this holds the shared
         * empty list.
         */
        private List<Point> points_;
        private int reductPoint_;
        /**
         * String or ByteString, converted on demand and cached by getTeamName and
         * getTeamNameBytes.
         */
        private volatile Object teamName_;
        private int teamId_;

        /**
         * Holds points either as a plain list or, once a nested row builder is requested, in a
         * RepeatedFieldBuilderV3. Every method that changes the plain list calls
         * ensurePointsIsMutable first, so a list shared with a built message is never changed in
         * place.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TeamPointsOrBuilder {
            /**
             * Bit 8 set means points_ is this builder's own ArrayList and may be changed. Clear
             * means points_ may be shared, either Collections.emptyList or another message's list,
             * and must be copied first. The bit is cleared with &= -9, since -9 is ~8.
             */
            private int bitField0_;
            /**
             * Created by getPointsFieldBuilder, or eagerly when alwaysUseFieldBuilders is set.
             * While non-null, points_ is null and every list call goes through it.
             */
            private RepeatedFieldBuilderV3<Point, com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder, PointOrBuilder> pointsBuilder_;
            private List<Point> points_;
            private int reductPoint_;
            private int teamId_;
            private Object teamName_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_TeamPoints_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_TeamPoints_fieldAccessorTable.ensureFieldAccessorsInitialized(TeamPoints.class, Builder.class);
            }

            private Builder() {
                this.teamName_ = "";
                this.points_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.teamName_ = "";
                this.points_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is on, the points field builder is
             * created right away instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPointsFieldBuilder();
                }
            }

            /**
             * Resets the scalars to zero and points to empty. A field builder, if present, is
             * cleared in place and kept.
             */
            public Builder clear() {
                super.clear();
                this.teamId_ = 0;
                this.teamName_ = "";
                this.reductPoint_ = 0;
                if (this.pointsBuilder_ == null) {
                    this.points_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    this.pointsBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_TeamPoints_descriptor;
            }

            public TeamPoints getDefaultInstanceForType() {
                return TeamPoints.getDefaultInstance();
            }

            public TeamPoints build() {
                TeamPoints result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Before handing the list to the new message, this wraps a privately owned list as
             * unmodifiable and clears bit 8. The next change in this builder then copies the list
             * instead of altering the message's. After two addPoints calls, the message gets a
             * read-only view of those two rows, and a third addPoints copies them into a fresh
             * ArrayList first.
             */
            public TeamPoints buildPartial() {
                TeamPoints result = new TeamPoints(this);
                result.teamId_ = this.teamId_;
                result.teamName_ = this.teamName_;
                result.reductPoint_ = this.reductPoint_;
                if (this.pointsBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8) {
                        this.points_ = Collections.unmodifiableList(this.points_);
                        this.bitField0_ &= -9;
                    }
                    result.points_ = this.points_;
                } else {
                    result.points_ = this.pointsBuilder_.build();
                }
                // The built message does not track list ownership, so its bit field is reset to 0.
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof TeamPoints) {
                    return mergeFrom((TeamPoints) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Scalars in other overwrite only when non-zero or non-empty. For points, a builder
             * with no rows adopts other's list without copying and marks it as shared. Otherwise
             * other's rows are appended after the existing ones, so merging two rows into three
             * gives five.
             */
            public Builder mergeFrom(TeamPoints other) {
                if (other == TeamPoints.getDefaultInstance()) {
                    return this;
                }
                if (other.getTeamId() != 0) {
                    setTeamId(other.getTeamId());
                }
                if (!other.getTeamName().isEmpty()) {
                    this.teamName_ = other.teamName_;
                    onChanged();
                }
                if (other.getReductPoint() != 0) {
                    setReductPoint(other.getReductPoint());
                }
                if (this.pointsBuilder_ == null) {
                    if (!other.points_.isEmpty()) {
                        if (this.points_.isEmpty()) {
                            this.points_ = other.points_;
                            this.bitField0_ &= -9;
                        } else {
                            ensurePointsIsMutable();
                            this.points_.addAll(other.points_);
                        }
                        onChanged();
                    }
                } else if (!other.points_.isEmpty()) {
                    // An empty field builder is disposed of and replaced by other's list, which
                    // avoids a copy. It is recreated straight away only when
                    // alwaysUseFieldBuilders is on.
                    if (this.pointsBuilder_.isEmpty()) {
                        this.pointsBuilder_.dispose();
                        this.pointsBuilder_ = null;
                        this.points_ = other.points_;
                        this.bitField0_ &= -9;
                        this.pointsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getPointsFieldBuilder() : null;
                    } else {
                        this.pointsBuilder_.addAllMessages(other.points_);
                    }
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge behaviour as the other builders: rows and scalars read before a
             * parse failure are merged in before the IOException is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TeamPoints parsedMessage = null;
                try {
                    parsedMessage = TeamPoints.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TeamPoints) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getTeamId() {
                return this.teamId_;
            }

            public Builder setTeamId(int value) {
                this.teamId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTeamId() {
                this.teamId_ = 0;
                onChanged();
                return this;
            }

            /**
             * A ByteString form is decoded as UTF-8 once, and the String is cached for later
             * calls.
             */
            public String getTeamName() {
                Object ref = this.teamName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.teamName_ = s;
                return s;
            }

            public ByteString getTeamNameBytes() {
                Object ref = this.teamName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.teamName_ = b;
                return b;
            }

            /**
             * Null is rejected. An empty string means the name is unset and is not written.
             */
            public Builder setTeamName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.teamName_ = value;
                onChanged();
                return this;
            }

            public Builder clearTeamName() {
                this.teamName_ = TeamPoints.getDefaultInstance().getTeamName();
                onChanged();
                return this;
            }

            /**
             * Throws when the bytes are not valid UTF-8, which keeps the same rule the parser
             * enforces with readStringRequireUtf8.
             */
            public Builder setTeamNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.teamName_ = value;
                onChanged();
                return this;
            }

            public int getReductPoint() {
                return this.reductPoint_;
            }

            public Builder setReductPoint(int value) {
                this.reductPoint_ = value;
                onChanged();
                return this;
            }

            public Builder clearReductPoint() {
                this.reductPoint_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copies into a new ArrayList only while bit 8 is clear, then sets the bit. Repeated
             * calls therefore copy at most once, until buildPartial, clear, clearPoints or an
             * adopting mergeFrom clears the bit again.
             */
            private void ensurePointsIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.points_ = new ArrayList<>(this.points_);
                    this.bitField0_ |= 8;
                }
            }

            /**
             * Returns a read-only view of the plain list, or the field builder's message list when
             * one exists. Either way callers cannot change rows through the returned list.
             */
            public List<Point> getPointsList() {
                if (this.pointsBuilder_ == null) {
                    return Collections.unmodifiableList(this.points_);
                }
                return this.pointsBuilder_.getMessageList();
            }

            public int getPointsCount() {
                if (this.pointsBuilder_ == null) {
                    return this.points_.size();
                }
                return this.pointsBuilder_.getCount();
            }

            /**
             * index must be within 0 to getPointsCount() - 1. Otherwise the underlying list throws
             * IndexOutOfBoundsException.
             */
            public Point getPoints(int index) {
                if (this.pointsBuilder_ == null) {
                    return this.points_.get(index);
                }
                return this.pointsBuilder_.getMessage(index);
            }

            /**
             * Replaces the row at index. ensurePointsIsMutable makes sure a list shared with a
             * built message stays unchanged.
             */
            public Builder setPoints(int index, Point value) {
                if (this.pointsBuilder_ != null) {
                    this.pointsBuilder_.setMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensurePointsIsMutable();
                    this.points_.set(index, value);
                    onChanged();
                }
                return this;
            }

            /**
             * Builds builderForValue immediately, so later edits to it do not change the stored
             * row.
             */
            public Builder setPoints(int index, com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder builderForValue) {
                if (this.pointsBuilder_ == null) {
                    ensurePointsIsMutable();
                    this.points_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.pointsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end. Null is rejected on the plain-list path.
             */
            public Builder addPoints(Point value) {
                if (this.pointsBuilder_ != null) {
                    this.pointsBuilder_.addMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensurePointsIsMutable();
                    this.points_.add(value);
                    onChanged();
                }
                return this;
            }

            /**
             * Inserts at index and shifts later rows up by one. index may equal the current count
             * to append.
             */
            public Builder addPoints(int index, Point value) {
                if (this.pointsBuilder_ != null) {
                    this.pointsBuilder_.addMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensurePointsIsMutable();
                    this.points_.add(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder addPoints(com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder builderForValue) {
                if (this.pointsBuilder_ == null) {
                    ensurePointsIsMutable();
                    this.points_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.pointsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addPoints(int index, com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder builderForValue) {
                if (this.pointsBuilder_ == null) {
                    ensurePointsIsMutable();
                    this.points_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.pointsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Copies a shared list first, then appends every element of values in iteration order
             * through the library helper AbstractMessageLite.Builder.addAll.
             */
            public Builder addAllPoints(Iterable<? extends Point> values) {
                if (this.pointsBuilder_ == null) {
                    ensurePointsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.points_);
                    onChanged();
                } else {
                    this.pointsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Without a field builder, points goes back to the shared empty list and bit 8 is
             * cleared, so nothing is copied until the next addition.
             */
            public Builder clearPoints() {
                if (this.pointsBuilder_ == null) {
                    this.points_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    onChanged();
                } else {
                    this.pointsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the row at index and shifts later rows down by one.
             */
            public Builder removePoints(int index) {
                if (this.pointsBuilder_ == null) {
                    ensurePointsIsMutable();
                    this.points_.remove(index);
                    onChanged();
                } else {
                    this.pointsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Forces field-builder mode. After this, points_ is null and every list access goes
             * through pointsBuilder_.
             */
            public com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder getPointsBuilder(int index) {
                return (com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder) getPointsFieldBuilder().getBuilder(index);
            }

            public PointOrBuilder getPointsOrBuilder(int index) {
                if (this.pointsBuilder_ == null) {
                    return this.points_.get(index);
                }
                return this.pointsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PointOrBuilder> getPointsOrBuilderList() {
                if (this.pointsBuilder_ != null) {
                    return this.pointsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.points_);
            }

            /**
             * Appends a new row seeded from Point's default instance and returns its builder, so
             * the row can be filled in place.
             */
            public com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder addPointsBuilder() {
                return (com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder) getPointsFieldBuilder().addBuilder(Point.getDefaultInstance());
            }

            public com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder addPointsBuilder(int index) {
                return (com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder) getPointsFieldBuilder().addBuilder(index, Point.getDefaultInstance());
            }

            /**
             * Returns builders for every row, switching to field-builder mode first if needed.
             */
            public List<com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder> getPointsBuilderList() {
                return getPointsFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder from the current list and passes bit 8 to say whether it
             * may change that list directly or must copy it. points_ is then nulled so the field
             * builder is the only holder of the rows.
             */
            private RepeatedFieldBuilderV3<Point, com.braviro.mobile.score.protobuf.matchdetail.football.analysis.CurrentPoints.Point.Builder, PointOrBuilder> getPointsFieldBuilder() {
                if (this.pointsBuilder_ == null) {
                    this.pointsBuilder_ = new RepeatedFieldBuilderV3<>(this.points_, (this.bitField0_ & 8) == 8, getParentForChildren(), isClean());
                    this.points_ = null;
                }
                return this.pointsBuilder_;
            }

            /**
             * Unknown fields are ignored here too: both calls return this builder unchanged.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Parse overloads for a standalone TeamPoints. Records nested in CurrentPoints are read
         * through TeamPoints.parser() instead.
         */
        public static TeamPoints parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeamPoints parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TeamPoints parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeamPoints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TeamPoints parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TeamPoints parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TeamPoints parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TeamPoints parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TeamPoints parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TeamPoints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TeamPoints prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no copying. Any other record is merged into a fresh builder,
         * which adopts its points list without copying it.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static TeamPoints getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TeamPoints> parser() {
            return PARSER;
        }

        public Parser<TeamPoints> getParserForType() {
            return PARSER;
        }

        public TeamPoints getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used by Builder.buildPartial, which assigns every field after this returns.
         */
        private TeamPoints(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Starts with an empty name and the shared empty list. This constructor creates the
         * default instance and the parser's starting object.
         */
        private TeamPoints() {
            this.memoizedIsInitialized = (byte) -1;
            this.teamName_ = "";
            this.points_ = Collections.emptyList();
        }

        /**
         * Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, 24 is field 3 as a varint
         * and 34 is field 4 length-delimited. Each tag-34 record is parsed as one Point and
         * appended in stream order, so three such records give a list of three rows. The local bit
         * 8 notes that a private ArrayList was created. Without any tag 34, the list stays the
         * shared empty list.
         */
        private TeamPoints(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.teamId_ = input.readInt32();
                            } else if (tag == 18) {
                                this.teamName_ = input.readStringRequireUtf8();
                            } else if (tag == 24) {
                                this.reductPoint_ = input.readInt32();
                            } else if (tag == 34) {
                                if ((mutable_bitField0_ & 8) != 8) {
                                    this.points_ = new ArrayList<>();
                                    mutable_bitField0_ |= 8;
                                }
                                this.points_.add(input.readMessage(Point.parser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Wraps the list even on failure, so the partial message attached to the
                    // exception also holds a read-only list.
                    if ((mutable_bitField0_ & 8) == 8) {
                        this.points_ = Collections.unmodifiableList(this.points_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Wraps the filled list as unmodifiable before the message is used. An untouched empty
            // list is left as it is.
            if ((mutable_bitField0_ & 8) == 8) {
                this.points_ = Collections.unmodifiableList(this.points_);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_TeamPoints_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CurrentPointsOuterClass.internal_static_matchdetail_football_analysis_CurrentPoints_TeamPoints_fieldAccessorTable.ensureFieldAccessorsInitialized(TeamPoints.class, Builder.class);
        }

        /**
         * Always the empty set, because unknown tags were skipped during parsing.
         */
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public int getTeamId() {
            return this.teamId_;
        }

        public String getTeamName() {
            Object ref = this.teamName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.teamName_ = s;
            return s;
        }

        public ByteString getTeamNameBytes() {
            Object ref = this.teamName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.teamName_ = b;
            return b;
        }

        public int getReductPoint() {
            return this.reductPoint_;
        }

        /**
         * Returns the stored list itself, with no extra wrapper. Lists stored by the parser and by
         * buildPartial are already read-only.
         */
        public List<Point> getPointsList() {
            return this.points_;
        }

        public List<? extends PointOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public int getPointsCount() {
            return this.points_.size();
        }

        public Point getPoints(int index) {
            return this.points_.get(index);
        }

        public PointOrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        /**
         * No field is required and rows are not checked, so only 1 is ever cached and the result
         * is true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes the scalars in field-number order, skipping zero and empty values. It then writes
         * one length-delimited field-4 record per row, in list order.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.teamId_ != 0) {
                output.writeInt32(1, this.teamId_);
            }
            if (!getTeamNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.teamName_);
            }
            if (this.reductPoint_ != 0) {
                output.writeInt32(3, this.reductPoint_);
            }
            for (int i = 0; i < this.points_.size(); i++) {
                output.writeMessage(4, this.points_.get(i));
            }
        }

        /**
         * Mirrors writeTo, so the cached size matches the bytes written. teamId 7 alone gives 2
         * bytes: one for tag 8 and one for the varint 7. Each row adds its tag, its length prefix
         * and the row's own getSerializedSize.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.teamId_ != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.teamId_);
            }
            if (!getTeamNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.teamName_);
            }
            if (this.reductPoint_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.reductPoint_);
            }
            for (int i = 0; i < this.points_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, this.points_.get(i));
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Scalars and name are compared by value. points are compared with List.equals, row by row
         * in order, so the same rows in a different order are not equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TeamPoints)) {
                return super.equals(obj);
            }
            boolean result;
            TeamPoints other = (TeamPoints) obj;
            if (getTeamId() == other.getTeamId()) {
                result = true;
            } else {
                result = false;
            }
            if (result && getTeamName().equals(other.getTeamName())) {
                result = true;
            } else {
                result = false;
            }
            if (result && getReductPoint() == other.getReductPoint()) {
                result = true;
            } else {
                result = false;
            }
            if (!result || !getPointsList().equals(other.getPointsList())) {
                return false;
            }
            return true;
        }

        /**
         * The scalar fields are always mixed in. points are mixed in only when the list is
         * non-empty, which agrees with equals, since empty lists compare equal. The result is
         * cached with 0 meaning not yet computed.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            hash = (((hash * 37) + 1) * 53) + getTeamId();
            hash = (((hash * 37) + 2) * 53) + getTeamName().hashCode();
            hash = (((hash * 37) + 3) * 53) + getReductPoint();
            if (getPointsCount() > 0) {
                hash = (((hash * 37) + 4) * 53) + getPointsList().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Read-only view implemented by both TeamPoints and its Builder. On a builder in field-builder
     * mode, getPointsOrBuilder and getPointsOrBuilderList return live row builders rather than
     * built rows.
     */
    public interface TeamPointsOrBuilder extends MessageOrBuilder {
        Point getPoints(int i);

        int getPointsCount();

        List<Point> getPointsList();

        PointOrBuilder getPointsOrBuilder(int i);

        List<? extends PointOrBuilder> getPointsOrBuilderList();

        int getReductPoint();

        int getTeamId();

        String getTeamName();

        ByteString getTeamNameBytes();
    }
}
