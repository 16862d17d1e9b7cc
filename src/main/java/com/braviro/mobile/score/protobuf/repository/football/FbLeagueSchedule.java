/*
 * Holds a league schedule message with three parts: a repeated list of SubSclass entries, an
 * optional Round with two int32 counters, and a repeated list of Schedule entries, each a match
 * record with ids, a time, team names, scores and order values. Bytes come in through the static
 * parseFrom methods, which hand off to each type's PARSER; its private stream constructor reads
 * tags in a loop and fills the fields. Data goes out through writeTo, and getSerializedSize caches
 * the byte count. Built messages are not changed again: edits go through each type's Builder,
 * which copies lists only on first write and may hand nested fields to field builders. Unknown
 * fields are skipped on read and never kept.
 */
package com.braviro.mobile.score.protobuf.repository.football;

import com.google.protobuf.AbstractMessageLite;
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
 * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule}
 */
public final class FbLeagueSchedule extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule)
        FbLeagueScheduleOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use FbLeagueSchedule.newBuilder() to construct.
    private FbLeagueSchedule(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns every field on the new instance right after
        // this call.
        super(builder);
    }

    private FbLeagueSchedule() {
        // Both lists start as the shared empty list so getters never see null, while round_ stays
        // null to mean absent; DEFAULT_INSTANCE and the stream constructor both start from this
        // state.
        subs_ = Collections.emptyList();
        schedules_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always the empty set. The parser below skips unknown tags instead of storing them, so a
        // parsed message that is serialized again drops any field this class does not declare.
        return UnknownFieldSet.getDefaultInstance();
    }

    private FbLeagueSchedule(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so fields missing from the input keep their empty
        // defaults.
        this();
        // Local bit set: 0x1 marks that subs_ was replaced by a private ArrayList, and 0x4 does
        // the same for schedules_. The finally block reads it to know which lists to wrap
        // read-only.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type. For
                // example, 10 is field 1 with wire type 2 (length-delimited), 18 is field 2 and 26
                // is field 3. A tag of 0 means the input ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Putting default before the numbered cases does not change matching in a Java
                    // switch. Any other tag lands here: skipField consumes its value and returns
                    // false only for an end-group tag, which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The first subs record swaps the shared empty list for a private
                        // ArrayList; later records append to it. Three field-1 records on the wire
                        // therefore yield a list of three, in wire order.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            subs_ = new ArrayList<SubSclass>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        subs_.add(
                                input.readMessage(SubSclass.parser(), extensionRegistry));
                        break;
                    }
                    case 18: {
                        Round.Builder subBuilder = null;
                        // If round already appeared earlier in the stream, the new one is merged
                        // into it rather than replacing it. For example, a first round with
                        // total=10 and a second with current=3 give total=10, current=3; a later
                        // nonzero total would override the earlier one.
                        if (round_ != null) {
                            subBuilder = round_.toBuilder();
                        }
                        round_ = input.readMessage(Round.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(round_);
                            round_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Same copy-on-first-use scheme as for subs, tracked by bit 0x4.
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            schedules_ = new ArrayList<Schedule>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        schedules_.add(
                                input.readMessage(Schedule.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so a caller such as Builder.mergeFrom can recover
            // them through getUnfinishedMessage.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped in the protobuf exception type, with the same
            // partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so even a partial message exposes
            // read-only lists. A list that was never replaced keeps the shared empty list, which
            // is already unmodifiable.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                subs_ = Collections.unmodifiableList(subs_);
            }
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                schedules_ = Collections.unmodifiableList(schedules_);
            }
            // Base-class hook run last. This type extends GeneratedMessageV3 rather than an
            // extendable message, so it has no extensions of its own.
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor for this type, held in a static field of FbLeagueScheduleOuterClass;
        // descriptor-based reflection and hashCode use it.
        return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to the typed accessors of this class and its Builder on
        // first use; reflective getField and setField calls depend on this table.
        return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FbLeagueSchedule.class, Builder.class);
    }

    public static final int SUBS_FIELD_NUMBER = 1;
    /**
     * Field 1 on the wire. On a built message this holds either the shared empty list or a list
     * wrapped read-only by the parser or builder.
     */
    private List<SubSclass> subs_;

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    public List<SubSclass> getSubsList() {
        // Returns the stored list itself without copying it.
        return subs_;
    }

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    public List<? extends SubSclassOrBuilder>
    getSubsOrBuilderList() {
        // Returns the same list as getSubsList, typed as the read interface so messages and
        // builders share one signature.
        return subs_;
    }

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    public int getSubsCount() {
        return subs_.size();
    }

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    public SubSclass getSubs(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
        return subs_.get(index);
    }

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
     */
    public SubSclassOrBuilder getSubsOrBuilder(
            int index) {
        return subs_.get(index);
    }

    private int bitField0_;
    public static final int ROUND_FIELD_NUMBER = 2;
    /**
     * Null means round was absent on the wire or never set; hasRound relies on this to tell
     * absence apart from a Round whose counters are both zero.
     */
    private Round round_;

    /**
     * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
     */
    public boolean hasRound() {
        // A Round set with total and current both 0 still counts as present. It is still written
        // out as an empty nested record: one tag byte plus a zero length, two bytes.
        return round_ != null;
    }

    /**
     * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
     */
    public Round getRound() {
        // Never returns null. An absent round reads as the default Round with both counters 0, so
        // callers need hasRound to tell the two cases apart.
        return round_ == null ? Round.getDefaultInstance() : round_;
    }

    /**
     * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
     */
    public RoundOrBuilder getRoundOrBuilder() {
        return getRound();
    }

    public static final int SCHEDULES_FIELD_NUMBER = 3;
    /**
     * Field 3 on the wire; it follows the same read-only rules as subs_.
     */
    private List<Schedule> schedules_;

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    public List<Schedule> getSchedulesList() {
        // Returns the stored list itself, in wire order.
        return schedules_;
    }

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    public List<? extends ScheduleOrBuilder>
    getSchedulesOrBuilderList() {
        return schedules_;
    }

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    public int getSchedulesCount() {
        return schedules_.size();
    }

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    public Schedule getSchedules(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException.
        return schedules_.get(index);
    }

    /**
     * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
     */
    public ScheduleOrBuilder getSchedulesOrBuilder(
            int index) {
        return schedules_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked and complete.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field in this message is required, so the first call stores 1 and every later call
        // returns true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order: each subs entry as its own field-1 record,
        // then round if present, then each schedule as field 3. Empty lists and an absent round
        // write nothing, so the default message serializes to zero bytes.
        for (int i = 0; i < subs_.size(); i++) {
            output.writeMessage(1, subs_.get(i));
        }
        if (round_ != null) {
            // getRound is non-null here because round_ was just checked; writeMessage prefixes the
            // nested bytes with their length.
            output.writeMessage(2, getRound());
        }
        for (int i = 0; i < schedules_.size(); i++) {
            output.writeMessage(3, schedules_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. The cache stays valid because a built message
        // is not changed after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Adds up exactly the records writeTo emits. For example, two subs entries that each
        // serialize to 3 bytes cost 2 × (1 tag + 1 length + 3) = 10 bytes.
        for (int i = 0; i < subs_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, subs_.get(i));
        }
        if (round_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getRound());
        }
        for (int i = 0; i < schedules_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, schedules_.get(i));
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FbLeagueSchedule)) {
            // Objects of another type fall back to the base-class comparison.
            return super.equals(obj);
        }
        FbLeagueSchedule other = (FbLeagueSchedule) obj;

        boolean result = true;
        // Lists compare element by element in order, so the same schedules in a different order
        // are not equal.
        result = result && getSubsList()
                .equals(other.getSubsList());
        // An absent round differs from a present all-zero round; the contents are compared only
        // when both have one.
        result = result && (hasRound() == other.hasRound());
        if (hasRound()) {
            result = result && getRound()
                    .equals(other.getRound());
        }
        result = result && getSchedulesList()
                .equals(other.getSchedulesList());
        return result;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode uses 0 to mean not computed, so a hash that truly comes out as 0 is
        // recomputed on each call but always gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with the same content from
        // hashing alike.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Empty lists and an absent round are left out, which matches equals, so equal messages
        // hash alike.
        if (getSubsCount() > 0) {
            hash = (37 * hash) + SUBS_FIELD_NUMBER;
            hash = (53 * hash) + getSubsList().hashCode();
        }
        if (hasRound()) {
            hash = (37 * hash) + ROUND_FIELD_NUMBER;
            hash = (53 * hash) + getRound().hashCode();
        }
        if (getSchedulesCount() > 0) {
            hash = (37 * hash) + SCHEDULES_FIELD_NUMBER;
            hash = (53 * hash) + getSchedulesList().hashCode();
        }
        // unknownFields is the base-class field; this class never fills it, so it contributes the
        // same value for every instance.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static FbLeagueSchedule parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The ByteString and byte[] overloads throw InvalidProtocolBufferException on malformed or
        // truncated data.
        return PARSER.parseFrom(data);
    }

    public static FbLeagueSchedule parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FbLeagueSchedule parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // The array must hold exactly one message with no length prefix; trailing bytes would be
        // read as more fields of the same message.
        return PARSER.parseFrom(data);
    }

    public static FbLeagueSchedule parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FbLeagueSchedule parseFrom(InputStream input)
            throws IOException {
        // Reads the stream to its end as a single message. parseWithIOException rethrows the
        // stream's own IOException instead of wrapping it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FbLeagueSchedule parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FbLeagueSchedule parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream. It returns null when the stream is already at
        // its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static FbLeagueSchedule parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FbLeagueSchedule parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from an existing CodedInputStream up to its current limit or its end.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FbLeagueSchedule parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty builder, not one seeded from this message.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE takes the shortcut to an empty Builder, so nothing is
        // merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FbLeagueSchedule prototype) {
        // Starts empty and merges the prototype, so the prototype's lists are shared by reference
        // until the builder first changes them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Copies this message into a new builder through mergeFrom; later edits to the builder do
        // not affect this message.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builds a builder linked to a parent builder, so edits here mark the parent as changed;
        // the base class uses this for nested fields.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule)
            FbLeagueScheduleOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class uses.
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the same field table as the message, so reflective calls on the builder reach
            // the typed setters below.
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FbLeagueSchedule.class, Builder.class);
        }

        // Construct using FbLeagueSchedule.newBuilder()
        private Builder() {
            // Builders start empty: both lists are the shared empty list and round is null.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            // The parent link lets onChanged calls in this builder reach the enclosing builder.
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the base class's alwaysUseFieldBuilders flag is set, both repeated-field
            // builders are created up front; otherwise they appear only when a method such as
            // getSubsBuilder needs them.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getSubsFieldBuilder();
                getSchedulesFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets each field along whichever path owns it at the moment.
            super.clear();
            if (subsBuilder_ == null) {
                // Clearing bit 0x1 as well means the next write copies into a fresh ArrayList
                // instead of changing the shared empty list.
                subs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                // An active field builder is emptied in place and stays attached, so builders
                // already handed out for old entries are no longer part of this list.
                subsBuilder_.clear();
            }
            if (roundBuilder_ == null) {
                round_ = null;
            } else {
                // The round builder is dropped rather than cleared, so hasRound turns false at
                // once.
                round_ = null;
                roundBuilder_ = null;
            }
            if (schedulesBuilder_ == null) {
                schedules_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                schedulesBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_descriptor;
        }

        @Override
        public FbLeagueSchedule getDefaultInstanceForType() {
            return FbLeagueSchedule.getDefaultInstance();
        }

        @Override
        public FbLeagueSchedule build() {
            FbLeagueSchedule result = buildPartial();
            // isInitialized returns true for this type, so this branch is not taken and build
            // returns the same as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FbLeagueSchedule buildPartial() {
            // Hands the builder's lists to the new message without copying their contents.
            FbLeagueSchedule result = new FbLeagueSchedule(this);
            int from_bitField0_ = bitField0_;
            // A list this builder made mutable is wrapped read-only and bit 0x1 is cleared, so a
            // later edit through this builder copies into a fresh list and never changes the built
            // message.
            if (subsBuilder_ == null) {
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    subs_ = Collections.unmodifiableList(subs_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // With the bit clear, subs_ is the shared empty list or a read-only list taken
                // from another message, so it can be shared as is.
                result.subs_ = subs_;
            } else {
                // When a field builder owns the entries, it builds each element and returns the
                // resulting list.
                result.subs_ = subsBuilder_.build();
            }
            if (roundBuilder_ == null) {
                result.round_ = round_;
            } else {
                // Builds the nested Round from its builder; the builder stays attached, so later
                // edits continue there.
                result.round_ = roundBuilder_.build();
            }
            if (schedulesBuilder_ == null) {
                // Same hand-off as for subs, using bit 0x4; at this point only bit 0x1 may have
                // changed, so reading bitField0_ here sees the same bit as the snapshot.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    schedules_ = Collections.unmodifiableList(schedules_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.schedules_ = schedules_;
            } else {
                result.schedules_ = schedulesBuilder_.build();
            }
            result.bitField0_ = 0;
            // Tells the base class a build happened, marking the builder clean so the next change
            // notifies any parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective setters defer to the base class, which finds the field through
            // internalGetFieldAccessorTable and calls the matching typed method.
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
            // A message of another type is merged by the base class field by field through
            // descriptors.
            if (other instanceof FbLeagueSchedule) {
                return mergeFrom((FbLeagueSchedule) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(FbLeagueSchedule other) {
            // Merging the default instance changes nothing and skips even the onChanged call.
            if (other == FbLeagueSchedule.getDefaultInstance()) {
                return this;
            }
            if (subsBuilder_ == null) {
                if (!other.subs_.isEmpty()) {
                    // If this builder's list is empty, it takes the other message's read-only list
                    // by reference and clears the bit, so no copy happens until a later edit calls
                    // ensureSubsIsMutable.
                    if (subs_.isEmpty()) {
                        subs_ = other.subs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the other's entries are appended after this builder's own. For
                        // example, two entries here plus three from other give five, in that
                        // order.
                        ensureSubsIsMutable();
                        subs_.addAll(other.subs_);
                    }
                    onChanged();
                }
            } else {
                if (!other.subs_.isEmpty()) {
                    // An empty field builder is disposed of and the other's list is adopted
                    // directly. The field builder is recreated around that list only if
                    // alwaysUseFieldBuilders is set; otherwise the plain-list path takes over
                    // again.
                    if (subsBuilder_.isEmpty()) {
                        subsBuilder_.dispose();
                        subsBuilder_ = null;
                        subs_ = other.subs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        subsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getSubsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder gets the other's messages appended after its
                        // existing entries.
                        subsBuilder_.addAllMessages(other.subs_);
                    }
                }
            }
            if (other.hasRound()) {
                // Round is merged only when other has one, so an absent round in other never
                // clears this builder's round.
                mergeRound(other.getRound());
            }
            if (schedulesBuilder_ == null) {
                if (!other.schedules_.isEmpty()) {
                    if (schedules_.isEmpty()) {
                        schedules_ = other.schedules_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureSchedulesIsMutable();
                        schedules_.addAll(other.schedules_);
                    }
                    onChanged();
                }
            } else {
                if (!other.schedules_.isEmpty()) {
                    if (schedulesBuilder_.isEmpty()) {
                        schedulesBuilder_.dispose();
                        schedulesBuilder_ = null;
                        schedules_ = other.schedules_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        schedulesBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getSchedulesFieldBuilder() : null;
                    } else {
                        schedulesBuilder_.addAllMessages(other.schedules_);
                    }
                }
            }
            // Notifies once more for the whole merge, which covers the case where only round
            // changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field at any level of this type is required, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            FbLeagueSchedule parsedMessage = null;
            try {
                // Parses a whole message first, then merges it into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read before the failure are recovered, and the
                // finally block merges them before the exception leaves, so the builder can hold
                // partial data after an error.
                parsedMessage = (FbLeagueSchedule) e.getUnfinishedMessage();
                // Rethrows the stream's original IOException when there is one, otherwise the
                // protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 set means subs_ is a private ArrayList this builder may change; bit 0x4 means
         * the same for schedules_. A clear bit means the list may be shared and must be copied
         * before any change.
         */
        private int bitField0_;

        /**
         * Becomes null once getSubsFieldBuilder takes over, after which subsBuilder_ holds the
         * entries.
         */
        private List<SubSclass> subs_ = Collections.emptyList();

        private void ensureSubsIsMutable() {
            // Copy-on-write: a list taken from another message in mergeFrom is copied here before
            // the first edit, leaving that message's list intact. Later edits find the bit set and
            // skip the copy.
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                subs_ = new ArrayList<SubSclass>(subs_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * When non-null it owns the entries, and every subs accessor below routes through it
         * instead of subs_.
         */
        private RepeatedFieldBuilderV3<
                SubSclass, SubSclass.Builder, SubSclassOrBuilder> subsBuilder_;

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public List<SubSclass> getSubsList() {
            if (subsBuilder_ == null) {
                // Returns a read-only view rather than a copy.
                return Collections.unmodifiableList(subs_);
            } else {
                return subsBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public int getSubsCount() {
            if (subsBuilder_ == null) {
                return subs_.size();
            } else {
                // getCount counts entries held either as messages or as element builders.
                return subsBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public SubSclass getSubs(int index) {
            if (subsBuilder_ == null) {
                return subs_.get(index);
            } else {
                // The field builder builds the entry if it is currently held as an element
                // builder.
                return subsBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder setSubs(
                int index, SubSclass value) {
            if (subsBuilder_ == null) {
                // Null is rejected at once on the plain-list path; on the field-builder path the
                // check is left to that builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubsIsMutable();
                // Replaces the entry at index, which must already exist, or
                // IndexOutOfBoundsException is thrown.
                subs_.set(index, value);
                onChanged();
            } else {
                subsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder setSubs(
                int index, SubSclass.Builder builderForValue) {
            if (subsBuilder_ == null) {
                ensureSubsIsMutable();
                // builderForValue.build() takes a snapshot, so later edits to that builder do not
                // reach this list.
                subs_.set(index, builderForValue.build());
                onChanged();
            } else {
                subsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder addSubs(SubSclass value) {
            if (subsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubsIsMutable();
                // Appends at the end, after making sure the list is private.
                subs_.add(value);
                onChanged();
            } else {
                subsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder addSubs(
                int index, SubSclass value) {
            if (subsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubsIsMutable();
                // index may equal the current count to append; a larger or negative index throws
                // IndexOutOfBoundsException.
                subs_.add(index, value);
                onChanged();
            } else {
                subsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder addSubs(
                SubSclass.Builder builderForValue) {
            if (subsBuilder_ == null) {
                ensureSubsIsMutable();
                // The given builder is built at once; it is not kept or linked.
                subs_.add(builderForValue.build());
                onChanged();
            } else {
                subsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder addSubs(
                int index, SubSclass.Builder builderForValue) {
            if (subsBuilder_ == null) {
                ensureSubsIsMutable();
                subs_.add(index, builderForValue.build());
                onChanged();
            } else {
                subsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder addAllSubs(
                Iterable<? extends SubSclass> values) {
            if (subsBuilder_ == null) {
                ensureSubsIsMutable();
                // The library helper appends each element of values after the existing entries.
                AbstractMessageLite.Builder.addAll(
                        values, subs_);
                onChanged();
            } else {
                subsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder clearSubs() {
            if (subsBuilder_ == null) {
                // Drops the list by pointing at the shared empty list and clearing bit 0x1, with
                // no copy.
                subs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                // An active field builder is emptied in place and stays attached.
                subsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public Builder removeSubs(int index) {
            if (subsBuilder_ == null) {
                ensureSubsIsMutable();
                // Later entries shift down by one index.
                subs_.remove(index);
                onChanged();
            } else {
                subsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public SubSclass.Builder getSubsBuilder(
                int index) {
            // Switches subs to field-builder mode for good: the list moves into the field builder,
            // subs_ becomes null, and the returned element builder stays linked, so edits to it
            // show up in later builds.
            return getSubsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public SubSclassOrBuilder getSubsOrBuilder(
                int index) {
            if (subsBuilder_ == null) {
                return subs_.get(index);
            } else {
                // Returns the element builder if one exists for that entry, otherwise the message.
                return subsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public List<? extends SubSclassOrBuilder>
        getSubsOrBuilderList() {
            if (subsBuilder_ != null) {
                // The field builder's view mixes messages and element builders.
                return subsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(subs_);
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public SubSclass.Builder addSubsBuilder() {
            // Appends a new entry that starts as the default SubSclass and returns its builder.
            // The entry is part of the list at once, even if it is never filled in.
            return getSubsFieldBuilder().addBuilder(
                    SubSclass.getDefaultInstance());
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public SubSclass.Builder addSubsBuilder(
                int index) {
            // Inserts the new default entry at index, shifting later entries up by one.
            return getSubsFieldBuilder().addBuilder(
                    index, SubSclass.getDefaultInstance());
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.SubSclass subs = 1;</code>
         */
        public List<SubSclass.Builder>
        getSubsBuilderList() {
            // Every entry gets an element builder, so later builds pick up edits made through any
            // of them.
            return getSubsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                SubSclass, SubSclass.Builder, SubSclassOrBuilder>
        getSubsFieldBuilder() {
            if (subsBuilder_ == null) {
                // Created on first need from the current list. The bit tells the field builder
                // whether the list is already private or must be copied before changes, and
                // isClean tells it whether the parent needs change notices.
                subsBuilder_ = new RepeatedFieldBuilderV3<
                        SubSclass, SubSclass.Builder, SubSclassOrBuilder>(
                        subs_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                // subs_ is set to null so no code path uses the old list alongside the field
                // builder.
                subs_ = null;
            }
            return subsBuilder_;
        }

        /**
         * Holds round while roundBuilder_ is null. Once getRoundFieldBuilder runs, the value moves
         * into that builder and this becomes null.
         */
        private Round round_ = null;
        private SingleFieldBuilderV3<
                Round, Round.Builder, RoundOrBuilder> roundBuilder_;

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        public boolean hasRound() {
            // A round builder that has been created counts as present even if nothing was set in
            // it, so calling getRoundBuilder alone makes round appear in the built message.
            return roundBuilder_ != null || round_ != null;
        }

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        public Round getRound() {
            if (roundBuilder_ == null) {
                // Reads as the default Round when unset, never null.
                return round_ == null ? Round.getDefaultInstance() : round_;
            } else {
                return roundBuilder_.getMessage();
            }
        }

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        public Builder setRound(Round value) {
            if (roundBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces any earlier round outright; use mergeRound to combine values instead.
                round_ = value;
                onChanged();
            } else {
                roundBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        public Builder setRound(
                Round.Builder builderForValue) {
            if (roundBuilder_ == null) {
                // The given builder is built now and is not kept.
                round_ = builderForValue.build();
                onChanged();
            } else {
                roundBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        public Builder mergeRound(Round value) {
            if (roundBuilder_ == null) {
                // With an existing round, values merge field by field and nonzero counters from
                // value win; with none, value is stored as is. For example, total=20, current=4
                // merged with total=0, current=5 gives total=20, current=5.
                if (round_ != null) {
                    round_ =
                            Round.newBuilder(round_).mergeFrom(value).buildPartial();
                } else {
                    round_ = value;
                }
                onChanged();
            } else {
                // The round builder merges value into its current state in the same way.
                roundBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        public Builder clearRound() {
            if (roundBuilder_ == null) {
                round_ = null;
                onChanged();
            } else {
                // Dropping the round builder makes hasRound false; builders handed out earlier are
                // no longer linked.
                round_ = null;
                roundBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        public Round.Builder getRoundBuilder() {

            // Marks the builder changed before handing out the nested builder, since edits made
            // through it are not seen by this method.
            onChanged();
            return getRoundFieldBuilder().getBuilder();
        }

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        public RoundOrBuilder getRoundOrBuilder() {
            if (roundBuilder_ != null) {
                return roundBuilder_.getMessageOrBuilder();
            } else {
                // Without a round builder this reads like getRound: the stored value or the
                // default Round.
                return round_ == null ?
                        Round.getDefaultInstance() : round_;
            }
        }

        /**
         * <code>.repository.football.FbLeagueSchedule.Round round = 2;</code>
         */
        private SingleFieldBuilderV3<
                Round, Round.Builder, RoundOrBuilder>
        getRoundFieldBuilder() {
            if (roundBuilder_ == null) {
                // Seeds the single-field builder with getRound(), which is the default Round when
                // none is set; that is why hasRound turns true after this call.
                roundBuilder_ = new SingleFieldBuilderV3<
                        Round, Round.Builder, RoundOrBuilder>(
                        getRound(),
                        getParentForChildren(),
                        isClean());
                // round_ is set to null so the field builder becomes the only holder of the value.
                round_ = null;
            }
            return roundBuilder_;
        }

        /**
         * Same rules as subs_, tracked by bit 0x4, and becomes null once getSchedulesFieldBuilder
         * takes over.
         */
        private List<Schedule> schedules_ =
                Collections.emptyList();

        private void ensureSchedulesIsMutable() {
            // Copies the list on the first edit after it was shared, as ensureSubsIsMutable does
            // for subs.
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                schedules_ = new ArrayList<Schedule>(schedules_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * When non-null it owns the schedule entries, and every schedules accessor routes through
         * it.
         */
        private RepeatedFieldBuilderV3<
                Schedule, Schedule.Builder, ScheduleOrBuilder> schedulesBuilder_;

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public List<Schedule> getSchedulesList() {
            if (schedulesBuilder_ == null) {
                // Read-only view of the plain list, not a copy.
                return Collections.unmodifiableList(schedules_);
            } else {
                return schedulesBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public int getSchedulesCount() {
            if (schedulesBuilder_ == null) {
                return schedules_.size();
            } else {
                return schedulesBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Schedule getSchedules(int index) {
            if (schedulesBuilder_ == null) {
                return schedules_.get(index);
            } else {
                return schedulesBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder setSchedules(
                int index, Schedule value) {
            if (schedulesBuilder_ == null) {
                // Null is rejected at once on the plain-list path.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSchedulesIsMutable();
                // index must name an existing entry.
                schedules_.set(index, value);
                onChanged();
            } else {
                schedulesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder setSchedules(
                int index, Schedule.Builder builderForValue) {
            if (schedulesBuilder_ == null) {
                ensureSchedulesIsMutable();
                // The given builder is built now, so later edits to it do not reach this list.
                schedules_.set(index, builderForValue.build());
                onChanged();
            } else {
                schedulesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder addSchedules(Schedule value) {
            if (schedulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSchedulesIsMutable();
                schedules_.add(value);
                onChanged();
            } else {
                schedulesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder addSchedules(
                int index, Schedule value) {
            if (schedulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSchedulesIsMutable();
                // index may equal the count to append; a larger or negative index throws.
                schedules_.add(index, value);
                onChanged();
            } else {
                schedulesBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder addSchedules(
                Schedule.Builder builderForValue) {
            if (schedulesBuilder_ == null) {
                ensureSchedulesIsMutable();
                schedules_.add(builderForValue.build());
                onChanged();
            } else {
                schedulesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder addSchedules(
                int index, Schedule.Builder builderForValue) {
            if (schedulesBuilder_ == null) {
                ensureSchedulesIsMutable();
                schedules_.add(index, builderForValue.build());
                onChanged();
            } else {
                schedulesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder addAllSchedules(
                Iterable<? extends Schedule> values) {
            if (schedulesBuilder_ == null) {
                ensureSchedulesIsMutable();
                // Appends every element of values after the existing schedules.
                AbstractMessageLite.Builder.addAll(
                        values, schedules_);
                onChanged();
            } else {
                schedulesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder clearSchedules() {
            if (schedulesBuilder_ == null) {
                // Points at the shared empty list and clears bit 0x4, with no copy.
                schedules_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                schedulesBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Builder removeSchedules(int index) {
            if (schedulesBuilder_ == null) {
                ensureSchedulesIsMutable();
                // Later schedules shift down by one index.
                schedules_.remove(index);
                onChanged();
            } else {
                schedulesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Schedule.Builder getSchedulesBuilder(
                int index) {
            // Switches schedules to field-builder mode for good; the returned builder stays linked
            // to entry index.
            return getSchedulesFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public ScheduleOrBuilder getSchedulesOrBuilder(
                int index) {
            if (schedulesBuilder_ == null) {
                return schedules_.get(index);
            } else {
                return schedulesBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public List<? extends ScheduleOrBuilder>
        getSchedulesOrBuilderList() {
            if (schedulesBuilder_ != null) {
                return schedulesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(schedules_);
            }
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Schedule.Builder addSchedulesBuilder() {
            // Appends a default Schedule and returns its builder; the entry is kept even if left
            // unfilled.
            return getSchedulesFieldBuilder().addBuilder(
                    Schedule.getDefaultInstance());
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public Schedule.Builder addSchedulesBuilder(
                int index) {
            return getSchedulesFieldBuilder().addBuilder(
                    index, Schedule.getDefaultInstance());
        }

        /**
         * <code>repeated .repository.football.FbLeagueSchedule.Schedule schedules = 3;</code>
         */
        public List<Schedule.Builder>
        getSchedulesBuilderList() {
            // Creates element builders for all entries, so later builds include edits made through
            // any of them.
            return getSchedulesFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                Schedule, Schedule.Builder, ScheduleOrBuilder>
        getSchedulesFieldBuilder() {
            if (schedulesBuilder_ == null) {
                // Created from the current list; bit 0x4 tells the field builder whether it may
                // change that list directly or must copy it first.
                schedulesBuilder_ = new RepeatedFieldBuilderV3<
                        Schedule, Schedule.Builder, ScheduleOrBuilder>(
                        schedules_,
                        ((bitField0_ & 0x00000004) == 0x00000004),
                        getParentForChildren(),
                        isClean());
                // schedules_ is set to null so the field builder is the only holder of the
                // entries.
                schedules_ = null;
            }
            return schedulesBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set, so unknown fields cannot be attached through the builder;
            // together with getUnknownFields this means they are never carried along.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignores the set, for the same reason.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule)
    private static final FbLeagueSchedule DEFAULT_INSTANCE;

    static {
        // Built by the no-arg constructor with empty lists and no round. getDefaultInstance
        // returns this one shared instance, and toBuilder and mergeFrom compare against it by
        // identity.
        DEFAULT_INSTANCE = new FbLeagueSchedule();
    }

    public static FbLeagueSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<FbLeagueSchedule>
            PARSER = new AbstractParser<FbLeagueSchedule>() {
        @Override
        public FbLeagueSchedule parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor. parsePartialFrom
            // does no required-field check; the base parser's parseFrom checks isInitialized,
            // which always passes for this type.
            return new FbLeagueSchedule(input, extensionRegistry);
        }
    };

    public static Parser<FbLeagueSchedule> parser() {
        // The same parser instance is shared by all callers; it keeps no state between parses.
        return PARSER;
    }

    @Override
    public Parser<FbLeagueSchedule> getParserForType() {
        return PARSER;
    }

    @Override
    public FbLeagueSchedule getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Read side shared by Round and Round.Builder, so code can accept either one.
     */
    public interface RoundOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Round)
            MessageOrBuilder {

        /**
         * <code>int32 total = 1;</code>
         */
        int getTotal();

        /**
         * <code>int32 current = 2;</code>
         */
        int getCurrent();
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Round}
     */
    public static final class Round extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Round)
            RoundOrBuilder {
        /**
         * Round carries two int32 counters with proto3 defaults of 0 and no presence tracking of
         * their own.
         */
        private static final long serialVersionUID = 0L;
        // Use Round.newBuilder() to construct.
        private Round(GeneratedMessageV3.Builder<?> builder) {
            // Used by Round.Builder.buildPartial, which then copies both counters in.
            super(builder);
        }

        /**
         * Both counters start at 0 by Java default.
         */
        private Round() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Always the empty set: unknown tags inside a round are skipped and not kept.
            return UnknownFieldSet.getDefaultInstance();
        }

        private Round(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the zero defaults, so a counter missing on the wire reads as 0.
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
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint and tag 16 is field 2. A value repeated on
                        // the wire overwrites the earlier one, so the last occurrence wins.
                        case 8: {

                            // readInt32 reads a varint and keeps its low 32 bits.
                            total_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            current_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the counters read so far, for recovery by Round.Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor for the nested Round type, held in FbLeagueScheduleOuterClass.
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Round_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Round_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Round.class, Builder.class);
        }

        public static final int TOTAL_FIELD_NUMBER = 1;
        private int total_;

        /**
         * <code>int32 total = 1;</code>
         */
        public int getTotal() {
            // Returns 0 both when total was absent and when it was sent as 0; the two cases cannot
            // be told apart.
            return total_;
        }

        public static final int CURRENT_FIELD_NUMBER = 2;
        private int current_;

        /**
         * <code>int32 current = 2;</code>
         */
        public int getCurrent() {
            return current_;
        }

        /**
         * Cache for isInitialized, as on the outer message.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Round has no required fields, so this always ends up true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero counters are skipped. A Round with total=0 and current=5 writes only tag 16 and
            // the value 5, two bytes.
            if (total_ != 0) {
                output.writeInt32(1, total_);
            }
            if (current_ != 0) {
                output.writeInt32(2, current_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Negative int32 values are sign-extended to ten varint bytes; for example, total=-1
            // adds 11 bytes, one tag byte plus ten.
            if (total_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, total_);
            }
            if (current_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, current_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another type fall back to the base-class comparison.
            if (!(obj instanceof Round)) {
                return super.equals(obj);
            }
            Round other = (Round) obj;

            boolean result = true;
            // Two Rounds are equal exactly when both counters match, since no other state takes
            // part.
            result = result && (getTotal()
                    == other.getTotal());
            result = result && (getCurrent()
                    == other.getCurrent());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Both counters are always mixed in, zero or not, in field-number order.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + TOTAL_FIELD_NUMBER;
            hash = (53 * hash) + getTotal();
            hash = (37 * hash) + CURRENT_FIELD_NUMBER;
            hash = (53 * hash) + getCurrent();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Round parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The byte-based overloads throw InvalidProtocolBufferException on bad data.
            return PARSER.parseFrom(data);
        }

        public static Round parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Round parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Round parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Round parseFrom(InputStream input)
                throws IOException {
            // Reads the whole stream as one Round with no length prefix.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Round parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Round parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed Round and returns null at end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Round parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Round parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Round parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns an empty builder with both counters at 0.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Round prototype) {
            // Copies only the prototype's nonzero counters into a fresh builder, which gives the
            // same values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge, since its counters are already 0.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Parent-linked builder, used when a Round is edited inside FbLeagueSchedule.Builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Round}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Round)
                RoundOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Round_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds Round's descriptor fields to this builder's typed accessors.
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Round_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Round.class, Builder.class);
            }

            // Construct using FbLeagueSchedule.Round.newBuilder()
            private Builder() {
                // Round has no nested message fields, so there is nothing to force-create.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets both counters to 0; hasRound on an enclosing builder is unaffected.
                total_ = 0;

                current_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Round_descriptor;
            }

            @Override
            public Round getDefaultInstanceForType() {
                return Round.getDefaultInstance();
            }

            @Override
            public Round build() {
                Round result = buildPartial();
                // Never throws for Round, since isInitialized is always true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Round buildPartial() {
                Round result = new Round(this);
                // Both ints are copied by value, so the builder can be reused without affecting
                // Rounds already built.
                result.total_ = total_;
                result.current_ = current_;
                // Marks this builder clean so the next change again notifies any parent.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective calls go through the base class and end in setTotal or setCurrent.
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
                if (other instanceof Round) {
                    // A Round is merged with the typed method below; other message types go
                    // through descriptors.
                    return mergeFrom((Round) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Round other) {
                // Merging the default Round changes nothing.
                if (other == Round.getDefaultInstance()) {
                    return this;
                }
                // Only nonzero counters are copied, so a merge can never reset a counter to 0;
                // clearTotal and clearCurrent do that.
                if (other.getTotal() != 0) {
                    setTotal(other.getTotal());
                }
                if (other.getCurrent() != 0) {
                    setCurrent(other.getCurrent());
                }
                // Called even when both counters of other were 0.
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
                Round parsedMessage = null;
                try {
                    // Parses a full Round, then merges it with the nonzero-only rule above.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On error, counters read before the failure are still merged before the
                    // exception leaves.
                    parsedMessage = (Round) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int total_;

            /**
             * <code>int32 total = 1;</code>
             */
            public int getTotal() {
                return total_;
            }

            /**
             * <code>int32 total = 1;</code>
             */
            public Builder setTotal(int value) {

                // Any int is accepted, negatives included; 0 means the field is not written.
                total_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 total = 1;</code>
             */
            public Builder clearTotal() {

                // Same effect as setTotal(0).
                total_ = 0;
                onChanged();
                return this;
            }

            private int current_;

            /**
             * <code>int32 current = 2;</code>
             */
            public int getCurrent() {
                return current_;
            }

            /**
             * <code>int32 current = 2;</code>
             */
            public Builder setCurrent(int value) {

                // Any int is accepted; 0 means the field is not written.
                current_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 current = 2;</code>
             */
            public Builder clearCurrent() {

                // Same effect as setCurrent(0).
                current_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the given set; Round builders never hold unknown fields.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Round)
        }

        // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Round)
        private static final Round DEFAULT_INSTANCE;

        static {
            // Shared Round with both counters 0; getRound on the outer message returns it when
            // round is absent.
            DEFAULT_INSTANCE = new Round();
        }

        public static Round getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Round>
                PARSER = new AbstractParser<Round>() {
            @Override
            public Round parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse builds a new Round through the stream constructor.
                return new Round(input, extensionRegistry);
            }
        };

        public static Parser<Round> parser() {
            return PARSER;
        }

        @Override
        public Parser<Round> getParserForType() {
            return PARSER;
        }

        @Override
        public Round getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read side shared by Schedule and Schedule.Builder; each text field has a String getter and a
     * UTF-8 ByteString getter.
     */
    public interface ScheduleOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule)
            MessageOrBuilder {

        /**
         * <code>int32 id = 1;</code>
         */
        int getId();

        /**
         * <code>int64 matchTime = 2;</code>
         */
        long getMatchTime();

        /**
         * <code>int32 homeTeamId = 3;</code>
         */
        int getHomeTeamId();

        /**
         * <code>int32 awayTeamId = 4;</code>
         */
        int getAwayTeamId();

        /**
         * <code>string homeTeam = 5;</code>
         */
        String getHomeTeam();

        /**
         * <code>string homeTeam = 5;</code>
         */
        ByteString
        getHomeTeamBytes();

        /**
         * <code>string awayTeam = 6;</code>
         */
        String getAwayTeam();

        /**
         * <code>string awayTeam = 6;</code>
         */
        ByteString
        getAwayTeamBytes();

        /**
         * <code>int32 matchState = 7;</code>
         */
        int getMatchState();

        /**
         * <code>int32 homeScore = 8;</code>
         */
        int getHomeScore();

        /**
         * <code>int32 awayScore = 9;</code>
         */
        int getAwayScore();

        /**
         * <code>int32 homeHalfScore = 10;</code>
         */
        int getHomeHalfScore();

        /**
         * <code>int32 awayHalfScore = 11;</code>
         */
        int getAwayHalfScore();

        /**
         * <code>int32 homeOrder = 12;</code>
         */
        int getHomeOrder();

        /**
         * <code>int32 awayOrder = 13;</code>
         */
        int getAwayOrder();

        /**
         * <code>string otExplain = 14;</code>
         */
        String getOtExplain();

        /**
         * <code>string otExplain = 14;</code>
         */
        ByteString
        getOtExplainBytes();
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule}
     */
    public static final class Schedule extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule)
            ScheduleOrBuilder {
        /**
         * Schedule is one match record with ids, a time value, team names, scores, order values
         * and a text field, all with proto3 defaults.
         */
        private static final long serialVersionUID = 0L;
        // Use Schedule.newBuilder() to construct.
        private Schedule(GeneratedMessageV3.Builder<?> builder) {
            // Used by Schedule.Builder.buildPartial, which then copies all fourteen fields in.
            super(builder);
        }

        private Schedule() {
            // Every number starts at 0 and every text field at the empty String, the same values
            // the wire format leaves out.
            id_ = 0;
            matchTime_ = 0L;
            homeTeamId_ = 0;
            awayTeamId_ = 0;
            homeTeam_ = "";
            awayTeam_ = "";
            matchState_ = 0;
            homeScore_ = 0;
            awayScore_ = 0;
            homeHalfScore_ = 0;
            awayHalfScore_ = 0;
            homeOrder_ = 0;
            awayOrder_ = 0;
            otExplain_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Always the empty set: unknown tags in a schedule are skipped and not kept.
            return UnknownFieldSet.getDefaultInstance();
        }

        private Schedule(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the defaults, so fields missing on the wire keep 0 or empty text.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // Tags are the field number times eight plus the wire type: multiples of 8 up
                    // to 104 for varints, and 42, 50 and 114 for the length-delimited text of
                    // fields 5, 6 and 14.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            id_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            // matchTime is read as a full 64-bit varint.
                            matchTime_ = input.readInt64();
                            break;
                        }
                        case 24: {

                            homeTeamId_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            awayTeamId_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            // readStringRequireUtf8 rejects malformed UTF-8 with
                            // InvalidProtocolBufferException instead of substituting characters.
                            String s = input.readStringRequireUtf8();

                            homeTeam_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            awayTeam_ = s;
                            break;
                        }
                        case 56: {

                            matchState_ = input.readInt32();
                            break;
                        }
                        case 64: {

                            homeScore_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            awayScore_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            homeHalfScore_ = input.readInt32();
                            break;
                        }
                        case 88: {

                            awayHalfScore_ = input.readInt32();
                            break;
                        }
                        case 96: {

                            homeOrder_ = input.readInt32();
                            break;
                        }
                        case 104: {

                            awayOrder_ = input.readInt32();
                            break;
                        }
                        case 114: {
                            String s = input.readStringRequireUtf8();

                            otExplain_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far for recovery by Schedule.Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor for the nested Schedule type, held in FbLeagueScheduleOuterClass.
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Schedule_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Schedule_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Schedule.class, Builder.class);
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        /**
         * <code>int32 id = 1;</code>
         */
        public int getId() {
            // 0 is returned both for an absent id and for an id sent as 0.
            return id_;
        }

        public static final int MATCH_TIME_FIELD_NUMBER = 2;
        /**
         * A 64-bit value; its hash is folded to 32 bits with Internal.hashLong in hashCode.
         */
        private long matchTime_;

        /**
         * <code>int64 matchTime = 2;</code>
         */
        public long getMatchTime() {
            return matchTime_;
        }

        public static final int HOME_TEAM_ID_FIELD_NUMBER = 3;
        private int homeTeamId_;

        /**
         * <code>int32 homeTeamId = 3;</code>
         */
        public int getHomeTeamId() {
            return homeTeamId_;
        }

        public static final int AWAY_TEAM_ID_FIELD_NUMBER = 4;
        private int awayTeamId_;

        /**
         * <code>int32 awayTeamId = 4;</code>
         */
        public int getAwayTeamId() {
            return awayTeamId_;
        }

        public static final int HOME_TEAM_FIELD_NUMBER = 5;
        /**
         * A volatile Object holding either a String or its UTF-8 ByteString. Each getter converts
         * on demand and stores the converted form back, and volatile makes that stored reference
         * visible to other threads.
         */
        private volatile Object homeTeam_;

        /**
         * <code>string homeTeam = 5;</code>
         */
        public String getHomeTeam() {
            Object ref = homeTeam_;
            // Already a String, so it is returned with no work.
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes once and keeps the String, so later calls take the fast path.
                String s = bs.toStringUtf8();
                homeTeam_ = s;
                return s;
            }
        }

        /**
         * <code>string homeTeam = 5;</code>
         */
        public ByteString
        getHomeTeamBytes() {
            Object ref = homeTeam_;
            if (ref instanceof String) {
                // After this call the field holds the bytes, so a later getHomeTeam decodes once
                // more. The field may switch between the two forms, but both always hold the same
                // text.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                homeTeam_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AWAY_TEAM_FIELD_NUMBER = 6;
        /**
         * Same dual String or ByteString storage as homeTeam_.
         */
        private volatile Object awayTeam_;

        /**
         * <code>string awayTeam = 6;</code>
         */
        public String getAwayTeam() {
            Object ref = awayTeam_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes the bytes once and caches the String.
                String s = bs.toStringUtf8();
                awayTeam_ = s;
                return s;
            }
        }

        /**
         * <code>string awayTeam = 6;</code>
         */
        public ByteString
        getAwayTeamBytes() {
            Object ref = awayTeam_;
            if (ref instanceof String) {
                // Encodes once and caches the bytes, which writeTo and getSerializedSize then
                // reuse.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                awayTeam_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MATCH_STATE_FIELD_NUMBER = 7;
        private int matchState_;

        /**
         * <code>int32 matchState = 7;</code>
         */
        public int getMatchState() {
            // Returned as stored; this class gives the value no meaning of its own.
            return matchState_;
        }

        public static final int HOME_SCORE_FIELD_NUMBER = 8;
        private int homeScore_;

        /**
         * <code>int32 homeScore = 8;</code>
         */
        public int getHomeScore() {
            return homeScore_;
        }

        public static final int AWAY_SCORE_FIELD_NUMBER = 9;
        private int awayScore_;

        /**
         * <code>int32 awayScore = 9;</code>
         */
        public int getAwayScore() {
            return awayScore_;
        }

        public static final int HOME_HALF_SCORE_FIELD_NUMBER = 10;
        private int homeHalfScore_;

        /**
         * <code>int32 homeHalfScore = 10;</code>
         */
        public int getHomeHalfScore() {
            return homeHalfScore_;
        }

        public static final int AWAY_HALF_SCORE_FIELD_NUMBER = 11;
        private int awayHalfScore_;

        /**
         * <code>int32 awayHalfScore = 11;</code>
         */
        public int getAwayHalfScore() {
            return awayHalfScore_;
        }

        public static final int HOME_ORDER_FIELD_NUMBER = 12;
        private int homeOrder_;

        /**
         * <code>int32 homeOrder = 12;</code>
         */
        public int getHomeOrder() {
            return homeOrder_;
        }

        public static final int AWAY_ORDER_FIELD_NUMBER = 13;
        private int awayOrder_;

        /**
         * <code>int32 awayOrder = 13;</code>
         */
        public int getAwayOrder() {
            return awayOrder_;
        }

        public static final int OT_EXPLAIN_FIELD_NUMBER = 14;
        /**
         * Same dual String or ByteString storage as the team name fields.
         */
        private volatile Object otExplain_;

        /**
         * <code>string otExplain = 14;</code>
         */
        public String getOtExplain() {
            Object ref = otExplain_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes once and caches the String.
                String s = bs.toStringUtf8();
                otExplain_ = s;
                return s;
            }
        }

        /**
         * <code>string otExplain = 14;</code>
         */
        public ByteString
        getOtExplainBytes() {
            Object ref = otExplain_;
            if (ref instanceof String) {
                // Encodes once and caches the bytes for serialization.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                otExplain_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Schedule has no required fields, so this always ends up true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order, and default values (0, 0L and empty text)
            // are skipped.
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (matchTime_ != 0L) {
                output.writeInt64(2, matchTime_);
            }
            if (homeTeamId_ != 0) {
                output.writeInt32(3, homeTeamId_);
            }
            if (awayTeamId_ != 0) {
                output.writeInt32(4, awayTeamId_);
            }
            // Whether text is present is judged by its byte form. getHomeTeamBytes caches those
            // bytes, so the write that follows reuses them instead of encoding again.
            if (!getHomeTeamBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, homeTeam_);
            }
            if (!getAwayTeamBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, awayTeam_);
            }
            if (matchState_ != 0) {
                output.writeInt32(7, matchState_);
            }
            if (homeScore_ != 0) {
                output.writeInt32(8, homeScore_);
            }
            if (awayScore_ != 0) {
                output.writeInt32(9, awayScore_);
            }
            if (homeHalfScore_ != 0) {
                output.writeInt32(10, homeHalfScore_);
            }
            if (awayHalfScore_ != 0) {
                output.writeInt32(11, awayHalfScore_);
            }
            if (homeOrder_ != 0) {
                output.writeInt32(12, homeOrder_);
            }
            if (awayOrder_ != 0) {
                output.writeInt32(13, awayOrder_);
            }
            if (!getOtExplainBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, otExplain_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // For example, with id=7, homeTeam "AB" and all else default, field 1 costs 1 tag + 1
            // value = 2 bytes and field 5 costs 1 tag + 1 length + 2 = 4, for a total of 6.
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            // An int64 varint takes up to ten bytes; for example, a value of 300 takes two.
            if (matchTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, matchTime_);
            }
            if (homeTeamId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, homeTeamId_);
            }
            if (awayTeamId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, awayTeamId_);
            }
            if (!getHomeTeamBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, homeTeam_);
            }
            if (!getAwayTeamBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, awayTeam_);
            }
            if (matchState_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, matchState_);
            }
            if (homeScore_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, homeScore_);
            }
            if (awayScore_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, awayScore_);
            }
            if (homeHalfScore_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, homeHalfScore_);
            }
            if (awayHalfScore_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(11, awayHalfScore_);
            }
            if (homeOrder_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, homeOrder_);
            }
            if (awayOrder_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(13, awayOrder_);
            }
            if (!getOtExplainBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, otExplain_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another type fall back to the base-class comparison.
            if (!(obj instanceof Schedule)) {
                return super.equals(obj);
            }
            Schedule other = (Schedule) obj;

            boolean result = true;
            result = result && (getId()
                    == other.getId());
            result = result && (getMatchTime()
                    == other.getMatchTime());
            result = result && (getHomeTeamId()
                    == other.getHomeTeamId());
            result = result && (getAwayTeamId()
                    == other.getAwayTeamId());
            // Text compares as decoded Strings, so a value held as bytes in one message and as a
            // String in the other still compares equal.
            result = result && getHomeTeam()
                    .equals(other.getHomeTeam());
            result = result && getAwayTeam()
                    .equals(other.getAwayTeam());
            result = result && (getMatchState()
                    == other.getMatchState());
            result = result && (getHomeScore()
                    == other.getHomeScore());
            result = result && (getAwayScore()
                    == other.getAwayScore());
            result = result && (getHomeHalfScore()
                    == other.getHomeHalfScore());
            result = result && (getAwayHalfScore()
                    == other.getAwayHalfScore());
            result = result && (getHomeOrder()
                    == other.getHomeOrder());
            result = result && (getAwayOrder()
                    == other.getAwayOrder());
            result = result && getOtExplain()
                    .equals(other.getOtExplain());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // All fourteen fields are mixed in, in field-number order, each preceded by its field
            // number.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId();
            hash = (37 * hash) + MATCH_TIME_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int before mixing.
            hash = (53 * hash) + Internal.hashLong(
                    getMatchTime());
            hash = (37 * hash) + HOME_TEAM_ID_FIELD_NUMBER;
            hash = (53 * hash) + getHomeTeamId();
            hash = (37 * hash) + AWAY_TEAM_ID_FIELD_NUMBER;
            hash = (53 * hash) + getAwayTeamId();
            hash = (37 * hash) + HOME_TEAM_FIELD_NUMBER;
            hash = (53 * hash) + getHomeTeam().hashCode();
            hash = (37 * hash) + AWAY_TEAM_FIELD_NUMBER;
            hash = (53 * hash) + getAwayTeam().hashCode();
            hash = (37 * hash) + MATCH_STATE_FIELD_NUMBER;
            hash = (53 * hash) + getMatchState();
            hash = (37 * hash) + HOME_SCORE_FIELD_NUMBER;
            hash = (53 * hash) + getHomeScore();
            hash = (37 * hash) + AWAY_SCORE_FIELD_NUMBER;
            hash = (53 * hash) + getAwayScore();
            hash = (37 * hash) + HOME_HALF_SCORE_FIELD_NUMBER;
            hash = (53 * hash) + getHomeHalfScore();
            hash = (37 * hash) + AWAY_HALF_SCORE_FIELD_NUMBER;
            hash = (53 * hash) + getAwayHalfScore();
            hash = (37 * hash) + HOME_ORDER_FIELD_NUMBER;
            hash = (53 * hash) + getHomeOrder();
            hash = (37 * hash) + AWAY_ORDER_FIELD_NUMBER;
            hash = (53 * hash) + getAwayOrder();
            hash = (37 * hash) + OT_EXPLAIN_FIELD_NUMBER;
            hash = (53 * hash) + getOtExplain().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Schedule parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The byte-based overloads throw InvalidProtocolBufferException on bad data.
            return PARSER.parseFrom(data);
        }

        public static Schedule parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Schedule parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Schedule parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Schedule parseFrom(InputStream input)
                throws IOException {
            // Reads the whole stream as one Schedule with no length prefix.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Schedule parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Schedule parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed Schedule and returns null at end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Schedule parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Schedule parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Schedule parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns an empty builder holding the same defaults as the no-arg constructor.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Schedule prototype) {
            // Copies only the prototype's non-default values into a fresh builder, which gives the
            // same contents.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge, since all its fields are already defaults.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Parent-linked builder, used when a Schedule is edited inside
            // FbLeagueSchedule.Builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule)
                ScheduleOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Schedule_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds Schedule's descriptor fields to this builder's typed accessors.
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Schedule_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Schedule.class, Builder.class);
            }

            // Construct using FbLeagueSchedule.Schedule.newBuilder()
            private Builder() {
                // Schedule has no nested message fields, so there is nothing to force-create.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Resets every field to the same default the message constructor uses.
                super.clear();
                id_ = 0;

                matchTime_ = 0L;

                homeTeamId_ = 0;

                awayTeamId_ = 0;

                homeTeam_ = "";

                awayTeam_ = "";

                matchState_ = 0;

                homeScore_ = 0;

                awayScore_ = 0;

                homeHalfScore_ = 0;

                awayHalfScore_ = 0;

                homeOrder_ = 0;

                awayOrder_ = 0;

                otExplain_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_Schedule_descriptor;
            }

            @Override
            public Schedule getDefaultInstanceForType() {
                return Schedule.getDefaultInstance();
            }

            @Override
            public Schedule build() {
                Schedule result = buildPartial();
                // Never throws for Schedule, since isInitialized is always true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Schedule buildPartial() {
                Schedule result = new Schedule(this);
                // Numbers are copied by value. Text passes along in whichever form, String or
                // ByteString, the builder holds; both are immutable, so the builder and the
                // message can share them.
                result.id_ = id_;
                result.matchTime_ = matchTime_;
                result.homeTeamId_ = homeTeamId_;
                result.awayTeamId_ = awayTeamId_;
                result.homeTeam_ = homeTeam_;
                result.awayTeam_ = awayTeam_;
                result.matchState_ = matchState_;
                result.homeScore_ = homeScore_;
                result.awayScore_ = awayScore_;
                result.homeHalfScore_ = homeHalfScore_;
                result.awayHalfScore_ = awayHalfScore_;
                result.homeOrder_ = homeOrder_;
                result.awayOrder_ = awayOrder_;
                result.otExplain_ = otExplain_;
                // Marks this builder clean so the next change again notifies any parent.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective calls go through the base class and end in the typed setters below.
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
                if (other instanceof Schedule) {
                    // A Schedule is merged with the typed method below; other message types go
                    // through descriptors.
                    return mergeFrom((Schedule) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Schedule other) {
                // Merging the default Schedule changes nothing.
                if (other == Schedule.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values are copied: nonzero numbers and non-empty text. Merging
                // a Schedule whose homeScore is 0 therefore leaves this builder's earlier
                // homeScore unchanged, and a merge can never clear a field.
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getMatchTime() != 0L) {
                    setMatchTime(other.getMatchTime());
                }
                if (other.getHomeTeamId() != 0) {
                    setHomeTeamId(other.getHomeTeamId());
                }
                if (other.getAwayTeamId() != 0) {
                    setAwayTeamId(other.getAwayTeamId());
                }
                if (!other.getHomeTeam().isEmpty()) {
                    // Takes the raw field object, String or ByteString, without converting it; the
                    // emptiness check above has already decoded it once.
                    homeTeam_ = other.homeTeam_;
                    onChanged();
                }
                if (!other.getAwayTeam().isEmpty()) {
                    awayTeam_ = other.awayTeam_;
                    onChanged();
                }
                if (other.getMatchState() != 0) {
                    setMatchState(other.getMatchState());
                }
                if (other.getHomeScore() != 0) {
                    setHomeScore(other.getHomeScore());
                }
                if (other.getAwayScore() != 0) {
                    setAwayScore(other.getAwayScore());
                }
                if (other.getHomeHalfScore() != 0) {
                    setHomeHalfScore(other.getHomeHalfScore());
                }
                if (other.getAwayHalfScore() != 0) {
                    setAwayHalfScore(other.getAwayHalfScore());
                }
                if (other.getHomeOrder() != 0) {
                    setHomeOrder(other.getHomeOrder());
                }
                if (other.getAwayOrder() != 0) {
                    setAwayOrder(other.getAwayOrder());
                }
                if (!other.getOtExplain().isEmpty()) {
                    otExplain_ = other.otExplain_;
                    onChanged();
                }
                // Called even when nothing in other differed from the defaults.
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
                Schedule parsedMessage = null;
                try {
                    // Parses a full Schedule, then merges it with the non-default rule above.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On error, fields read before the failure are still merged before the
                    // exception leaves.
                    parsedMessage = (Schedule) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int id_;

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

                // Any int is accepted; 0 means the field is not written.
                id_ = value;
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

            private long matchTime_;

            /**
             * <code>int64 matchTime = 2;</code>
             */
            public long getMatchTime() {
                return matchTime_;
            }

            /**
             * <code>int64 matchTime = 2;</code>
             */
            public Builder setMatchTime(long value) {

                // Any long is accepted; 0 means the field is not written.
                matchTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 matchTime = 2;</code>
             */
            public Builder clearMatchTime() {

                matchTime_ = 0L;
                onChanged();
                return this;
            }

            private int homeTeamId_;

            /**
             * <code>int32 homeTeamId = 3;</code>
             */
            public int getHomeTeamId() {
                return homeTeamId_;
            }

            /**
             * <code>int32 homeTeamId = 3;</code>
             */
            public Builder setHomeTeamId(int value) {

                homeTeamId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 homeTeamId = 3;</code>
             */
            public Builder clearHomeTeamId() {

                homeTeamId_ = 0;
                onChanged();
                return this;
            }

            private int awayTeamId_;

            /**
             * <code>int32 awayTeamId = 4;</code>
             */
            public int getAwayTeamId() {
                return awayTeamId_;
            }

            /**
             * <code>int32 awayTeamId = 4;</code>
             */
            public Builder setAwayTeamId(int value) {

                awayTeamId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 awayTeamId = 4;</code>
             */
            public Builder clearAwayTeamId() {

                awayTeamId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Non-volatile String or ByteString holder with the same on-demand conversion as the
             * message field.
             */
            private Object homeTeam_ = "";

            /**
             * <code>string homeTeam = 5;</code>
             */
            public String getHomeTeam() {
                Object ref = homeTeam_;
                // Holds bytes, for example after a merge from a parsed message, so they are
                // decoded once and cached as a String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    homeTeam_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string homeTeam = 5;</code>
             */
            public ByteString
            getHomeTeamBytes() {
                Object ref = homeTeam_;
                if (ref instanceof String) {
                    // Encodes once and caches the bytes.
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    homeTeam_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string homeTeam = 5;</code>
             */
            public Builder setHomeTeam(
                    String value) {
                // Null is rejected; the empty String is the way to clear the text.
                if (value == null) {
                    throw new NullPointerException();
                }

                homeTeam_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string homeTeam = 5;</code>
             */
            public Builder clearHomeTeam() {

                // Resets to the default instance's value, the empty String.
                homeTeam_ = getDefaultInstance().getHomeTeam();
                onChanged();
                return this;
            }

            /**
             * <code>string homeTeam = 5;</code>
             */
            public Builder setHomeTeamBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so only
                // decodable bytes are stored.
                checkByteStringIsUtf8(value);

                homeTeam_ = value;
                onChanged();
                return this;
            }

            /**
             * Same String or ByteString holder as homeTeam_.
             */
            private Object awayTeam_ = "";

            /**
             * <code>string awayTeam = 6;</code>
             */
            public String getAwayTeam() {
                Object ref = awayTeam_;
                // Decodes stored bytes once and caches the String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    awayTeam_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string awayTeam = 6;</code>
             */
            public ByteString
            getAwayTeamBytes() {
                Object ref = awayTeam_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    awayTeam_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string awayTeam = 6;</code>
             */
            public Builder setAwayTeam(
                    String value) {
                // Null is rejected; pass the empty String to clear.
                if (value == null) {
                    throw new NullPointerException();
                }

                awayTeam_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string awayTeam = 6;</code>
             */
            public Builder clearAwayTeam() {

                // Resets to the empty String of the default instance.
                awayTeam_ = getDefaultInstance().getAwayTeam();
                onChanged();
                return this;
            }

            /**
             * <code>string awayTeam = 6;</code>
             */
            public Builder setAwayTeamBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before it is stored.
                checkByteStringIsUtf8(value);

                awayTeam_ = value;
                onChanged();
                return this;
            }

            private int matchState_;

            /**
             * <code>int32 matchState = 7;</code>
             */
            public int getMatchState() {
                return matchState_;
            }

            /**
             * <code>int32 matchState = 7;</code>
             */
            public Builder setMatchState(int value) {

                // Stored as given; matchState has no range check here.
                matchState_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 matchState = 7;</code>
             */
            public Builder clearMatchState() {

                matchState_ = 0;
                onChanged();
                return this;
            }

            private int homeScore_;

            /**
             * <code>int32 homeScore = 8;</code>
             */
            public int getHomeScore() {
                return homeScore_;
            }

            /**
             * <code>int32 homeScore = 8;</code>
             */
            public Builder setHomeScore(int value) {

                // Negative values are accepted but take ten varint bytes on the wire.
                homeScore_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 homeScore = 8;</code>
             */
            public Builder clearHomeScore() {

                homeScore_ = 0;
                onChanged();
                return this;
            }

            private int awayScore_;

            /**
             * <code>int32 awayScore = 9;</code>
             */
            public int getAwayScore() {
                return awayScore_;
            }

            /**
             * <code>int32 awayScore = 9;</code>
             */
            public Builder setAwayScore(int value) {

                awayScore_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 awayScore = 9;</code>
             */
            public Builder clearAwayScore() {

                awayScore_ = 0;
                onChanged();
                return this;
            }

            private int homeHalfScore_;

            /**
             * <code>int32 homeHalfScore = 10;</code>
             */
            public int getHomeHalfScore() {
                return homeHalfScore_;
            }

            /**
             * <code>int32 homeHalfScore = 10;</code>
             */
            public Builder setHomeHalfScore(int value) {

                // Stored as given, with no check against homeScore.
                homeHalfScore_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 homeHalfScore = 10;</code>
             */
            public Builder clearHomeHalfScore() {

                homeHalfScore_ = 0;
                onChanged();
                return this;
            }

            private int awayHalfScore_;

            /**
             * <code>int32 awayHalfScore = 11;</code>
             */
            public int getAwayHalfScore() {
                return awayHalfScore_;
            }

            /**
             * <code>int32 awayHalfScore = 11;</code>
             */
            public Builder setAwayHalfScore(int value) {

                awayHalfScore_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 awayHalfScore = 11;</code>
             */
            public Builder clearAwayHalfScore() {

                awayHalfScore_ = 0;
                onChanged();
                return this;
            }

            private int homeOrder_;

            /**
             * <code>int32 homeOrder = 12;</code>
             */
            public int getHomeOrder() {
                return homeOrder_;
            }

            /**
             * <code>int32 homeOrder = 12;</code>
             */
            public Builder setHomeOrder(int value) {

                // Stored as given; 0 means the field is not written.
                homeOrder_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 homeOrder = 12;</code>
             */
            public Builder clearHomeOrder() {

                homeOrder_ = 0;
                onChanged();
                return this;
            }

            private int awayOrder_;

            /**
             * <code>int32 awayOrder = 13;</code>
             */
            public int getAwayOrder() {
                return awayOrder_;
            }

            /**
             * <code>int32 awayOrder = 13;</code>
             */
            public Builder setAwayOrder(int value) {

                awayOrder_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 awayOrder = 13;</code>
             */
            public Builder clearAwayOrder() {

                awayOrder_ = 0;
                onChanged();
                return this;
            }

            /**
             * Same String or ByteString holder as the team name fields.
             */
            private Object otExplain_ = "";

            /**
             * <code>string otExplain = 14;</code>
             */
            public String getOtExplain() {
                Object ref = otExplain_;
                // Decodes stored bytes once and caches the String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    otExplain_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string otExplain = 14;</code>
             */
            public ByteString
            getOtExplainBytes() {
                Object ref = otExplain_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    otExplain_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string otExplain = 14;</code>
             */
            public Builder setOtExplain(
                    String value) {
                // Null is rejected; the empty String clears the text.
                if (value == null) {
                    throw new NullPointerException();
                }

                otExplain_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string otExplain = 14;</code>
             */
            public Builder clearOtExplain() {

                // Resets to the empty String of the default instance.
                otExplain_ = getDefaultInstance().getOtExplain();
                onChanged();
                return this;
            }

            /**
             * <code>string otExplain = 14;</code>
             */
            public Builder setOtExplainBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before it is stored.
                checkByteStringIsUtf8(value);

                otExplain_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the given set; Schedule builders never hold unknown fields.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule)
        }

        // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.Schedule)
        private static final Schedule DEFAULT_INSTANCE;

        static {
            // Shared Schedule with every field at its default; newBuilder and the merge shortcut
            // compare against it by identity.
            DEFAULT_INSTANCE = new Schedule();
        }

        public static Schedule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Schedule>
                PARSER = new AbstractParser<Schedule>() {
            @Override
            public Schedule parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse builds a new Schedule through the stream constructor.
                return new Schedule(input, extensionRegistry);
            }
        };

        public static Parser<Schedule> parser() {
            return PARSER;
        }

        @Override
        public Parser<Schedule> getParserForType() {
            return PARSER;
        }

        @Override
        public Schedule getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read side shared by SubSclass and SubSclass.Builder: an int id, a text name and two flags.
     */
    public interface SubSclassOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass)
            MessageOrBuilder {

        /**
         * <code>int32 subId = 1;</code>
         */
        int getSubId();

        /**
         * <code>string name = 2;</code>
         */
        String getName();

        /**
         * <code>string name = 2;</code>
         */
        ByteString
        getNameBytes();

        /**
         * <pre>
         * 是否选中
         * </pre>
         *
         * <code>bool isSelected = 3;</code>
         */
        boolean getIsSelected();

        /**
         * <pre>
         * 是否有数据
         * </pre>
         *
         * <code>bool isHaveScore = 4;</code>
         */
        boolean getIsHaveScore();
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass}
     */
    public static final class SubSclass extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass)
            SubSclassOrBuilder {
        /**
         * SubSclass holds an int, a text field and two booleans, all with proto3 defaults.
         */
        private static final long serialVersionUID = 0L;
        // Use SubSclass.newBuilder() to construct.
        private SubSclass(GeneratedMessageV3.Builder<?> builder) {
            // Used by SubSclass.Builder.buildPartial, which then copies the four fields in.
            super(builder);
        }

        private SubSclass() {
            // The defaults match what the wire format leaves out: 0, the empty String and false.
            subId_ = 0;
            name_ = "";
            isSelected_ = false;
            isHaveScore_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Always the empty set: unknown tags are skipped and not kept.
            return UnknownFieldSet.getDefaultInstance();
        }

        private SubSclass(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the defaults, so fields missing on the wire keep them.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // Tag 8 is subId as a varint, 18 is name as length-delimited text, and 24 and
                    // 32 are the two flags as varints.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            subId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // Malformed UTF-8 in name fails the parse.
                            String s = input.readStringRequireUtf8();

                            name_ = s;
                            break;
                        }
                        case 24: {

                            // readBool reads a varint, and any nonzero value reads as true.
                            isSelected_ = input.readBool();
                            break;
                        }
                        case 32: {

                            isHaveScore_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far for recovery by SubSclass.Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor for the nested SubSclass type, held in FbLeagueScheduleOuterClass.
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_SubSclass_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_SubSclass_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SubSclass.class, Builder.class);
        }

        public static final int SUB_ID_FIELD_NUMBER = 1;
        private int subId_;

        /**
         * <code>int32 subId = 1;</code>
         */
        public int getSubId() {
            return subId_;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Same String or ByteString holder as the Schedule text fields, with on-demand conversion
         * in both getters.
         */
        private volatile Object name_;

        /**
         * <code>string name = 2;</code>
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes once and caches the String.
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * <code>string name = 2;</code>
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                // Encodes once and caches the bytes for writeTo and getSerializedSize.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IS_SELECTED_FIELD_NUMBER = 3;
        private boolean isSelected_;

        /**
         * <pre>
         * 是否选中
         * </pre>
         *
         * <code>bool isSelected = 3;</code>
         */
        public boolean getIsSelected() {
            // false both when absent and when sent as false.
            return isSelected_;
        }

        public static final int IS_HAVE_SCORE_FIELD_NUMBER = 4;
        private boolean isHaveScore_;

        /**
         * <pre>
         * 是否有数据
         * </pre>
         *
         * <code>bool isHaveScore = 4;</code>
         */
        public boolean getIsHaveScore() {
            return isHaveScore_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // SubSclass has no required fields, so this always ends up true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Default values are skipped. A true flag costs two bytes, one for the tag and one for
            // the value 1.
            if (subId_ != 0) {
                output.writeInt32(1, subId_);
            }
            // Emptiness is judged on the cached byte form, which the write then reuses.
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, name_);
            }
            if (isSelected_ != false) {
                output.writeBool(3, isSelected_);
            }
            if (isHaveScore_ != false) {
                output.writeBool(4, isHaveScore_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // For example, subId=3, an empty name and isSelected true cost 2 + 0 + 2 = 4 bytes.
            if (subId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, subId_);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, name_);
            }
            if (isSelected_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, isSelected_);
            }
            if (isHaveScore_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(4, isHaveScore_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another type fall back to the base-class comparison.
            if (!(obj instanceof SubSclass)) {
                return super.equals(obj);
            }
            SubSclass other = (SubSclass) obj;

            boolean result = true;
            result = result && (getSubId()
                    == other.getSubId());
            // name compares as decoded text, whichever form each side holds.
            result = result && getName()
                    .equals(other.getName());
            result = result && (getIsSelected()
                    == other.getIsSelected());
            result = result && (getIsHaveScore()
                    == other.getIsHaveScore());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // All four fields are mixed in, in field-number order.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + SUB_ID_FIELD_NUMBER;
            hash = (53 * hash) + getSubId();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + IS_SELECTED_FIELD_NUMBER;
            // Internal.hashBoolean maps each flag to a fixed int before mixing.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsSelected());
            hash = (37 * hash) + IS_HAVE_SCORE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsHaveScore());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SubSclass parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The byte-based overloads throw InvalidProtocolBufferException on bad data.
            return PARSER.parseFrom(data);
        }

        public static SubSclass parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubSclass parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubSclass parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubSclass parseFrom(InputStream input)
                throws IOException {
            // Reads the whole stream as one SubSclass with no length prefix.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SubSclass parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubSclass parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed SubSclass and returns null at end of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SubSclass parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubSclass parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SubSclass parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns an empty builder holding the defaults.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SubSclass prototype) {
            // Copies the prototype's non-default values into a fresh builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Parent-linked builder, used for subs entries edited through
            // FbLeagueSchedule.Builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass)
                SubSclassOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_SubSclass_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds SubSclass descriptor fields to this builder's typed accessors.
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_SubSclass_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SubSclass.class, Builder.class);
            }

            // Construct using FbLeagueSchedule.SubSclass.newBuilder()
            private Builder() {
                // SubSclass has no nested message fields, so there is nothing to force-create.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets every field to the defaults used by the message constructor.
                subId_ = 0;

                name_ = "";

                isSelected_ = false;

                isHaveScore_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FbLeagueScheduleOuterClass.internal_static_repository_football_FbLeagueSchedule_SubSclass_descriptor;
            }

            @Override
            public SubSclass getDefaultInstanceForType() {
                return SubSclass.getDefaultInstance();
            }

            @Override
            public SubSclass build() {
                SubSclass result = buildPartial();
                // Never throws for SubSclass, since isInitialized is always true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SubSclass buildPartial() {
                SubSclass result = new SubSclass(this);
                // The int and the flags are copied by value, and name is shared in whichever
                // immutable form it has.
                result.subId_ = subId_;
                result.name_ = name_;
                result.isSelected_ = isSelected_;
                result.isHaveScore_ = isHaveScore_;
                // Marks this builder clean so the next change notifies any parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective calls go through the base class and end in the typed setters below.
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
                if (other instanceof SubSclass) {
                    // A SubSclass is merged with the typed method below; other message types go
                    // through descriptors.
                    return mergeFrom((SubSclass) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SubSclass other) {
                // Merging the default SubSclass changes nothing.
                if (other == SubSclass.getDefaultInstance()) {
                    return this;
                }
                // A subId of 0 in other leaves this builder's subId as it is.
                if (other.getSubId() != 0) {
                    setSubId(other.getSubId());
                }
                if (!other.getName().isEmpty()) {
                    // Takes other's raw name object without converting it.
                    name_ = other.name_;
                    onChanged();
                }
                // A false flag in other leaves this builder's flag unchanged, so a merge can set a
                // flag to true but never back to false; clearIsSelected does that.
                if (other.getIsSelected() != false) {
                    setIsSelected(other.getIsSelected());
                }
                if (other.getIsHaveScore() != false) {
                    setIsHaveScore(other.getIsHaveScore());
                }
                // Called even when every field of other was a default.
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
                SubSclass parsedMessage = null;
                try {
                    // Parses a full SubSclass, then merges it with the rules above.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On error, fields read before the failure are still merged before the
                    // exception leaves.
                    parsedMessage = (SubSclass) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int subId_;

            /**
             * <code>int32 subId = 1;</code>
             */
            public int getSubId() {
                return subId_;
            }

            /**
             * <code>int32 subId = 1;</code>
             */
            public Builder setSubId(int value) {

                // Any int is accepted; 0 means the field is not written.
                subId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 subId = 1;</code>
             */
            public Builder clearSubId() {

                subId_ = 0;
                onChanged();
                return this;
            }

            private Object name_ = "";

            /**
             * <code>string name = 2;</code>
             */
            public String getName() {
                // Holds bytes after a merge from a parsed message, so they are decoded once here.
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string name = 2;</code>
             */
            public ByteString
            getNameBytes() {
                // Encodes once and caches the bytes.
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string name = 2;</code>
             */
            public Builder setName(
                    String value) {
                // Null is rejected; the empty String clears the name.
                if (value == null) {
                    throw new NullPointerException();
                }

                name_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string name = 2;</code>
             */
            public Builder clearName() {

                // Resets to the empty String of the default instance.
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * <code>string name = 2;</code>
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8.
                checkByteStringIsUtf8(value);

                name_ = value;
                onChanged();
                return this;
            }

            private boolean isSelected_;

            /**
             * <pre>
             * 是否选中
             * </pre>
             *
             * <code>bool isSelected = 3;</code>
             */
            public boolean getIsSelected() {
                return isSelected_;
            }

            /**
             * <pre>
             * 是否选中
             * </pre>
             *
             * <code>bool isSelected = 3;</code>
             */
            public Builder setIsSelected(boolean value) {

                // true makes the flag appear on the wire; false leaves it out.
                isSelected_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否选中
             * </pre>
             *
             * <code>bool isSelected = 3;</code>
             */
            public Builder clearIsSelected() {

                // Same effect as setIsSelected(false).
                isSelected_ = false;
                onChanged();
                return this;
            }

            private boolean isHaveScore_;

            /**
             * <pre>
             * 是否有数据
             * </pre>
             *
             * <code>bool isHaveScore = 4;</code>
             */
            public boolean getIsHaveScore() {
                return isHaveScore_;
            }

            /**
             * <pre>
             * 是否有数据
             * </pre>
             *
             * <code>bool isHaveScore = 4;</code>
             */
            public Builder setIsHaveScore(boolean value) {

                // true makes the flag appear on the wire; false leaves it out.
                isHaveScore_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否有数据
             * </pre>
             *
             * <code>bool isHaveScore = 4;</code>
             */
            public Builder clearIsHaveScore() {

                // Same effect as setIsHaveScore(false).
                isHaveScore_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignores the given set; SubSclass builders never hold unknown fields.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass)
        }

        // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.repository.football.FbLeagueSchedule.SubSclass)
        private static final SubSclass DEFAULT_INSTANCE;

        static {
            // Shared SubSclass with every field at its default; addSubsBuilder seeds new entries
            // from it.
            DEFAULT_INSTANCE = new SubSclass();
        }

        public static SubSclass getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<SubSclass>
                PARSER = new AbstractParser<SubSclass>() {
            @Override
            public SubSclass parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse builds a new SubSclass through the stream constructor; the outer
                // parser uses this parser for every field-1 record.
                return new SubSclass(input, extensionRegistry);
            }
        };

        public static Parser<SubSclass> parser() {
            return PARSER;
        }

        @Override
        public Parser<SubSclass> getParserForType() {
            return PARSER;
        }

        @Override
        public SubSclass getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
