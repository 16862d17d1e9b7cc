/*
 * Holds a message with one int32 field, teamLocationID (field 1), and a repeated list of
 * InfoPointDetail messages (field 2), and converts it to and from the protobuf wire format. Every
 * static parseFrom overload goes through PARSER to the private stream constructor, which reads
 * tags until the input ends. The nested Builder collects values and hands them to a new instance
 * in buildPartial. The Builder keeps the detail list in one of two forms: a plain list guarded by
 * a copy-on-write bit, or, once a builder view is requested, a RepeatedFieldBuilderV3. Each list
 * method checks which form is live. Fields outside these two are dropped while parsing and are not
 * kept by either class.
 */
package com.braviro.mobile.score.protobuf.repository.basketball;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.basketball.InfoPointHash}
 */
public final class InfoPointHash extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.repository.basketball.InfoPointHash)
        InfoPointHashOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use InfoPointHash.newBuilder() to construct.
    private InfoPointHash(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the proto3 defaults, zero for the id and a shared empty list, so an instance with
     * nothing parsed writes no bytes in writeTo.
     */
    private InfoPointHash() {
        teamLocationID_ = 0;
        detail_ = Collections.emptyList();
    }

    /**
     * Returns the library's empty set no matter what was read, because the parsing constructor
     * discards unrecognised tags instead of storing them. As a result, writeTo and
     * getSerializedSize only ever handle fields 1 and 2.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads one message from the stream. A tag is the field number times eight plus the wire type,
     * so field 1 as a varint gives 1*8+0=8 and field 2 as a length-delimited message gives
     * 2*8+2=18. A zero tag marks the end of input.
     */
    private InfoPointHash(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Local bit 0x2 records whether detail_ has been swapped from the shared empty list to a
        // private ArrayList during this parse.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // If field 1 appears more than once, each read overwrites the previous
                        // value, so the last occurrence in the input wins.
                        teamLocationID_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // The first detail entry replaces the shared empty list with a fresh
                        // ArrayList, and later entries append to it, keeping wire order.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            detail_ = new ArrayList<InfoPointDetail>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        detail_.add(
                                input.readMessage(InfoPointDetail.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Unknown fields are skipped, not kept
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled instance is attached to the exception so that Builder.mergeFrom
            // can still merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that every failure leaves this constructor as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure. The list is wrapped as unmodifiable only if it was allocated
            // here; otherwise it is still the shared empty list. The wrapping stops callers of
            // getDetailList from changing a finished message.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                detail_ = Collections.unmodifiableList(detail_);
            }
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointHash_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointHash_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InfoPointHash.class, Builder.class);
    }

    private int bitField0_;
    public static final int TEAMLOCATIONID_FIELD_NUMBER = 1;
    private int teamLocationID_;
    /**
     * <code>int32 teamLocationID = 1;</code>
     * @return The teamLocationID.
     */
    @Override
    public int getTeamLocationID() {
        return teamLocationID_;
    }

    public static final int DETAIL_FIELD_NUMBER = 2;
    /**
     * Set once, by the constructors or by buildPartial. It holds the shared empty list, an
     * unmodifiable list from parsing, or the list passed over by the builder.
     */
    private List<InfoPointDetail> detail_;
    /**
     * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
     */
    @Override
    public List<InfoPointDetail> getDetailList() {
        // Returns the stored list itself with no copy; it is protected from changes by the way it
        // was produced.
        return detail_;
    }
    /**
     * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
     */
    @Override
    public List<? extends InfoPointDetailOrBuilder>
    getDetailOrBuilderList() {
        return detail_;
    }
    /**
     * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
     */
    @Override
    public int getDetailCount() {
        return detail_.size();
    }
    /**
     * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
     */
    @Override
    public InfoPointDetail getDetail(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getDetailCount()-1.
        return detail_.get(index);
    }
    /**
     * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
     */
    @Override
    public InfoPointDetailOrBuilder getDetailOrBuilder(
            int index) {
        return detail_.get(index);
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. No field here is required, so the
     * check always stores 1 and returns true.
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

    /**
     * Writes field 1 only when it is nonzero, as proto3 does for scalars, then writes each detail
     * in list order as tag 18, a length and the body. Example: id 5 with no details gives the two
     * bytes 0x08 0x05.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (teamLocationID_ != 0) {
            output.writeInt32(1, teamLocationID_);
        }
        // Each detail's size is computed and written ahead of its body, so a nested message costs
        // its own bytes plus the tag and a length varint.
        for (int i = 0; i < detail_.size(); i++) {
            output.writeMessage(2, detail_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class. The fields do not change after
        // construction, so the first computed total is reused.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (teamLocationID_ != 0) {
            // computeInt32Size counts the tag and the varint together. Id 5 costs two bytes, while
            // a negative id costs eleven, because int32 values are sign-extended to a ten-byte
            // varint.
            size += CodedOutputStream
                    .computeInt32Size(1, teamLocationID_);
        }
        for (int i = 0; i < detail_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, detail_.get(i));
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field values, not identity. Lists are compared element by element in order, so
        // the same details in a different order are unequal. An argument of another type is passed
        // to the base equals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InfoPointHash)) {
            return super.equals(obj);
        }
        InfoPointHash other = (InfoPointHash) obj;

        if (getTeamLocationID()
                != other.getTeamLocationID()) return false;
        if (!getDetailList()
                .equals(other.getDetailList())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero also means "not computed", so a hash that really comes out as zero is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, the number and value of each field, and the unknown-field set,
        // using fixed multipliers. The detail list contributes only when it is nonempty.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + TEAMLOCATIONID_FIELD_NUMBER;
        hash = (53 * hash) + getTeamLocationID();
        if (getDetailCount() > 0) {
            hash = (37 * hash) + DETAIL_FIELD_NUMBER;
            hash = (53 * hash) + getDetailList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array and ByteString forms throw only InvalidProtocolBufferException. The stream
     * forms below also let a plain IOException from the stream through.
     */
    public static InfoPointHash parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InfoPointHash parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InfoPointHash parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InfoPointHash parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InfoPointHash parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static InfoPointHash parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static InfoPointHash parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static InfoPointHash parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static InfoPointHash parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static InfoPointHash parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the empty default instance, so the builder begins with id 0 and no details.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default values into a fresh builder through
     * mergeFrom(InfoPointHash).
     */
    public static Builder newBuilder(InfoPointHash prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside a parent builder, so that changes made here are
     * reported to that parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.basketball.InfoPointHash}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.repository.basketball.InfoPointHash)
            InfoPointHashOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointHash_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointHash_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InfoPointHash.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * When the library's alwaysUseFieldBuilders flag is on, the detail list is moved into a
         * RepeatedFieldBuilderV3 right away instead of on first demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getDetailFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            teamLocationID_ = 0;

            if (detailBuilder_ == null) {
                detail_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                detailBuilder_.clear();
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointHash_descriptor;
        }

        @Override
        public InfoPointHash getDefaultInstanceForType() {
            return InfoPointHash.getDefaultInstance();
        }

        @Override
        public InfoPointHash build() {
            InfoPointHash result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InfoPointHash buildPartial() {
            InfoPointHash result = new InfoPointHash(this);
            int to_bitField0_ = 0;
            result.teamLocationID_ = teamLocationID_;
            if (detailBuilder_ == null) {
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    detail_ = Collections.unmodifiableList(detail_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.detail_ = detail_;
            } else {
                result.detail_ = detailBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            // Marks the builder clean, so the next change sends a change notice to the parent, if
            // there is one.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof InfoPointHash) {
                return mergeFrom((InfoPointHash)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A nonzero id replaces this builder's id, while a zero id counts as unset and leaves it
         * alone. Details are appended after the existing ones. Example: a builder holding [a]
         * merged with [b, c] ends with [a, b, c].
         */
        public Builder mergeFrom(InfoPointHash other) {
            if (other == InfoPointHash
                    .getDefaultInstance()) return this;
            if (other.getTeamLocationID() != 0) {
                setTeamLocationID(other.getTeamLocationID());
            }
            if (detailBuilder_ == null) {
                if (!other.detail_.isEmpty()) {
                    // When this builder has no details, it takes the other message's list object
                    // directly and clears the mutable bit, so the next edit copies the list before
                    // changing it.
                    if (detail_.isEmpty()) {
                        detail_ = other.detail_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureDetailIsMutable();
                        detail_.addAll(other.detail_);
                    }
                    onChanged();
                }
            } else {
                if (!other.detail_.isEmpty()) {
                    // An empty field builder is disposed and detail_ takes the other list
                    // directly, avoiding a copy of each element. The field builder is recreated
                    // only when the library flag requires field builders.
                    if (detailBuilder_.isEmpty()) {
                        detailBuilder_.dispose();
                        detailBuilder_ = null;
                        detail_ = other.detail_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        detailBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getDetailFieldBuilder() : null;
                    } else {
                        detailBuilder_.addAllMessages(other.detail_);
                    }
                }
            }
            // Runs even when the other message contributed nothing.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and then merges it. If parsing fails, the finally block
         * still merges whatever was read before the error, and the IOException cause, if there is
         * one, is rethrown in place of the wrapper.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            InfoPointHash parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InfoPointHash) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        private int bitField0_;

        private int teamLocationID_ ;
        /**
         * <code>int32 teamLocationID = 1;</code>
         * @return The teamLocationID.
         */
        @Override
        public int getTeamLocationID() {
            return teamLocationID_;
        }
        /**
         * <code>int32 teamLocationID = 1;</code>
         * @param value The teamLocationID to set.
         * @return This builder for chaining.
         */
        public Builder setTeamLocationID(int value) {

            teamLocationID_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int32 teamLocationID = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamLocationID() {

            teamLocationID_ = 0;
            onChanged();
            return this;
        }

        private List<InfoPointDetail> detail_ =
                Collections.emptyList();
        /**
         * Copy-on-write. A set bit 0x2 means detail_ is a private ArrayList that this builder may
         * change. Otherwise it may be the shared empty list or a list borrowed from a message, so
         * it is copied before the first change.
         */
        private void ensureDetailIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                detail_ = new ArrayList<InfoPointDetail>(detail_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Null until a builder-based accessor needs it. Once created, it owns the details and
         * detail_ is set to null, so each list method branches on this field.
         */
        private RepeatedFieldBuilderV3<
                InfoPointDetail, InfoPointDetail.Builder, InfoPointDetailOrBuilder> detailBuilder_;

        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        @Override
        public List<InfoPointDetail> getDetailList() {
            if (detailBuilder_ == null) {
                // Gives a read-only view of the plain list; in the other branch, the field builder
                // supplies its own list of messages.
                return Collections.unmodifiableList(detail_);
            } else {
                return detailBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        @Override
        public int getDetailCount() {
            if (detailBuilder_ == null) {
                return detail_.size();
            } else {
                return detailBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        @Override
        public InfoPointDetail getDetail(int index) {
            if (detailBuilder_ == null) {
                return detail_.get(index);
            } else {
                return detailBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder setDetail(
                int index, InfoPointDetail value) {
            if (detailBuilder_ == null) {
                // Null values are refused with NullPointerException before the list is copied or
                // changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailIsMutable();
                detail_.set(index, value);
                onChanged();
            } else {
                detailBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder setDetail(
                int index, InfoPointDetail.Builder builderForValue) {
            if (detailBuilder_ == null) {
                ensureDetailIsMutable();
                // Builds the given builder immediately and stores the result, so later edits to
                // builderForValue do not show up in this list.
                detail_.set(index, builderForValue.build());
                onChanged();
            } else {
                detailBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder addDetail(InfoPointDetail value) {
            if (detailBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailIsMutable();
                detail_.add(value);
                onChanged();
            } else {
                detailBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder addDetail(
                int index, InfoPointDetail value) {
            if (detailBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDetailIsMutable();
                detail_.add(index, value);
                onChanged();
            } else {
                detailBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder addDetail(
                InfoPointDetail.Builder builderForValue) {
            if (detailBuilder_ == null) {
                ensureDetailIsMutable();
                detail_.add(builderForValue.build());
                onChanged();
            } else {
                detailBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder addDetail(
                int index, InfoPointDetail.Builder builderForValue) {
            if (detailBuilder_ == null) {
                ensureDetailIsMutable();
                detail_.add(index, builderForValue.build());
                onChanged();
            } else {
                detailBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder addAllDetail(
                Iterable<? extends InfoPointDetail> values) {
            if (detailBuilder_ == null) {
                ensureDetailIsMutable();
                // Appends elements in iteration order through the library's addAll helper, which
                // checks each element for null.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, detail_);
                onChanged();
            } else {
                detailBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder clearDetail() {
            if (detailBuilder_ == null) {
                // Goes back to the shared empty list and clears the mutable bit, so the next add
                // copies into a new ArrayList.
                detail_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                detailBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public Builder removeDetail(int index) {
            if (detailBuilder_ == null) {
                // The list is copied first if needed, and List.remove then throws
                // IndexOutOfBoundsException for an index outside the list.
                ensureDetailIsMutable();
                detail_.remove(index);
                onChanged();
            } else {
                detailBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public InfoPointDetail.Builder getDetailBuilder(
                int index) {
            // Switches this builder to field-builder mode for the rest of its life; edits made
            // through the returned builder appear in later builds.
            return getDetailFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        @Override
        public InfoPointDetailOrBuilder getDetailOrBuilder(
                int index) {
            if (detailBuilder_ == null) {
                return detail_.get(index);  } else {
                return detailBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        @Override
        public List<? extends InfoPointDetailOrBuilder>
        getDetailOrBuilderList() {
            if (detailBuilder_ != null) {
                return detailBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(detail_);
            }
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public InfoPointDetail.Builder addDetailBuilder() {
            // Appends a default detail and returns its builder for in-place editing.
            return getDetailFieldBuilder().addBuilder(
                    InfoPointDetail.getDefaultInstance());
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public InfoPointDetail.Builder addDetailBuilder(
                int index) {
            return getDetailFieldBuilder().addBuilder(
                    index, InfoPointDetail.getDefaultInstance());
        }
        /**
         * <code>repeated .repository.basketball.InfoPointDetail detail = 2;</code>
         */
        public List<InfoPointDetail.Builder>
        getDetailBuilderList() {
            return getDetailFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                InfoPointDetail, InfoPointDetail.Builder, InfoPointDetailOrBuilder>
        getDetailFieldBuilder() {
            // Moves the plain list into a new RepeatedFieldBuilderV3, passing whether the list is
            // already private (so the field builder need not copy it), the parent for change
            // notices, and the clean state. detail_ is then nulled so that no code path reads the
            // outdated list.
            if (detailBuilder_ == null) {
                detailBuilder_ = new RepeatedFieldBuilderV3<
                        InfoPointDetail, InfoPointDetail.Builder, InfoPointDetailOrBuilder>(
                        detail_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                detail_ = null;
            }
            return detailBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set and returns this builder, in line with the message keeping no
            // unknown fields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.repository.basketball.InfoPointHash)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.repository.basketball.InfoPointHash)
    private static final InfoPointHash DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so it has id 0 and an empty list. mergeFrom and
        // toBuilder compare against it by identity.
        DEFAULT_INSTANCE = new InfoPointHash();
    }

    public static InfoPointHash getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<InfoPointHash>
            PARSER = new AbstractParser<InfoPointHash>() {
        @Override
        public InfoPointHash parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new InfoPointHash(input, extensionRegistry);
        }
    };

    public static Parser<InfoPointHash> parser() {
        return PARSER;
    }

    @Override
    public Parser<InfoPointHash> getParserForType() {
        return PARSER;
    }

    @Override
    public InfoPointHash getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
