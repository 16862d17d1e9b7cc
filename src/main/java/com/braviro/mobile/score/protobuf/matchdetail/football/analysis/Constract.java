/*
 * Defines a protobuf message tree and the code that reads, writes, compares and builds it. The
 * top-level message holds two repeated lists of TeamConstract. Each TeamConstract holds a team id,
 * a team name and a repeated list of ConstractData. Each ConstractData holds a Kind plus integer
 * counts and float averages and scales. Bytes enter through the static parseFrom overloads, which
 * route to a per-type PARSER whose stream constructor reads tags until end of input and recurses
 * into the nested parsers. Built messages are immutable, and each Builder shares or copies lists
 * according to an ownership bit before handing them to buildPartial. Unknown fields are skipped on
 * parse and discarded by the builders, so only declared fields survive a parse and re-serialize.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract}
 */
public final class Constract extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract)
        ConstractOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Constract.newBuilder() to construct.
    private Constract(GeneratedMessageV3.Builder<?> builder) {
        // On the builder path this call only wires up base-class state. buildPartial assigns
        // normal_ and theSame_ directly on the new instance afterwards, so neither list is set
        // here.
        super(builder);
    }

    private Constract() {
        // Both lists start as the shared immutable empty list. DEFAULT_INSTANCE and the stream
        // constructor start from this state, so a message with no list entries never allocates an
        // ArrayList.
        normal_ = Collections.emptyList();
        theSame_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always returns the empty set. Unknown tags met while parsing are skipped rather than
        // stored, and the Builder's unknown-field setters ignore their argument, so there is never
        // anything to return.
        return UnknownFieldSet.getDefaultInstance();
    }

    private Constract(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x1 records that normal_ has been swapped for a private ArrayList, and bit 0x2
        // records the same for theSame_. Both bits start clear because this() left the shared
        // empty lists in place, and the finally block reads them to decide which lists to wrap.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Otherwise the tag is the field number
                // shifted left by three, ORed with the wire type. So 10 is field 1 and 18 is field
                // 2, both with wire type 2 (length-delimited).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The first occurrence of field 1 replaces the shared empty list with a
                        // fresh ArrayList, and later occurrences append to it. A message with
                        // three normal entries on the wire therefore allocates one list, adds
                        // three times and keeps wire order, even when the entries are interleaved
                        // with field 2.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            normal_ = new ArrayList<TeamConstract>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // readMessage reads a length prefix and parses exactly that many bytes
                        // with TeamConstract's parser. Nesting therefore recurses through the same
                        // kind of tag loop in TeamConstract and then ConstractData.
                        normal_.add(
                                input.readMessage(TeamConstract.parser(), extensionRegistry));
                        break;
                    }
                    case 18: {
                        // Same lazy allocation as for field 1, tracked by bit 0x2. The two lists
                        // are independent, so entries for fields 1 and 2 may arrive in any
                        // interleaving and each keeps its own order.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            theSame_ = new ArrayList<TeamConstract>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        theSame_.add(
                                input.readMessage(TeamConstract.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Any other field number is skipped and dropped, and so is a known number
                        // carrying an unexpected wire type, such as field 1 sent as a varint (tag
                        // 8). skipField returns false only on an end-group tag, which also ends
                        // this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached to the exception. Builder.mergeFrom can
            // then recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures are wrapped into the protobuf exception type, again carrying the
            // partial message. This lets parsePartialFrom declare only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike. Any list this parse allocated is wrapped
            // read-only, so neither a finished nor a partial message can be changed through its
            // getters. A list that was never touched is still the immutable shared empty list and
            // needs no wrapping.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                normal_ = Collections.unmodifiableList(normal_);
            }
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                theSame_ = Collections.unmodifiableList(theSame_);
            }
            // Finishes parsing by freezing inherited extension state. This type extends
            // GeneratedMessageV3 directly and declares no extensions of its own.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The schema descriptor lives in ConstractOuterClass. Reflection, getDescriptorForType in
        // hashCode, and the Kind enum's descriptor lookup all reach it through here.
        return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use. Reflective getField and setField on either type depend on that
        // binding.
        return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Constract.class, Builder.class);
    }

    /**
     * Field numbers form the high bits of the wire tag (number shifted left by three) and also
     * serve as salt in hashCode.
     */
    public static final int NORMAL_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list or a read-only list produced by parsing or by the builder. It
     * is never null and is not modified after the constructor returns.
     */
    private List<TeamConstract> normal_;

    /**
     * <pre>
     *普通赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
     */
    @Override
    public List<TeamConstract> getNormalList() {
        // Returns the stored list itself, not a copy. It is read-only, so callers cannot change
        // the message through it.
        return normal_;
    }

    /**
     * <pre>
     *普通赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
     */
    @Override
    public List<? extends TeamConstractOrBuilder>
    getNormalOrBuilderList() {
        // Returns the same object as getNormalList. A built message is its own OrBuilder view, so
        // no wrapping is needed.
        return normal_;
    }

    /**
     * <pre>
     *普通赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
     */
    @Override
    public int getNormalCount() {
        // Zero for a message parsed without any field-1 tag or built with no normal entries.
        return normal_.size();
    }

    /**
     * <pre>
     *普通赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
     */
    @Override
    public TeamConstract getNormal(int index) {
        // An index outside 0 to getNormalCount() minus one throws IndexOutOfBoundsException, as
        // List.get does.
        return normal_.get(index);
    }

    /**
     * <pre>
     *普通赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
     */
    @Override
    public TeamConstractOrBuilder getNormalOrBuilder(
            int index) {
        // Returns the same element as getNormal. The wider return type lets this call satisfy the
        // interface that the Builder shares.
        return normal_.get(index);
    }

    public static final int THE_SAME_FIELD_NUMBER = 2;
    /**
     * Follows the same rules as normal_: never null, read-only once the message exists, and
     * written out as field 2 after all field-1 entries.
     */
    private List<TeamConstract> theSame_;

    /**
     * <pre>
     *同赔赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
     */
    @Override
    public List<TeamConstract> getTheSameList() {
        // Returns the stored read-only list directly. Repeated calls return the same object.
        return theSame_;
    }

    /**
     * <pre>
     *同赔赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
     */
    @Override
    public List<? extends TeamConstractOrBuilder>
    getTheSameOrBuilderList() {
        // No conversion is done. The list of messages already satisfies the OrBuilder element
        // type.
        return theSame_;
    }

    /**
     * <pre>
     *同赔赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
     */
    @Override
    public int getTheSameCount() {
        // The size of the stored list. Zero when no field-2 tag was read or no entries were added
        // in the builder.
        return theSame_.size();
    }

    /**
     * <pre>
     *同赔赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
     */
    @Override
    public TeamConstract getTheSame(int index) {
        // Indexing follows the order in which entries were parsed or added.
        return theSame_.get(index);
    }

    /**
     * <pre>
     *同赔赛果
     * </pre>
     * <p>
     * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
     */
    @Override
    public TeamConstractOrBuilder getTheSameOrBuilder(
            int index) {
        // Returns exactly what getTheSame returns for the same index.
        return theSame_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. No field
     * in these types is required, so the first call stores 1.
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

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Entries go out in list order, every field-1 entry before any field-2 entry, each as a
        // tag, a length and the nested bytes. Empty lists write nothing, so the default message
        // serializes to zero bytes.
        for (int i = 0; i < normal_.size(); i++) {
            output.writeMessage(1, normal_.get(i));
        }
        for (int i = 0; i < theSame_.size(); i++) {
            output.writeMessage(2, theSame_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class. The first call sums and stores the size,
        // and later calls reuse it. Reuse holds only because the message never changes after
        // construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < normal_.size(); i++) {
            // computeMessageSize counts the tag, the length varint and the nested message's own
            // size. For example, a TeamConstract whose body is 5 bytes costs 1 tag byte, 1 length
            // byte and 5 body bytes, 7 in all.
            size += CodedOutputStream
                    .computeMessageSize(1, normal_.get(i));
        }
        for (int i = 0; i < theSame_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, theSame_.get(i));
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cut. A non-Constract argument is handed to the base class comparison
        // instead of being rejected outright.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Constract)) {
            return super.equals(obj);
        }
        Constract other = (Constract) obj;

        // List equality compares element by element in order. The same entries in a different
        // order make two messages unequal, and each TeamConstract is compared through its own
        // equals.
        if (!getNormalList()
                .equals(other.getNormalList())) {
            return false;
        }
        if (!getTheSameList()
                .equals(other.getTheSameList())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is recomputed on every
        // call, which gives the same result each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each non-empty list salted by its field number using the
        // 37 and 53 multipliers. An empty list contributes nothing, which keeps two messages that
        // equals treats as equal on the same hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (getNormalCount() > 0) {
            hash = (37 * hash) + NORMAL_FIELD_NUMBER;
            hash = (53 * hash) + getNormalList().hashCode();
        }
        if (getTheSameCount() > 0) {
            hash = (37 * hash) + THE_SAME_FIELD_NUMBER;
            hash = (53 * hash) + getTheSameList().hashCode();
        }
        // unknownFields comes from the base class and is mixed in last with multiplier 29. The
        // result is stored so later calls return at once.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Constract parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each byte-array and ByteString overload delegates to PARSER. Malformed input throws
        // InvalidProtocolBufferException instead of returning a partial message.
        return PARSER.parseFrom(data);
    }

    public static Constract parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed down to the nested readMessage calls. None of these types
        // declares extensions, so it does not change which fields are read.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Constract parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Constract parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Constract parseFrom(InputStream input)
            throws java.io.IOException {
        // The stream overloads go through parseWithIOException, which lets real I/O errors surface
        // as IOException rather than wrapped protobuf errors. The whole remaining stream is parsed
        // as one message.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Constract parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Constract parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // The delimited form reads a varint length first and then exactly that many bytes, so
        // several messages can be read back to back from one stream. At a clean end of stream it
        // returns null instead of throwing.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Constract parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Constract parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        // Reads from the caller's CodedInputStream until its end or its current limit, the points
        // where readTag yields 0.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Constract parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty Builder, the same as the static newBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // For the default instance, toBuilder yields a plain empty Builder without a merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Constract prototype) {
        // Starts empty and merges the prototype. The builder begins by sharing the prototype's
        // read-only lists, and the first edit copies them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // A non-default message is merged into the new builder, which shares its lists until a
        // write. The default instance skips the merge because it would add nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is the enclosing builder when this message is edited as a nested entry.
        // Changes made here are reported to it through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract}
     */
    @SuppressWarnings("unchecked")
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract)
            ConstractOrBuilder {
        /**
         * Each repeated field in this Builder is in one of two modes. While its
         * RepeatedFieldBuilderV3 is null, it is a plain List paired with an ownership bit in
         * bitField0_. Once that field builder exists, it holds all the entries. Every accessor
         * branches on which mode applies, and switching modes sets the plain list to null so the
         * two never both hold data.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Constract.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a base-class switch. When it is set, both field builders
            // are created straight away, so every list operation takes the field-builder branch
            // from the start.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getNormalFieldBuilder();
                getTheSameFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets base-class state first, then each list is reset in whichever mode
            // it is in. In list mode the shared empty list replaces the old one and the ownership
            // bit is cleared, so a list already handed to a built message is left as it was.
            super.clear();
            if (normalBuilder_ == null) {
                normal_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                normalBuilder_.clear();
            }
            if (theSameBuilder_ == null) {
                theSame_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                theSameBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_descriptor;
        }

        @Override
        public Constract getDefaultInstanceForType() {
            // Returns the message-side default instance, not a new builder.
            return Constract.getDefaultInstance();
        }

        @Override
        public Constract build() {
            // No field is required, so the initialization check always passes and build returns
            // the same as buildPartial.
            Constract result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Constract buildPartial() {
            Constract result = new Constract(this);
            if (normalBuilder_ == null) {
                // The list handed to the result must be immutable. If the builder owns its
                // ArrayList, buildPartial wraps it read-only and clears the bit, so the next edit
                // copies first instead of changing the built message. Example: add two entries,
                // build, then add a third; the built message still has two.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    normal_ = Collections.unmodifiableList(normal_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.normal_ = normal_;
            } else {
                // In field-builder mode, build() returns an immutable list and builds any nested
                // builders that were handed out, capturing their current state.
                result.normal_ = normalBuilder_.build();
            }
            if (theSameBuilder_ == null) {
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    // Same hand-off for theSame_: after this, the builder no longer owns the list
                    // it gave away.
                    theSame_ = Collections.unmodifiableList(theSame_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.theSame_ = theSame_;
            } else {
                result.theSame_ = theSameBuilder_.build();
            }
            // onBuilt marks the builder clean, so the next edit notifies a parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only narrow the return type to this Builder for chaining. The reflective
         * work is done by the base class through the field accessor table.
         */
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
            // A message of another type falls back to the base class's reflective merge. A
            // Constract takes the typed path below.
            if (other instanceof Constract) {
                return mergeFrom((Constract) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Constract other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged. The test is by identity, so a distinct but empty Constract goes the long
            // way with the same result.
            if (other == Constract.getDefaultInstance()) {
                return this;
            }
            if (normalBuilder_ == null) {
                if (!other.normal_.isEmpty()) {
                    // If this builder's list is empty, it adopts the other message's read-only
                    // list and clears the ownership bit, so no copy is made yet;
                    // ensureNormalIsMutable copies on a later edit. Otherwise the incoming entries
                    // are appended, so two existing entries plus three merged give five, in that
                    // order.
                    if (normal_.isEmpty()) {
                        normal_ = other.normal_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureNormalIsMutable();
                        normal_.addAll(other.normal_);
                    }
                    onChanged();
                }
            } else {
                if (!other.normal_.isEmpty()) {
                    // An empty field builder is disposed of and replaced by the other message's
                    // list, which avoids wrapping each entry. It is recreated at once only when
                    // alwaysUseFieldBuilders is set; otherwise the field falls back to list mode.
                    if (normalBuilder_.isEmpty()) {
                        normalBuilder_.dispose();
                        normalBuilder_ = null;
                        normal_ = other.normal_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        normalBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getNormalFieldBuilder() : null;
                    } else {
                        normalBuilder_.addAllMessages(other.normal_);
                    }
                }
            }
            if (theSameBuilder_ == null) {
                if (!other.theSame_.isEmpty()) {
                    // Same adopt-or-append rule for field 2. Example: this builder has none and
                    // the other has four, so the four are shared rather than copied.
                    if (theSame_.isEmpty()) {
                        theSame_ = other.theSame_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTheSameIsMutable();
                        theSame_.addAll(other.theSame_);
                    }
                    onChanged();
                }
            } else {
                if (!other.theSame_.isEmpty()) {
                    // A non-empty field builder keeps its nested builders and appends the incoming
                    // messages after them.
                    if (theSameBuilder_.isEmpty()) {
                        theSameBuilder_.dispose();
                        theSameBuilder_ = null;
                        theSame_ = other.theSame_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        theSameBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getTheSameFieldBuilder() : null;
                    } else {
                        theSameBuilder_.addAllMessages(other.theSame_);
                    }
                }
            }
            // Runs for any non-default argument, even when both of its lists were empty, so a
            // parent builder is still notified.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Constract parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check. Whatever it produced, complete
                // or partial, is merged in the finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read so far are recovered from the exception and
                // merged before it propagates, so the builder keeps what came before the bad
                // bytes. unwrapIOException rethrows the underlying IOException when the failure
                // came from the stream itself.
                parsedMessage = (Constract) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 means normal_ is an ArrayList that this builder alone owns and may mutate, and
         * bit 0x2 means the same for theSame_. A clear bit means the list may be shared with a
         * message or be the shared empty list, and it must be copied before any change.
         */
        private int bitField0_;

        private List<TeamConstract> normal_ = Collections.emptyList();

        private void ensureNormalIsMutable() {
            // Copy-on-write. The first edit after construction, a merge or a build copies the
            // current list into a new ArrayList and sets the bit. Later edits reuse that list
            // until buildPartial hands it away again.
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                normal_ = new ArrayList<TeamConstract>(normal_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Created lazily by getNormalFieldBuilder. While it is null, normal_ holds the entries;
         * once it is set, normal_ is null and this holds them.
         */
        private RepeatedFieldBuilderV3<
                TeamConstract, TeamConstract.Builder, TeamConstractOrBuilder> normalBuilder_;

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public List<TeamConstract> getNormalList() {
            if (normalBuilder_ == null) {
                // Returns a read-only view, not a copy. Edits made while the builder keeps the
                // same list object show through the view, but a copy-on-write leaves the view on
                // the old list.
                return Collections.unmodifiableList(normal_);
            } else {
                return normalBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public int getNormalCount() {
            if (normalBuilder_ == null) {
                return normal_.size();
            } else {
                // In field-builder mode, getCount counts entries whether each is held as a built
                // message or as a nested builder.
                return normalBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public TeamConstract getNormal(int index) {
            if (normalBuilder_ == null) {
                return normal_.get(index);
            } else {
                // In field-builder mode, getMessage builds the entry at that index if it is
                // currently held as a nested builder, reflecting its state at this moment.
                return normalBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder setNormal(
                int index, TeamConstract value) {
            if (normalBuilder_ == null) {
                // Null is rejected explicitly only in list mode. In field-builder mode the check
                // is left to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNormalIsMutable();
                // Replaces in place. An index outside 0 to size minus one throws
                // IndexOutOfBoundsException, after the copy-on-write has already happened.
                normal_.set(index, value);
                onChanged();
            } else {
                normalBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder setNormal(
                int index, TeamConstract.Builder builderForValue) {
            if (normalBuilder_ == null) {
                ensureNormalIsMutable();
                // builderForValue is built at call time, so later edits to that builder do not
                // reach this list. A null builderForValue throws NullPointerException from the
                // build call.
                normal_.set(index, builderForValue.build());
                onChanged();
            } else {
                normalBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder addNormal(TeamConstract value) {
            if (normalBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNormalIsMutable();
                // Appends at the end. The message object is stored as given; because it cannot
                // change, the same object may sit in several lists.
                normal_.add(value);
                onChanged();
            } else {
                normalBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder addNormal(
                int index, TeamConstract value) {
            if (normalBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNormalIsMutable();
                // Inserts before the element currently at index and shifts later ones right. The
                // index may equal the size, so index 2 on a two-element list appends.
                normal_.add(index, value);
                onChanged();
            } else {
                normalBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder addNormal(
                TeamConstract.Builder builderForValue) {
            if (normalBuilder_ == null) {
                ensureNormalIsMutable();
                // The builder argument is built immediately and only the resulting message is
                // stored.
                normal_.add(builderForValue.build());
                onChanged();
            } else {
                normalBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder addNormal(
                int index, TeamConstract.Builder builderForValue) {
            if (normalBuilder_ == null) {
                ensureNormalIsMutable();
                // Combines the positional insert with the immediate build, so the stored entry is
                // fixed at this call.
                normal_.add(index, builderForValue.build());
                onChanged();
            } else {
                normalBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder addAllNormal(
                Iterable<? extends TeamConstract> values) {
            if (normalBuilder_ == null) {
                ensureNormalIsMutable();
                // AbstractMessageLite.Builder.addAll appends each value in iteration order. The
                // list is made mutable first, so the additions go into a list private to this
                // builder.
                AbstractMessageLite.Builder.addAll(
                        values, normal_);
                onChanged();
            } else {
                // In field-builder mode the values are appended after any nested builders already
                // present.
                normalBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder clearNormal() {
            if (normalBuilder_ == null) {
                // Drops the reference instead of clearing the list, because the old list may be
                // shared with a built message. Clearing the bit also keeps the shared empty list
                // from ever being mutated.
                normal_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                normalBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public Builder removeNormal(int index) {
            if (normalBuilder_ == null) {
                ensureNormalIsMutable();
                // Removes by position and shifts later entries left. The list is copied first if
                // it is shared, so built messages keep the removed entry.
                normal_.remove(index);
                onChanged();
            } else {
                normalBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public TeamConstract.Builder getNormalBuilder(
                int index) {
            // Asking for a nested builder switches this field to field-builder mode, because edits
            // through the returned builder must be seen at build time. The field stays in that
            // mode unless a merge replaces an empty field builder.
            return getNormalFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public TeamConstractOrBuilder getNormalOrBuilder(
                int index) {
            if (normalBuilder_ == null) {
                // In list mode the stored message is returned. In field-builder mode the result
                // may be a live nested builder whose values can change after this call.
                return normal_.get(index);
            } else {
                return normalBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public List<? extends TeamConstractOrBuilder>
        getNormalOrBuilderList() {
            // The branch order is reversed from the other accessors, but the meaning is the same:
            // the field builder's view when it exists, otherwise a read-only view of the plain
            // list.
            if (normalBuilder_ != null) {
                return normalBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(normal_);
            }
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public TeamConstract.Builder addNormalBuilder() {
            // Appends a new entry that starts from TeamConstract's default instance and returns
            // its builder. The entry's final value is taken from that builder when this builder is
            // built.
            return getNormalFieldBuilder().addBuilder(
                    TeamConstract.getDefaultInstance());
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public TeamConstract.Builder addNormalBuilder(
                int index) {
            // Like addNormalBuilder, but inserts at index and shifts later entries right.
            return getNormalFieldBuilder().addBuilder(
                    index, TeamConstract.getDefaultInstance());
        }

        /**
         * <pre>
         *普通赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract normal = 1;</code>
         */
        public List<TeamConstract.Builder>
        getNormalBuilderList() {
            // Forces field-builder mode and returns the nested builders for all entries, in order.
            return getNormalFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                TeamConstract, TeamConstract.Builder, TeamConstractOrBuilder> getNormalFieldBuilder() {
            // On the first call, the current list and its ownership bit move into a new
            // RepeatedFieldBuilderV3, which copies the list before writing if it does not own it.
            // normal_ is then set to null, so every later access goes through the field builder.
            // getParentForChildren and isClean let nested edits mark this builder, and its own
            // parent, as changed.
            if (normalBuilder_ == null) {
                normalBuilder_ = new RepeatedFieldBuilderV3<
                        TeamConstract, TeamConstract.Builder, TeamConstractOrBuilder>(
                        normal_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                normal_ = null;
            }
            return normalBuilder_;
        }

        /**
         * Same two-mode storage as normal_. Ownership is tracked by bit 0x2, and the list is null
         * once theSameBuilder_ exists.
         */
        private List<TeamConstract> theSame_ = Collections.emptyList();

        private void ensureTheSameIsMutable() {
            // Copies before the first edit whenever bit 0x2 is clear. For example, right after
            // buildPartial the list belongs to the built message, so the next add works on a fresh
            // copy.
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                theSame_ = new ArrayList<TeamConstract>(theSame_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Field builder for field 2, created only on demand by getTheSameFieldBuilder.
         */
        private RepeatedFieldBuilderV3<
                TeamConstract, TeamConstract.Builder, TeamConstractOrBuilder> theSameBuilder_;

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public List<TeamConstract> getTheSameList() {
            if (theSameBuilder_ == null) {
                // A read-only view over whichever list the builder currently holds.
                return Collections.unmodifiableList(theSame_);
            } else {
                return theSameBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public int getTheSameCount() {
            if (theSameBuilder_ == null) {
                return theSame_.size();
            } else {
                // Counts entries held as messages and as nested builders alike.
                return theSameBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public TeamConstract getTheSame(int index) {
            if (theSameBuilder_ == null) {
                return theSame_.get(index);
            } else {
                // May build a nested builder on the spot to return its current message.
                return theSameBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder setTheSame(
                int index, TeamConstract value) {
            if (theSameBuilder_ == null) {
                // Explicit null check in list mode only; setMessage handles the field-builder
                // case.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTheSameIsMutable();
                // Replacing an entry copies a shared list first, so an earlier built message keeps
                // its original entry.
                theSame_.set(index, value);
                onChanged();
            } else {
                theSameBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder setTheSame(
                int index, TeamConstract.Builder builderForValue) {
            if (theSameBuilder_ == null) {
                ensureTheSameIsMutable();
                // The entry is the message built from builderForValue at this moment.
                theSame_.set(index, builderForValue.build());
                onChanged();
            } else {
                theSameBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder addTheSame(TeamConstract value) {
            if (theSameBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTheSameIsMutable();
                // Appends after the last field-2 entry.
                theSame_.add(value);
                onChanged();
            } else {
                theSameBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder addTheSame(
                int index, TeamConstract value) {
            if (theSameBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTheSameIsMutable();
                // Inserts at index; valid indexes run from 0 to the current size inclusive.
                theSame_.add(index, value);
                onChanged();
            } else {
                theSameBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder addTheSame(
                TeamConstract.Builder builderForValue) {
            if (theSameBuilder_ == null) {
                ensureTheSameIsMutable();
                // Builds the argument now and stores only the result.
                theSame_.add(builderForValue.build());
                onChanged();
            } else {
                theSameBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder addTheSame(
                int index, TeamConstract.Builder builderForValue) {
            if (theSameBuilder_ == null) {
                ensureTheSameIsMutable();
                // Positional insert of a message built immediately from the argument.
                theSame_.add(index, builderForValue.build());
                onChanged();
            } else {
                theSameBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder addAllTheSame(
                Iterable<? extends TeamConstract> values) {
            if (theSameBuilder_ == null) {
                ensureTheSameIsMutable();
                // Appends all values in iteration order to a list this builder owns.
                AbstractMessageLite.Builder.addAll(
                        values, theSame_);
                onChanged();
            } else {
                theSameBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder clearTheSame() {
            if (theSameBuilder_ == null) {
                // Swaps in the shared empty list instead of clearing in place, so any list already
                // given to a message stays intact.
                theSame_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                theSameBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public Builder removeTheSame(int index) {
            if (theSameBuilder_ == null) {
                ensureTheSameIsMutable();
                // Copies a shared list before removing, so built messages keep their entries.
                theSame_.remove(index);
                onChanged();
            } else {
                theSameBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public TeamConstract.Builder getTheSameBuilder(
                int index) {
            // Switches field 2 to field-builder mode, independently of the mode of field 1.
            return getTheSameFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public TeamConstractOrBuilder getTheSameOrBuilder(
                int index) {
            if (theSameBuilder_ == null) {
                // Returns a message in list mode, or possibly a live nested builder in
                // field-builder mode.
                return theSame_.get(index);
            } else {
                return theSameBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public List<? extends TeamConstractOrBuilder>
        getTheSameOrBuilderList() {
            if (theSameBuilder_ != null) {
                // Field-builder view when it exists, otherwise a read-only view of the list.
                return theSameBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(theSame_);
            }
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public TeamConstract.Builder addTheSameBuilder() {
            // Adds a default TeamConstract entry and returns its builder for in-place editing.
            return getTheSameFieldBuilder().addBuilder(
                    TeamConstract.getDefaultInstance());
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public TeamConstract.Builder addTheSameBuilder(
                int index) {
            // Inserts the new default entry at index and returns its builder.
            return getTheSameFieldBuilder().addBuilder(
                    index, TeamConstract.getDefaultInstance());
        }

        /**
         * <pre>
         *同赔赛果
         * </pre>
         * <p>
         * <code>repeated .matchdetail.football.analysis.Constract.TeamConstract the_same = 2;</code>
         */
        public List<TeamConstract.Builder>
        getTheSameBuilderList() {
            // Forces field-builder mode and returns builders for every field-2 entry.
            return getTheSameFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                TeamConstract, TeamConstract.Builder, TeamConstractOrBuilder> getTheSameFieldBuilder() {
            // Moves theSame_ and its ownership bit into a new field builder, then sets theSame_ to
            // null. From here on, field 2 is read and written only through theSameBuilder_.
            if (theSameBuilder_ == null) {
                theSameBuilder_ = new RepeatedFieldBuilderV3<
                        TeamConstract, TeamConstract.Builder, TeamConstractOrBuilder>(
                        theSame_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                theSame_ = null;
            }
            return theSameBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The argument is ignored and nothing is stored, consistent with built messages always
            // reporting an empty unknown-field set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also a no-op. Merging unknown fields from another source leaves this builder
            // unchanged.
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract)
    private static final Constract DEFAULT_INSTANCE;

    static {
        // Built once at class load with empty lists. newBuilder, toBuilder and the mergeFrom
        // short-cut compare against it by identity.
        DEFAULT_INSTANCE = new Constract();
    }

    public static Constract getDefaultInstance() {
        // Returns the same shared instance on every call.
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared by all parse paths. Its inherited parseFrom methods add the initialization check and
     * exception handling around parsePartialFrom.
     */
    private static final Parser<Constract>
            PARSER = new AbstractParser<Constract>() {
        @Override
        public Constract parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call builds a new message with the stream constructor.
            return new Constract(input, extensionRegistry);
        }
    };

    public static Parser<Constract> parser() {
        // Static access to PARSER, used when this type is parsed as a nested field.
        return PARSER;
    }

    @Override
    public Parser<Constract> getParserForType() {
        return PARSER;
    }

    @Override
    public Constract getDefaultInstanceForType() {
        // The same shared instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.ConstractData}
     */
    public static final class ConstractData extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.ConstractData)
            ConstractDataOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use ConstractData.newBuilder() to construct.
        private ConstractData(GeneratedMessageV3.Builder<?> builder) {
            // The builder path only; buildPartial copies all nine scalar fields in after this
            // call.
            super(builder);
        }

        private ConstractData() {
            // Every field starts at zero, and kind_ 0 is NEAR_5's number. The default message
            // therefore reads as NEAR_5 with all counts and ratios at 0.
            kind_ = 0;
            total_ = 0;
            totalGetGoal_ = 0;
            avgGetGoal_ = 0F;
            totalLoseGoal_ = 0;
            avgLoseGoal_ = 0F;
            winScale_ = 0F;
            drawScale_ = 0F;
            loseScale_ = 0F;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unknown tags are skipped during parsing, so there is never anything to report.
            return UnknownFieldSet.getDefaultInstance();
        }

        private ConstractData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    // Each scalar field has one case keyed by its full tag. Varint fields use wire
                    // type 0 (8, 16, 24 and 40 for fields 1, 2, 3 and 5). Float fields use wire
                    // type 5, four little-endian bytes (37, 53, 61, 69 and 77 for fields 4, 6, 7,
                    // 8 and 9). A repeated occurrence of a scalar overwrites, so the last value on
                    // the wire wins.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The raw number is stored unchecked, so a number outside Kind
                            // survives. For example, 7 on the wire gives getKindValue() 7 and
                            // getKind() UNRECOGNIZED, and writeTo sends the 7 back out.
                            int rawValue = input.readEnum();

                            kind_ = rawValue;
                            break;
                        }
                        case 16: {

                            // readInt32 decodes a varint. A negative value arrives as a ten-byte
                            // varint and is truncated back to the same int.
                            total_ = input.readInt32();
                            break;
                        }
                        case 24: {

                            totalGetGoal_ = input.readInt32();
                            break;
                        }
                        case 37: {

                            // readFloat reads exactly four bytes, so any float value, including
                            // NaN and infinities, round-trips bit for bit.
                            avgGetGoal_ = input.readFloat();
                            break;
                        }
                        case 40: {

                            totalLoseGoal_ = input.readInt32();
                            break;
                        }
                        case 53: {

                            avgLoseGoal_ = input.readFloat();
                            break;
                        }
                        case 61: {

                            winScale_ = input.readFloat();
                            break;
                        }
                        case 69: {

                            drawScale_ = input.readFloat();
                            break;
                        }
                        case 77: {

                            loseScale_ = input.readFloat();
                            break;
                        }
                        default: {
                            // Unrecognized tags are skipped and lost, including a known float
                            // field sent with the varint wire type (for example tag 32 for field
                            // 4).
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far so that Builder.mergeFrom can still merge them.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_ConstractData_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_ConstractData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ConstractData.class, Builder.class);
        }

        public static final int KIND_FIELD_NUMBER = 1;
        /**
         * Holds the raw enum number rather than the Kind constant, so numbers that Kind does not
         * define are kept.
         */
        private int kind_;

        /**
         * <pre>
         *查询规则
         * </pre>
         * <p>
         * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
         */
        @Override
        public int getKindValue() {
            // Returns the stored number as is, including values with no matching constant.
            return kind_;
        }

        /**
         * <pre>
         *查询规则
         * </pre>
         * <p>
         * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
         */
        @Override
        public Kind getKind() {
            // valueOf(int) maps 0, 1 and 2 to the three constants and anything else to null. Null
            // is turned into UNRECOGNIZED, so callers never receive null.
            @SuppressWarnings("deprecation")
            Kind result = Kind.valueOf(kind_);
            return result == null ? Kind.UNRECOGNIZED : result;
        }

        public static final int TOTAL_FIELD_NUMBER = 2;
        private int total_;

        /**
         * <pre>
         *总次数
         * </pre>
         * <p>
         * <code>int32 total = 2;</code>
         */
        @Override
        public int getTotal() {
            return total_;
        }

        public static final int TOTAL_GET_GOAL_FIELD_NUMBER = 3;
        private int totalGetGoal_;

        /**
         * <pre>
         *进球总数
         * </pre>
         * <p>
         * <code>int32 total_get_goal = 3;</code>
         */
        @Override
        public int getTotalGetGoal() {
            return totalGetGoal_;
        }

        public static final int AVG_GET_GOAL_FIELD_NUMBER = 4;
        /**
         * Stored as received. Nothing here checks it against totalGetGoal_ divided by total_; a
         * total of 4 with 10 goals may carry any value, not necessarily 2.5.
         */
        private float avgGetGoal_;

        /**
         * <pre>
         *均进球
         * </pre>
         * <p>
         * <code>float avg_get_goal = 4;</code>
         */
        @Override
        public float getAvgGetGoal() {
            return avgGetGoal_;
        }

        public static final int TOTAL_LOSE_GOAL_FIELD_NUMBER = 5;
        private int totalLoseGoal_;

        /**
         * <pre>
         *失球总数
         * </pre>
         * <p>
         * <code>int32 total_lose_goal = 5;</code>
         */
        @Override
        public int getTotalLoseGoal() {
            return totalLoseGoal_;
        }

        public static final int AVG_LOSE_GOAL_FIELD_NUMBER = 6;
        private float avgLoseGoal_;

        /**
         * <pre>
         *均失球
         * </pre>
         * <p>
         * <code>float avg_lose_goal = 6;</code>
         */
        @Override
        public float getAvgLoseGoal() {
            return avgLoseGoal_;
        }

        public static final int WIN_SCALE_FIELD_NUMBER = 7;
        /**
         * No range is enforced. The win, draw and lose scales are independent floats and are not
         * checked against each other.
         */
        private float winScale_;

        /**
         * <pre>
         *赢概率
         * </pre>
         * <p>
         * <code>float win_scale = 7;</code>
         */
        @Override
        public float getWinScale() {
            return winScale_;
        }

        public static final int DRAW_SCALE_FIELD_NUMBER = 8;
        private float drawScale_;

        /**
         * <pre>
         *平概率
         * </pre>
         * <p>
         * <code>float draw_scale = 8;</code>
         */
        @Override
        public float getDrawScale() {
            return drawScale_;
        }

        public static final int LOSE_SCALE_FIELD_NUMBER = 9;
        private float loseScale_;

        /**
         * <pre>
         *输概率
         * </pre>
         * <p>
         * <code>float lose_scale = 9;</code>
         */
        @Override
        public float getLoseScale() {
            return loseScale_;
        }

        /**
         * Same memo scheme as the outer type. With no required fields, the first call stores 1.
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // A field equal to its default is not written. kind_ is compared with NEAR_5's number
            // 0, so a NEAR_5 kind costs no bytes and is read back as the default.
            if (kind_ != Kind.NEAR_5.getNumber()) {
                output.writeEnum(1, kind_);
            }
            if (total_ != 0) {
                output.writeInt32(2, total_);
            }
            if (totalGetGoal_ != 0) {
                output.writeInt32(3, totalGetGoal_);
            }
            // The float test uses !=, under which -0.0F equals 0F. A negative zero is therefore
            // left out and reads back as positive zero, while NaN, unequal to everything, is
            // written.
            if (avgGetGoal_ != 0F) {
                output.writeFloat(4, avgGetGoal_);
            }
            if (totalLoseGoal_ != 0) {
                output.writeInt32(5, totalLoseGoal_);
            }
            if (avgLoseGoal_ != 0F) {
                output.writeFloat(6, avgLoseGoal_);
            }
            if (winScale_ != 0F) {
                output.writeFloat(7, winScale_);
            }
            if (drawScale_ != 0F) {
                output.writeFloat(8, drawScale_);
            }
            if (loseScale_ != 0F) {
                output.writeFloat(9, loseScale_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (kind_ != Kind.NEAR_5.getNumber()) {
                // computeEnumSize and computeInt32Size count a one-byte tag plus the varint. For
                // example, total_ 300 takes 1 + 2 = 3 bytes, and any negative int takes 1 + 10 =
                // 11.
                size += CodedOutputStream
                        .computeEnumSize(1, kind_);
            }
            if (total_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, total_);
            }
            if (totalGetGoal_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, totalGetGoal_);
            }
            if (avgGetGoal_ != 0F) {
                // Each non-zero float costs exactly five bytes, one tag byte plus four fixed
                // bytes, whatever its value.
                size += CodedOutputStream
                        .computeFloatSize(4, avgGetGoal_);
            }
            if (totalLoseGoal_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, totalLoseGoal_);
            }
            if (avgLoseGoal_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(6, avgLoseGoal_);
            }
            if (winScale_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(7, winScale_);
            }
            if (drawScale_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(8, drawScale_);
            }
            if (loseScale_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(9, loseScale_);
            }
            // Cached for later calls; this holds because the fields never change after
            // construction.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ConstractData)) {
                return super.equals(obj);
            }
            ConstractData other = (ConstractData) obj;

            // kind_ is compared as the raw number. Two messages that both report UNRECOGNIZED but
            // store different numbers are unequal.
            if (kind_ != other.kind_) {
                return false;
            }
            if (getTotal()
                    != other.getTotal()) {
                return false;
            }
            if (getTotalGetGoal()
                    != other.getTotalGetGoal()) {
                return false;
            }
            // Floats are compared by bit pattern. NaN equals NaN here, while 0.0F and -0.0F
            // differ, unlike the != test used when writing.
            if (Float.floatToIntBits(getAvgGetGoal())
                    != Float.floatToIntBits(
                    other.getAvgGetGoal())) {
                return false;
            }
            if (getTotalLoseGoal()
                    != other.getTotalLoseGoal()) {
                return false;
            }
            if (Float.floatToIntBits(getAvgLoseGoal())
                    != Float.floatToIntBits(
                    other.getAvgLoseGoal())) {
                return false;
            }
            if (Float.floatToIntBits(getWinScale())
                    != Float.floatToIntBits(
                    other.getWinScale())) {
                return false;
            }
            if (Float.floatToIntBits(getDrawScale())
                    != Float.floatToIntBits(
                    other.getDrawScale())) {
                return false;
            }
            if (Float.floatToIntBits(getLoseScale())
                    != Float.floatToIntBits(
                    other.getLoseScale())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Unlike the list-holding types, every field is mixed in even when zero, salted by its
            // field number. Floats contribute their bit pattern, so the hash agrees with equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + KIND_FIELD_NUMBER;
            hash = (53 * hash) + kind_;
            hash = (37 * hash) + TOTAL_FIELD_NUMBER;
            hash = (53 * hash) + getTotal();
            hash = (37 * hash) + TOTAL_GET_GOAL_FIELD_NUMBER;
            hash = (53 * hash) + getTotalGetGoal();
            hash = (37 * hash) + AVG_GET_GOAL_FIELD_NUMBER;
            hash = (53 * hash) + Float.floatToIntBits(
                    getAvgGetGoal());
            hash = (37 * hash) + TOTAL_LOSE_GOAL_FIELD_NUMBER;
            hash = (53 * hash) + getTotalLoseGoal();
            hash = (37 * hash) + AVG_LOSE_GOAL_FIELD_NUMBER;
            hash = (53 * hash) + Float.floatToIntBits(
                    getAvgLoseGoal());
            hash = (37 * hash) + WIN_SCALE_FIELD_NUMBER;
            hash = (53 * hash) + Float.floatToIntBits(
                    getWinScale());
            hash = (37 * hash) + DRAW_SCALE_FIELD_NUMBER;
            hash = (53 * hash) + Float.floatToIntBits(
                    getDrawScale());
            hash = (37 * hash) + LOSE_SCALE_FIELD_NUMBER;
            hash = (53 * hash) + Float.floatToIntBits(
                    getLoseScale());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ConstractData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a complete ConstractData from the bytes and throws on malformed input.
            return PARSER.parseFrom(data);
        }

        public static ConstractData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConstractData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConstractData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConstractData parseFrom(InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end as one message; I/O errors surface as IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConstractData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConstractData parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Reads a varint length and then exactly that many bytes; returns null at a clean end
            // of stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ConstractData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ConstractData parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ConstractData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns an empty builder, since toBuilder on the default instance skips the merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ConstractData prototype) {
            // Copies every non-zero field of the prototype into a new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // A non-default message is merged into the new builder, so zero fields simply stay at
            // their defaults.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.ConstractData}
         */
        @SuppressWarnings("unchecked")
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.ConstractData)
                ConstractDataOrBuilder {
            /**
             * This Builder holds plain copies of the nine scalar fields. There are no lists, so no
             * ownership bits or field builders are needed.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_ConstractData_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_ConstractData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ConstractData.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The body is empty. With no message or list fields there is nothing to create in
                // advance, even when the switch is on.
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets each field to the zero defaults used by the no-argument message
                // constructor, so a cleared builder builds a message equal to the default
                // instance.
                kind_ = 0;

                total_ = 0;

                totalGetGoal_ = 0;

                avgGetGoal_ = 0F;

                totalLoseGoal_ = 0;

                avgLoseGoal_ = 0F;

                winScale_ = 0F;

                drawScale_ = 0F;

                loseScale_ = 0F;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_ConstractData_descriptor;
            }

            @Override
            public ConstractData getDefaultInstanceForType() {
                return ConstractData.getDefaultInstance();
            }

            @Override
            public ConstractData build() {
                ConstractData result = buildPartial();
                // Never throws here, since no field is required.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConstractData buildPartial() {
                ConstractData result = new ConstractData(this);
                // Scalars are copied by value, so later setter calls on this builder do not affect
                // the returned message.
                result.kind_ = kind_;
                result.total_ = total_;
                result.totalGetGoal_ = totalGetGoal_;
                result.avgGetGoal_ = avgGetGoal_;
                result.totalLoseGoal_ = totalLoseGoal_;
                result.avgLoseGoal_ = avgLoseGoal_;
                result.winScale_ = winScale_;
                result.drawScale_ = drawScale_;
                result.loseScale_ = loseScale_;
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
                // Another message type goes through the base class's reflective merge; a
                // ConstractData uses the typed merge.
                if (other instanceof ConstractData) {
                    return mergeFrom((ConstractData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ConstractData other) {
                // Merging the shared default instance is skipped entirely.
                if (other == ConstractData.getDefaultInstance()) {
                    return this;
                }
                // Only non-zero fields in the source overwrite. A source with total 0 leaves this
                // builder's total unchanged, because an explicit 0 cannot be told apart from an
                // absent field. Likewise, a NEAR_5 kind (number 0) in the source never replaces an
                // existing kind.
                if (other.kind_ != 0) {
                    setKindValue(other.getKindValue());
                }
                if (other.getTotal() != 0) {
                    setTotal(other.getTotal());
                }
                if (other.getTotalGetGoal() != 0) {
                    setTotalGetGoal(other.getTotalGetGoal());
                }
                // -0.0F compares equal to 0F and is therefore not merged, while NaN is.
                if (other.getAvgGetGoal() != 0F) {
                    setAvgGetGoal(other.getAvgGetGoal());
                }
                if (other.getTotalLoseGoal() != 0) {
                    setTotalLoseGoal(other.getTotalLoseGoal());
                }
                if (other.getAvgLoseGoal() != 0F) {
                    setAvgLoseGoal(other.getAvgLoseGoal());
                }
                if (other.getWinScale() != 0F) {
                    setWinScale(other.getWinScale());
                }
                if (other.getDrawScale() != 0F) {
                    setDrawScale(other.getDrawScale());
                }
                if (other.getLoseScale() != 0F) {
                    setLoseScale(other.getLoseScale());
                }
                // Called even when every field of the source was zero but the source was not the
                // shared default instance.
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
                    throws java.io.IOException {
                ConstractData parsedMessage = null;
                try {
                    // A partial parse result is still merged by the finally block.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers what was parsed before the error so the finally block can merge it,
                    // then rethrows.
                    parsedMessage = (ConstractData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Raw enum number, 0 (NEAR_5) by default.
             */
            private int kind_ = 0;

            /**
             * <pre>
             *查询规则
             * </pre>
             * <p>
             * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
             */
            @Override
            public int getKindValue() {
                return kind_;
            }

            /**
             * <pre>
             *查询规则
             * </pre>
             * <p>
             * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
             */
            public Builder setKindValue(int value) {
                // Accepts any int without checking it against Kind. For example, 9 is stored, and
                // getKind() later reports it as UNRECOGNIZED.
                kind_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *查询规则
             * </pre>
             * <p>
             * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
             */
            @Override
            public Kind getKind() {
                // Same fallback as the message getter: an unknown number becomes UNRECOGNIZED
                // rather than null.
                @SuppressWarnings("deprecation")
                Kind result = Kind.valueOf(kind_);
                return result == null ? Kind.UNRECOGNIZED : result;
            }

            /**
             * <pre>
             *查询规则
             * </pre>
             * <p>
             * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
             */
            public Builder setKind(Kind value) {
                // Passing UNRECOGNIZED fails in getNumber with IllegalArgumentException, since
                // that constant has no wire number. An arbitrary number can be stored only through
                // setKindValue.
                if (value == null) {
                    throw new NullPointerException();
                }

                kind_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <pre>
             *查询规则
             * </pre>
             * <p>
             * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
             */
            public Builder clearKind() {

                // Resets to 0, NEAR_5's number, so clearing and setting NEAR_5 produce equal
                // builders.
                kind_ = 0;
                onChanged();
                return this;
            }

            private int total_;

            /**
             * <pre>
             *总次数
             * </pre>
             * <p>
             * <code>int32 total = 2;</code>
             */
            @Override
            public int getTotal() {
                return total_;
            }

            /**
             * <pre>
             *总次数
             * </pre>
             * <p>
             * <code>int32 total = 2;</code>
             */
            public Builder setTotal(int value) {

                // No range check. A negative count is accepted and serializes as a ten-byte
                // varint.
                total_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *总次数
             * </pre>
             * <p>
             * <code>int32 total = 2;</code>
             */
            public Builder clearTotal() {

                total_ = 0;
                onChanged();
                return this;
            }

            private int totalGetGoal_;

            /**
             * <pre>
             *进球总数
             * </pre>
             * <p>
             * <code>int32 total_get_goal = 3;</code>
             */
            @Override
            public int getTotalGetGoal() {
                return totalGetGoal_;
            }

            /**
             * <pre>
             *进球总数
             * </pre>
             * <p>
             * <code>int32 total_get_goal = 3;</code>
             */
            public Builder setTotalGetGoal(int value) {

                // Stored as given; nothing checks it against the other counts.
                totalGetGoal_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *进球总数
             * </pre>
             * <p>
             * <code>int32 total_get_goal = 3;</code>
             */
            public Builder clearTotalGetGoal() {

                totalGetGoal_ = 0;
                onChanged();
                return this;
            }

            private float avgGetGoal_;

            /**
             * <pre>
             *均进球
             * </pre>
             * <p>
             * <code>float avg_get_goal = 4;</code>
             */
            @Override
            public float getAvgGetGoal() {
                return avgGetGoal_;
            }

            /**
             * <pre>
             *均进球
             * </pre>
             * <p>
             * <code>float avg_get_goal = 4;</code>
             */
            public Builder setAvgGetGoal(float value) {

                // NaN and infinities are stored as given, and a non-zero value is always written.
                avgGetGoal_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *均进球
             * </pre>
             * <p>
             * <code>float avg_get_goal = 4;</code>
             */
            public Builder clearAvgGetGoal() {

                avgGetGoal_ = 0F;
                onChanged();
                return this;
            }

            private int totalLoseGoal_;

            /**
             * <pre>
             *失球总数
             * </pre>
             * <p>
             * <code>int32 total_lose_goal = 5;</code>
             */
            @Override
            public int getTotalLoseGoal() {
                return totalLoseGoal_;
            }

            /**
             * <pre>
             *失球总数
             * </pre>
             * <p>
             * <code>int32 total_lose_goal = 5;</code>
             */
            public Builder setTotalLoseGoal(int value) {

                // Stored without any check against total_ or avgLoseGoal_.
                totalLoseGoal_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *失球总数
             * </pre>
             * <p>
             * <code>int32 total_lose_goal = 5;</code>
             */
            public Builder clearTotalLoseGoal() {

                totalLoseGoal_ = 0;
                onChanged();
                return this;
            }

            private float avgLoseGoal_;

            /**
             * <pre>
             *均失球
             * </pre>
             * <p>
             * <code>float avg_lose_goal = 6;</code>
             */
            @Override
            public float getAvgLoseGoal() {
                return avgLoseGoal_;
            }

            /**
             * <pre>
             *均失球
             * </pre>
             * <p>
             * <code>float avg_lose_goal = 6;</code>
             */
            public Builder setAvgLoseGoal(float value) {

                // Any float is accepted. Setting -0.0F has the same effect on output as clearing,
                // since it is not written.
                avgLoseGoal_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *均失球
             * </pre>
             * <p>
             * <code>float avg_lose_goal = 6;</code>
             */
            public Builder clearAvgLoseGoal() {

                avgLoseGoal_ = 0F;
                onChanged();
                return this;
            }

            private float winScale_;

            /**
             * <pre>
             *赢概率
             * </pre>
             * <p>
             * <code>float win_scale = 7;</code>
             */
            @Override
            public float getWinScale() {
                return winScale_;
            }

            /**
             * <pre>
             *赢概率
             * </pre>
             * <p>
             * <code>float win_scale = 7;</code>
             */
            public Builder setWinScale(float value) {

                // Stored as given, with no range check and no check against the other two scales.
                winScale_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *赢概率
             * </pre>
             * <p>
             * <code>float win_scale = 7;</code>
             */
            public Builder clearWinScale() {

                winScale_ = 0F;
                onChanged();
                return this;
            }

            private float drawScale_;

            /**
             * <pre>
             *平概率
             * </pre>
             * <p>
             * <code>float draw_scale = 8;</code>
             */
            @Override
            public float getDrawScale() {
                return drawScale_;
            }

            /**
             * <pre>
             *平概率
             * </pre>
             * <p>
             * <code>float draw_scale = 8;</code>
             */
            public Builder setDrawScale(float value) {

                // Set independently of winScale_ and loseScale_.
                drawScale_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *平概率
             * </pre>
             * <p>
             * <code>float draw_scale = 8;</code>
             */
            public Builder clearDrawScale() {

                drawScale_ = 0F;
                onChanged();
                return this;
            }

            private float loseScale_;

            /**
             * <pre>
             *输概率
             * </pre>
             * <p>
             * <code>float lose_scale = 9;</code>
             */
            @Override
            public float getLoseScale() {
                return loseScale_;
            }

            /**
             * <pre>
             *输概率
             * </pre>
             * <p>
             * <code>float lose_scale = 9;</code>
             */
            public Builder setLoseScale(float value) {

                // Same rules as the other scale setters: any float, and only values unequal to 0F
                // are written.
                loseScale_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *输概率
             * </pre>
             * <p>
             * <code>float lose_scale = 9;</code>
             */
            public Builder clearLoseScale() {

                loseScale_ = 0F;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignored, matching the empty set that built messages report.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Also a no-op.
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.ConstractData)
        }

        // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.ConstractData)
        private static final ConstractData DEFAULT_INSTANCE;

        static {
            // The all-zero message, shared and compared by identity in the builder's mergeFrom.
            DEFAULT_INSTANCE = new ConstractData();
        }

        public static ConstractData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser. parsePartialFrom builds each message with the stream constructor.
         */
        private static final Parser<ConstractData>
                PARSER = new AbstractParser<ConstractData>() {
            @Override
            public ConstractData parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call builds a new message; no state is kept between parses.
                return new ConstractData(input, extensionRegistry);
            }
        };

        public static Parser<ConstractData> parser() {
            return PARSER;
        }

        @Override
        public Parser<ConstractData> getParserForType() {
            return PARSER;
        }

        @Override
        public ConstractData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The read-only view shared by ConstractData and its Builder, so code that only reads can
     * accept either.
     */
    public interface ConstractDataOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.ConstractData)
            MessageOrBuilder {

        /**
         * <pre>
         *查询规则
         * </pre>
         * <p>
         * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
         */
        int getKindValue();

        /**
         * <pre>
         *查询规则
         * </pre>
         * <p>
         * <code>.matchdetail.football.analysis.Constract.Kind kind = 1;</code>
         */
        Kind getKind();

        /**
         * <pre>
         *总次数
         * </pre>
         * <p>
         * <code>int32 total = 2;</code>
         */
        int getTotal();

        /**
         * <pre>
         *进球总数
         * </pre>
         * <p>
         * <code>int32 total_get_goal = 3;</code>
         */
        int getTotalGetGoal();

        /**
         * <pre>
         *均进球
         * </pre>
         * <p>
         * <code>float avg_get_goal = 4;</code>
         */
        float getAvgGetGoal();

        /**
         * <pre>
         *失球总数
         * </pre>
         * <p>
         * <code>int32 total_lose_goal = 5;</code>
         */
        int getTotalLoseGoal();

        /**
         * <pre>
         *均失球
         * </pre>
         * <p>
         * <code>float avg_lose_goal = 6;</code>
         */
        float getAvgLoseGoal();

        /**
         * <pre>
         *赢概率
         * </pre>
         * <p>
         * <code>float win_scale = 7;</code>
         */
        float getWinScale();

        /**
         * <pre>
         *平概率
         * </pre>
         * <p>
         * <code>float draw_scale = 8;</code>
         */
        float getDrawScale();

        /**
         * <pre>
         *输概率
         * </pre>
         * <p>
         * <code>float lose_scale = 9;</code>
         */
        float getLoseScale();
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.TeamConstract}
     */
    public static final class TeamConstract extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.TeamConstract)
            TeamConstractOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use TeamConstract.newBuilder() to construct.
        private TeamConstract(GeneratedMessageV3.Builder<?> builder) {
            // The builder path; buildPartial fills teamId_, teamName_ and datas_ afterwards.
            super(builder);
        }

        private TeamConstract() {
            // Default team id 0, an empty String name and the shared empty datas list.
            teamId_ = 0;
            teamName_ = "";
            datas_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private TeamConstract(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x4 marks datas_ as freshly allocated during this parse, the same bit value the
            // builder uses for datas_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Tag 8 is field 1 as a varint. Tags 18 and 26 are fields 2 and 3, both
                    // length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            teamId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, so teamName_ holds a decoded String after a
                            // successful parse.
                            String s = input.readStringRequireUtf8();

                            teamName_ = s;
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                datas_ = new ArrayList<ConstractData>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // Nested ConstractData entries are appended in wire order into a list
                            // allocated on first sight.
                            datas_.add(
                                    input.readMessage(ConstractData.parser(), extensionRegistry));
                            break;
                        }
                        default: {
                            // Any other tag is skipped and lost. An end-group tag also ends the
                            // loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on error too, so a partial message exposes only a
                // read-only datas list.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    datas_ = Collections.unmodifiableList(datas_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_TeamConstract_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_TeamConstract_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TeamConstract.class, Builder.class);
        }

        private int bitField0_;
        public static final int TEAM_ID_FIELD_NUMBER = 1;
        private int teamId_;

        /**
         * <code>int32 team_id = 1;</code>
         */
        @Override
        public int getTeamId() {
            return teamId_;
        }

        public static final int TEAM_NAME_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString of its UTF-8 bytes, converted lazily to whichever
         * form was last asked for. Both forms carry the same text, and volatile makes a replaced
         * reference visible to other threads.
         */
        private volatile Object teamName_;

        /**
         * <code>string team_name = 2;</code>
         */
        @Override
        public String getTeamName() {
            // If a ByteString is stored, it is decoded once and the String is cached in its place;
            // later calls return the String directly.
            Object ref = teamName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                teamName_ = s;
                return s;
            }
        }

        /**
         * <code>string team_name = 2;</code>
         */
        @Override
        public ByteString
        getTeamNameBytes() {
            // Encodes and caches the UTF-8 bytes; two characters from the CJK range, for example,
            // take six bytes. The cached bytes replace the String, so a later getTeamName decodes
            // again.
            Object ref = teamName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                teamName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DATAS_FIELD_NUMBER = 3;
        private List<ConstractData> datas_;

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        @Override
        public List<ConstractData> getDatasList() {
            // Returns the stored read-only list itself.
            return datas_;
        }

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        @Override
        public List<? extends ConstractDataOrBuilder>
        getDatasOrBuilderList() {
            return datas_;
        }

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        @Override
        public int getDatasCount() {
            // Zero when no field-3 tag was read or no entries were added.
            return datas_.size();
        }

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        @Override
        public ConstractData getDatas(int index) {
            // Follows wire or insertion order; an out-of-range index throws
            // IndexOutOfBoundsException.
            return datas_.get(index);
        }

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        @Override
        public ConstractDataOrBuilder getDatasOrBuilder(
                int index) {
            return datas_.get(index);
        }

        /**
         * Same memo scheme; no required fields, so the first call stores 1.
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // A team id of 0 and an empty name are not written. The emptiness test goes through
            // getTeamNameBytes, which leaves the bytes cached, so writeString uses them without
            // encoding again.
            if (teamId_ != 0) {
                output.writeInt32(1, teamId_);
            }
            if (!getTeamNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, teamName_);
            }
            // Each ConstractData is written as tag 26, a length and the nested bytes, in list
            // order.
            for (int i = 0; i < datas_.size(); i++) {
                output.writeMessage(3, datas_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (teamId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, teamId_);
            }
            if (!getTeamNameBytes().isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 length, so a
                // 10-byte name costs 1 + 1 + 10 = 12.
                size += GeneratedMessageV3.computeStringSize(2, teamName_);
            }
            for (int i = 0; i < datas_.size(); i++) {
                // Each entry adds its own memoized size plus the tag and length bytes.
                size += CodedOutputStream
                        .computeMessageSize(3, datas_.get(i));
            }
            // Caching is sound only because the fields are fixed after construction.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TeamConstract)) {
                return super.equals(obj);
            }
            TeamConstract other = (TeamConstract) obj;

            // Team names are compared as decoded Strings, so it does not matter whether either
            // side stored a String or a ByteString.
            if (getTeamId()
                    != other.getTeamId()) {
                return false;
            }
            if (!getTeamName()
                    .equals(other.getTeamName())) {
                return false;
            }
            if (!getDatasList()
                    .equals(other.getDatasList())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Team id and name are always mixed in, even when default; datas only when non-empty,
            // matching the outer type's handling of lists.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + TEAM_ID_FIELD_NUMBER;
            hash = (53 * hash) + getTeamId();
            hash = (37 * hash) + TEAM_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getTeamName().hashCode();
            if (getDatasCount() > 0) {
                hash = (37 * hash) + DATAS_FIELD_NUMBER;
                hash = (53 * hash) + getDatasList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static TeamConstract parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one TeamConstract, including all nested ConstractData entries.
            return PARSER.parseFrom(data);
        }

        public static TeamConstract parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TeamConstract parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeamConstract parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TeamConstract parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TeamConstract parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TeamConstract parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Length-prefixed read for streams holding several messages back to back.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TeamConstract parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TeamConstract parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TeamConstract parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // An empty builder from the default instance, without a merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TeamConstract prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // A non-default message seeds the builder with its id, name object and shared datas
            // list.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.TeamConstract}
         */
        @SuppressWarnings("unchecked")
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.TeamConstract)
                TeamConstractOrBuilder {
            /**
             * This Builder keeps teamId_, teamName_ and datas_. Only datas_ uses the
             * list-or-field-builder scheme, tracked by bit 0x4 in bitField0_.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_TeamConstract_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_TeamConstract_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TeamConstract.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    // Under the base-class switch, the datas field builder is created immediately.
                    getDatasFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                teamId_ = 0;

                // The name returns to the empty String, and datas_ is reset according to its mode,
                // as in the outer builder.
                teamName_ = "";

                if (datasBuilder_ == null) {
                    datas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    datasBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConstractOuterClass.internal_static_matchdetail_football_analysis_Constract_TeamConstract_descriptor;
            }

            @Override
            public TeamConstract getDefaultInstanceForType() {
                return TeamConstract.getDefaultInstance();
            }

            @Override
            public TeamConstract build() {
                TeamConstract result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TeamConstract buildPartial() {
                TeamConstract result = new TeamConstract(this);
                // teamName_ is passed on in whatever form the builder holds, String or ByteString;
                // the message converts it lazily on first read.
                result.teamId_ = teamId_;
                result.teamName_ = teamName_;
                if (datasBuilder_ == null) {
                    // A list this builder owns is wrapped read-only and the bit is cleared, so
                    // later builder edits copy instead of touching the built message.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        datas_ = Collections.unmodifiableList(datas_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.datas_ = datas_;
                } else {
                    result.datas_ = datasBuilder_.build();
                }
                // The message's bitField0_ is always left at 0; no presence bits are recorded for
                // these fields.
                result.bitField0_ = 0;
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
                if (other instanceof TeamConstract) {
                    return mergeFrom((TeamConstract) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TeamConstract other) {
                if (other == TeamConstract.getDefaultInstance()) {
                    return this;
                }
                // Id and name overwrite only when non-default in the other message. Datas are
                // appended or adopted, as in the outer builder.
                if (other.getTeamId() != 0) {
                    setTeamId(other.getTeamId());
                }
                if (!other.getTeamName().isEmpty()) {
                    // Copies the other message's stored reference. The getTeamName call in the
                    // test has just replaced a stored ByteString there with its decoded String.
                    teamName_ = other.teamName_;
                    onChanged();
                }
                if (datasBuilder_ == null) {
                    if (!other.datas_.isEmpty()) {
                        // An empty own list adopts the other's read-only list without copying and
                        // clears bit 0x4; a non-empty one gets the entries appended.
                        if (datas_.isEmpty()) {
                            datas_ = other.datas_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureDatasIsMutable();
                            datas_.addAll(other.datas_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.datas_.isEmpty()) {
                        // An empty datas field builder is disposed of and replaced by the other's
                        // list. It is recreated only when alwaysUseFieldBuilders is set.
                        if (datasBuilder_.isEmpty()) {
                            datasBuilder_.dispose();
                            datasBuilder_ = null;
                            datas_ = other.datas_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            datasBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getDatasFieldBuilder() : null;
                        } else {
                            datasBuilder_.addAllMessages(other.datas_);
                        }
                    }
                }
                // Signals a change for any non-default argument, even one whose fields were all
                // merged as no-ops.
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
                    throws java.io.IOException {
                TeamConstract parsedMessage = null;
                try {
                    // The parsed or partial result is merged in the finally block.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TeamConstract) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only bit 0x4 is used, marking datas_ as an ArrayList this builder owns.
             */
            private int bitField0_;

            private int teamId_;

            /**
             * <code>int32 team_id = 1;</code>
             */
            @Override
            public int getTeamId() {
                return teamId_;
            }

            /**
             * <code>int32 team_id = 1;</code>
             */
            public Builder setTeamId(int value) {

                // Any int is accepted; 0 is simply not written.
                teamId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 team_id = 1;</code>
             */
            public Builder clearTeamId() {

                teamId_ = 0;
                onChanged();
                return this;
            }

            /**
             * The same two-form String or ByteString storage as the message field, without
             * volatile.
             */
            private Object teamName_ = "";

            /**
             * <code>string team_name = 2;</code>
             */
            @Override
            public String getTeamName() {
                Object ref = teamName_;
                // A stored ByteString is decoded and the String cached, so repeated reads decode
                // once.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    teamName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string team_name = 2;</code>
             */
            @Override
            public ByteString
            getTeamNameBytes() {
                // Encodes and caches UTF-8 bytes when a String is stored, replacing it in
                // teamName_.
                Object ref = teamName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    teamName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string team_name = 2;</code>
             */
            public Builder setTeamName(
                    String value) {
                // Null is rejected. Any Java String is accepted and encoded to UTF-8 only when
                // bytes are needed.
                if (value == null) {
                    throw new NullPointerException();
                }

                teamName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string team_name = 2;</code>
             */
            public Builder clearTeamName() {

                // Restores the default instance's name, which its constructor sets to the empty
                // string, so the field is again left out when written.
                teamName_ = getDefaultInstance().getTeamName();
                onChanged();
                return this;
            }

            /**
             * <code>string team_name = 2;</code>
             */
            public Builder setTeamNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
                // valid UTF-8, so getTeamName can always decode the stored bytes.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                teamName_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds the datas entries while datasBuilder_ is null; it becomes null once the field
             * builder takes over.
             */
            private List<ConstractData> datas_ = Collections.emptyList();

            private void ensureDatasIsMutable() {
                // Copies a possibly shared list into a private ArrayList before the first edit and
                // sets bit 0x4.
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    datas_ = new ArrayList<ConstractData>(datas_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Created on demand by getDatasFieldBuilder; once it exists, it holds every datas
             * entry.
             */
            private RepeatedFieldBuilderV3<
                    ConstractData, ConstractData.Builder, ConstractDataOrBuilder> datasBuilder_;

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public List<ConstractData> getDatasList() {
                if (datasBuilder_ == null) {
                    // A read-only view that tracks the current list until a copy-on-write replaces
                    // it.
                    return Collections.unmodifiableList(datas_);
                } else {
                    return datasBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public int getDatasCount() {
                if (datasBuilder_ == null) {
                    return datas_.size();
                } else {
                    // Counts entries held as messages or as nested builders.
                    return datasBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public ConstractData getDatas(int index) {
                if (datasBuilder_ == null) {
                    return datas_.get(index);
                } else {
                    // May build a nested builder's current state to return a message.
                    return datasBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder setDatas(
                    int index, ConstractData value) {
                if (datasBuilder_ == null) {
                    // Null is checked explicitly in list mode; setMessage covers the other mode.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDatasIsMutable();
                    datas_.set(index, value);
                    onChanged();
                } else {
                    datasBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder setDatas(
                    int index, ConstractData.Builder builderForValue) {
                if (datasBuilder_ == null) {
                    ensureDatasIsMutable();
                    // Stores the message built from the argument at this moment.
                    datas_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    datasBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder addDatas(ConstractData value) {
                if (datasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDatasIsMutable();
                    // Appends in list order, which is the order writeTo emits.
                    datas_.add(value);
                    onChanged();
                } else {
                    datasBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder addDatas(
                    int index, ConstractData value) {
                if (datasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDatasIsMutable();
                    // Inserts before the element at index; index equal to the size appends.
                    datas_.add(index, value);
                    onChanged();
                } else {
                    datasBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder addDatas(
                    ConstractData.Builder builderForValue) {
                if (datasBuilder_ == null) {
                    ensureDatasIsMutable();
                    // Builds the argument immediately and stores only the result.
                    datas_.add(builderForValue.build());
                    onChanged();
                } else {
                    datasBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder addDatas(
                    int index, ConstractData.Builder builderForValue) {
                if (datasBuilder_ == null) {
                    ensureDatasIsMutable();
                    // Positional insert of a freshly built entry.
                    datas_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    datasBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder addAllDatas(
                    Iterable<? extends ConstractData> values) {
                if (datasBuilder_ == null) {
                    ensureDatasIsMutable();
                    // Appends each value in iteration order into a list this builder owns.
                    AbstractMessageLite.Builder.addAll(
                            values, datas_);
                    onChanged();
                } else {
                    datasBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder clearDatas() {
                if (datasBuilder_ == null) {
                    // Replaces the list reference instead of clearing it, leaving any built
                    // message's list intact.
                    datas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    datasBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public Builder removeDatas(int index) {
                if (datasBuilder_ == null) {
                    ensureDatasIsMutable();
                    // Copies a shared list before removing, then shifts later entries left.
                    datas_.remove(index);
                    onChanged();
                } else {
                    datasBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public ConstractData.Builder getDatasBuilder(
                    int index) {
                // Switches datas to field-builder mode so that edits through the returned builder
                // are captured at build time.
                return getDatasFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public ConstractDataOrBuilder getDatasOrBuilder(
                    int index) {
                if (datasBuilder_ == null) {
                    // List mode returns a message; field-builder mode may return a live nested
                    // builder.
                    return datas_.get(index);
                } else {
                    return datasBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public List<? extends ConstractDataOrBuilder>
            getDatasOrBuilderList() {
                if (datasBuilder_ != null) {
                    // The field builder's view when it exists, otherwise a read-only view of the
                    // list.
                    return datasBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(datas_);
                }
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public ConstractData.Builder addDatasBuilder() {
                // Adds a default ConstractData entry (NEAR_5, all zeros) and returns its builder.
                return getDatasFieldBuilder().addBuilder(
                        ConstractData.getDefaultInstance());
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public ConstractData.Builder addDatasBuilder(
                    int index) {
                // Inserts a default entry at index and returns its builder.
                return getDatasFieldBuilder().addBuilder(
                        index, ConstractData.getDefaultInstance());
            }

            /**
             * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
             */
            public List<ConstractData.Builder>
            getDatasBuilderList() {
                // Forces field-builder mode and returns builders for all datas entries in order.
                return getDatasFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    ConstractData, ConstractData.Builder, ConstractDataOrBuilder> getDatasFieldBuilder() {
                // Hands datas_ and its ownership bit to a new field builder and sets datas_ to
                // null. From then on, every datas access goes through datasBuilder_.
                if (datasBuilder_ == null) {
                    datasBuilder_ = new RepeatedFieldBuilderV3<
                            ConstractData, ConstractData.Builder, ConstractDataOrBuilder>(
                            datas_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    datas_ = null;
                }
                return datasBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignored, so unknown fields never reach a built TeamConstract.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Also a no-op.
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.TeamConstract)
        }

        // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.TeamConstract)
        private static final TeamConstract DEFAULT_INSTANCE;

        static {
            // The shared default with id 0, an empty name and no datas.
            DEFAULT_INSTANCE = new TeamConstract();
        }

        public static TeamConstract getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless shared parser; TeamConstract's own parser() hands it to the outer type's
         * stream constructor for nested entries.
         */
        private static final Parser<TeamConstract>
                PARSER = new AbstractParser<TeamConstract>() {
            @Override
            public TeamConstract parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse creates a new message through the stream constructor.
                return new TeamConstract(input, extensionRegistry);
            }
        };

        public static Parser<TeamConstract> parser() {
            return PARSER;
        }

        @Override
        public Parser<TeamConstract> getParserForType() {
            return PARSER;
        }

        @Override
        public TeamConstract getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The read-only view shared by TeamConstract and its Builder. Callers reading through it
     * should not assume the returned lists are copies.
     */
    public interface TeamConstractOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.TeamConstract)
            MessageOrBuilder {

        /**
         * <code>int32 team_id = 1;</code>
         */
        int getTeamId();

        /**
         * <code>string team_name = 2;</code>
         */
        String getTeamName();

        /**
         * <code>string team_name = 2;</code>
         */
        ByteString
        getTeamNameBytes();

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        List<ConstractData>
        getDatasList();

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        ConstractData getDatas(int index);

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        int getDatasCount();

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        List<? extends ConstractDataOrBuilder>
        getDatasOrBuilderList();

        /**
         * <code>repeated .matchdetail.football.analysis.Constract.ConstractData datas = 3;</code>
         */
        ConstractDataOrBuilder getDatasOrBuilder(
                int index);
    }

    /**
     * Protobuf enum {@code com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.Kind}
     */
    public enum Kind
            implements ProtocolMessageEnum {
        /**
         * <code>NEAR_5 = 0;</code>
         */
        NEAR_5(0),
        /**
         * <code>NEAR_10 = 1;</code>
         */
        NEAR_10(1),
        /**
         * <code>NEAR_15 = 2;</code>
         */
        NEAR_15(2),
        /**
         * Stands for any number not listed above. It has no wire number of its own; getKind
         * returns it when the stored number is unknown.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>NEAR_5 = 0;</code>
         */
        public static final int NEAR_5_VALUE = 0;
        /**
         * <code>NEAR_10 = 1;</code>
         */
        public static final int NEAR_10_VALUE = 1;
        /**
         * <code>NEAR_15 = 2;</code>
         */
        public static final int NEAR_15_VALUE = 2;


        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no number to give back, so asking for one throws. Callers holding
            // an unknown kind can get the stored number only from getKindValue.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Kind valueOf(int value) {
            // Delegates to forNumber, so an unknown number gives null.
            return forNumber(value);
        }

        public static Kind forNumber(int value) {
            // Only 0, 1 and 2 map to constants. Every other number, including -1, gives null
            // rather than UNRECOGNIZED, leaving the fallback to the caller, as getKind does.
            switch (value) {
                case 0:
                    return NEAR_5;
                case 1:
                    return NEAR_10;
                case 2:
                    return NEAR_15;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Kind>
        internalGetValueMap() {
            // Exposes forNumber through the library's EnumLiteMap interface.
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                Kind> internalValueMap =
                new Internal.EnumLiteMap<Kind>() {
                    @Override
                    public Kind findValueByNumber(int number) {
                        return Kind.forNumber(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Maps a constant to its schema entry by ordinal. This relies on the three declared
            // constants being listed in the same order as in the schema.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // The enum's schema is the first enum type declared inside Constract's descriptor.
            return Constract.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * A copy of values() made once, so valueOf(desc) can index without allocating a new array
         * on each call.
         */
        private static final Kind[] VALUES = values();

        public static Kind valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects a descriptor from another enum. An index of -1 yields UNRECOGNIZED;
            // otherwise the descriptor index picks the constant, so index 1 gives NEAR_10.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * The wire number of the constant, -1 for UNRECOGNIZED.
         */
        private final int value;

        private Kind(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.braviro.mobile.score.protobuf.matchdetail.football.analysis.Constract.Kind)
    }

}
