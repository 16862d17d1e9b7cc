/*
 * Holds a protobuf message that is a list of UserRank entries, where each entry carries an Author,
 * a BaBasic, three int32 counts, a follow flag and an optional StringValue text. Reading goes from
 * the static parseFrom overloads to PARSER and then to a private stream constructor, which reads
 * wire tags until the input ends. Writing goes from a Builder's setters to build or buildPartial,
 * which hand the builder's list or sub-messages to a new message that can't be changed afterwards.
 * Each builder keeps a field either as a plain value or in a lazily created field builder, and
 * every accessor checks which of the two is active. Unknown fields are dropped when reading and
 * never written.
 */
package com.braviro.mobile.score.protobuf.qiuba;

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
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.PubUserRankList}
 */
public final class PubUserRankList extends
        GeneratedMessageV3 implements
        PubUserRankListOrBuilder {
    /**
     * Returns the one shared parser that every static parseFrom overload delegates to; it creates
     * each message through the private stream constructor.
     */
    public static Parser<PubUserRankList> parser() {
        return PARSER;
    }

    /**
     * The default instance has an empty userRank list; toBuilder and Builder.mergeFrom compare
     * against it by reference so they can skip work for it.
     */
    public static PubUserRankList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The reflection metadata is held by PubUserRankListOuterClass, and the field accessor table
     * below is bound to this same descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_descriptor;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized; the shown code
     * stores no other value.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;
    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
     * on first use, which lets descriptor-based getField and setField calls reach userRank.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_fieldAccessorTable.ensureFieldAccessorsInitialized(
                PubUserRankList.class, Builder.class);
    }

    /**
     * The default instance's toBuilder returns a fresh, empty Builder without merging anything
     * into it.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype into a fresh builder through Builder.mergeFrom, which shares the
     * prototype's unmodifiable list rather than copying it, because the new builder is empty.
     */
    public static Builder newBuilder(PubUserRankList prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * stored one after another on one stream; it returns null when the stream is already at its
     * end.
     */
    public static PubUserRankList parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    /**
     * Used by Builder.buildPartial, which then assigns userRank_ directly on the new object.
     */
    private PubUserRankList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Wire field number of the repeated entry list; hashCode mixes it in so that equal contents in
     * different fields hash apart.
     */
    public static final int USERRANK_FIELD_NUMBER = 1;
    /**
     * Never null in a finished message: the shared empty list by default, otherwise an
     * unmodifiable list set by the parse constructor or by buildPartial.
     */
    private List<UserRank> userRank_;

    /**
     * Treats the whole stream as one message; an IOException from the stream itself reaches the
     * caller unwrapped.
     */
    public static PubUserRankList parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    /**
     * The registry is passed down to each nested readMessage call; this class extends
     * GeneratedMessageV3 directly and so has no extension fields of its own.
     */
    public static PubUserRankList parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The length prefix bounds the read, so bytes after this message stay unread on the stream.
     */
    public static PubUserRankList parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Throws InvalidProtocolBufferException for malformed bytes, for example a length prefix that
     * runs past the end of the array.
     */
    public static PubUserRankList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public PubUserRankList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads from the current position of input until tag 0 or an end-group tag; input stays open
     * and belongs to the caller.
     */
    public static PubUserRankList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PubUserRankList parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same decoding as the byte-array form, reading from the ByteString's contents.
     */
    public static PubUserRankList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The registry only reaches the nested readMessage calls for the entries.
     */
    public static PubUserRankList parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Returns the internal list itself; it is unmodifiable, so callers can't change the message
     * through it.
     */
    @Override
    public List<UserRank> getUserRankList() {
        return userRank_;
    }

    /**
     * The same list object as getUserRankList, since each UserRank is its own OrBuilder view.
     */
    @Override
    public List<? extends UserRankOrBuilder> getUserRankOrBuilderList() {
        return userRank_;
    }

    /**
     * repeated .qiuba.PubUserRankList.UserRank userRank = 1;
     */
    @Override
    public int getUserRankCount() {
        // Equals 0 for the default instance and for any message parsed from input with no tag 10.
        return userRank_.size();
    }

    /**
     * Decodes the whole array as one message, with the registry passed down to the entries.
     */
    public static PubUserRankList parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder toBuilder() {
        // For the default instance an empty builder is returned without a merge; otherwise this
        // message is merged in, so the builder shares this list until its first change.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Starts from the empty list so neither the default instance nor the parser's starting state
     * ever holds null.
     */
    private PubUserRankList() {
        userRank_ = Collections.emptyList();
    }

    @Override
    public Builder newBuilderForType() {
        // Delegates to the static newBuilder, giving an empty builder.
        return newBuilder();
    }

    /**
     * repeated .qiuba.PubUserRankList.UserRank userRank = 1;
     */
    @Override
    public UserRank getUserRank(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getUserRankCount() - 1.
        return userRank_.get(index);
    }

    /**
     * repeated .qiuba.PubUserRankList.UserRank userRank = 1;
     */
    @Override
    public UserRankOrBuilder getUserRankOrBuilder(int index) {
        // Returns the stored message itself, because a finished message has no nested builders.
        return userRank_.get(index);
    }

    /**
     * Used when this message is nested inside a parent builder, so changes in the child builder
     * are reported to the parent.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * parsePartialFrom builds a new message on each call without checking isInitialized;
     * AbstractParser's parseFrom methods call it and then add that check.
     */
    private static final Parser<PubUserRankList> PARSER
            = new AbstractParser<PubUserRankList>() {
        @Override
        public PubUserRankList parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PubUserRankList(input, extensionRegistry);
        }
    };

    /**
     * Each tag is field number << 3 | wire type, so tag 10 is field 1 with wire type 2 (1 << 3 |
     * 2), a length-prefixed UserRank. Repeated occurrences are appended in wire order, so input
     * holding three such records gives a list of three entries.
     */
    private PubUserRankList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x1 records that userRank_ has been replaced by a private ArrayList; without that
        // step the first add would hit the unmodifiable empty list from this().
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // An unknown tag is read past and thrown away by skipField; skipField returns
                    // false only for an end-group tag, which also ends this loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The list is created lazily on the first entry, so a message with no
                        // entries keeps the shared empty list.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            userRank_ = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        userRank_.add(
                                input.readMessage(UserRank.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message to the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps a plain I/O failure in the protobuf exception type, again with the partial
            // message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message handed out through the exception also
            // carries an unmodifiable list.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                userRank_ = Collections.unmodifiableList(userRank_);
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<PubUserRankList> getParserForType() {
        // Returns the same shared parser as the static parser() method.
        return PARSER;
    }

    // Unknown fields are not kept.
    @Override
    public final UnknownFieldSet getUnknownFields() {
        // The shared empty set matches the parser, which throws away every unknown tag, and the
        // builder, which ignores unknown-field setters.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * No field is checked, so the first call stores 1 and every later call returns true from the
     * cache.
     */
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
     * The size is cached in the inherited memoizedSize, where -1 means not yet computed; the cache
     * holds because the message can't change after it is built.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each entry costs one tag byte, a varint length and its own bytes; an entry whose body is
        // 20 bytes adds 1 + 1 + 20 = 22.
        size = 0;
        for (int i = 0; i < userRank_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, userRank_.get(i));
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes entries in list order under field 1, each with a length prefix, so the total
        // matches getSerializedSize.
        for (int i = 0; i < userRank_.size(); i++) {
            output.writeMessage(1, userRank_.get(i));
        }
    }

    @Override
    public boolean equals(final Object obj) {
        // Identical references are equal without looking at any contents.
        if (obj == this) {
            return true;
        }
        // Objects of other types are passed to the superclass's descriptor-based comparison.
        if (!(obj instanceof PubUserRankList)) {
            return super.equals(obj);
        }
        PubUserRankList other = (PubUserRankList) obj;

        boolean result = true;
        // Lists are compared element by element in order, so the same entries in a different order
        // are not equal.
        result = result && getUserRankList()
                .equals(other.getUserRankList());
        return result;
    }

    @Override
    public int hashCode() {
        // The inherited memoizedHashCode is 0 until the first computation and then holds the
        // result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash starts at 41 and mixes in the descriptor's hash, so messages of other types
        // with equal contents still tend to hash apart.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // The field number and list hash are added only for a non-empty list, so an empty message
        // hashes the same as the default instance, as equals requires.
        if (getUserRankCount() > 0) {
            hash = (37 * hash) + USERRANK_FIELD_NUMBER;
            hash = (53 * hash) + getUserRankList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    static {
        // The default instance comes from the private no-arg constructor, so its list is the
        // shared empty list.
        DEFAULT_INSTANCE = new com.braviro.mobile.score.protobuf.qiuba.PubUserRankList();
    }

    private static final PubUserRankList DEFAULT_INSTANCE;

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.PubUserRankList}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PubUserRankListOrBuilder {
        public static Descriptors.Descriptor getDescriptor() {
            return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    PubUserRankList.class, Builder.class);
        }

        /**
         * With the library-wide alwaysUseFieldBuilders flag set, the repeated field builder is
         * created at once, so the list-backed branches below are never used.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getUserRankFieldBuilder();
            }
        }

        /**
         * A builder with a parent reports its changes to that parent through onChanged.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * In list mode the field goes back to the shared empty list, and the owned bit is cleared
         * so the next add makes a fresh copy; in field-builder mode that builder is emptied and
         * the mode stays.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (userRankBuilder_ == null) {
                userRank_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                userRankBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_descriptor;
        }

        @Override
        public PubUserRankList getDefaultInstanceForType() {
            return PubUserRankList.getDefaultInstance();
        }

        @Override
        public PubUserRankList build() {
            PubUserRankList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PubUserRankList buildPartial() {
            PubUserRankList result = new PubUserRankList(this);
            int from_bitField0_ = bitField0_;
            if (userRankBuilder_ == null) {
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    userRank_ = Collections.unmodifiableList(userRank_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.userRank_ = userRank_;
            } else {
                // In field-builder mode the field builder builds every nested entry and returns a
                // list that can't be changed.
                result.userRank_ = userRankBuilder_.build();
            }
            // Marks this builder clean, so a later change notifies the parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // The superclass clone copies the builder's state; the cast is needed because it
            // returns the base builder type.
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof PubUserRankList) {
                return mergeFrom((PubUserRankList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends other's entries after the current ones; merging the default instance returns at
         * once and changes nothing.
         */
        public Builder mergeFrom(PubUserRankList other) {
            if (other == PubUserRankList.getDefaultInstance()) {
                return this;
            }
            if (userRankBuilder_ == null) {
                if (!other.userRank_.isEmpty()) {
                    // An empty builder adopts other's unmodifiable list instead of copying it;
                    // clearing bit 0x1 makes the next change copy that list first.
                    if (userRank_.isEmpty()) {
                        userRank_ = other.userRank_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // A non-empty builder copies into an owned list first and then appends, so
                        // 2 existing entries plus 3 merged ones give 5, in that order.
                        ensureUserRankIsMutable();
                        userRank_.addAll(other.userRank_);
                    }
                    onChanged();
                }
            } else {
                if (!other.userRank_.isEmpty()) {
                    // When the field builder holds nothing it is disposed of and other's list is
                    // adopted directly; a new field builder is created again only when
                    // alwaysUseFieldBuilders is set.
                    if (userRankBuilder_.isEmpty()) {
                        userRankBuilder_.dispose();
                        userRankBuilder_ = null;
                        userRank_ = other.userRank_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        userRankBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getUserRankFieldBuilder() : null;
                    } else {
                        // Otherwise each of other's entries is appended to the field builder,
                        // after the existing ones.
                        userRankBuilder_.addAllMessages(other.userRank_);
                    }
                }
            }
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
            PubUserRankList parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PubUserRankList) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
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

        /**
         * Bit 0x1 set means userRank_ is an ArrayList owned by this builder and may be changed in
         * place; clear means the list may be shared with a message or be the empty list, and must
         * be copied before any change.
         */
        private int bitField0_;

        /**
         * Used only in list mode; it becomes null once getUserRankFieldBuilder moves the entries
         * into userRankBuilder_.
         */
        private List<UserRank> userRank_ =
                Collections.emptyList();

        /**
         * Copies a shared list at most once: after mergeFrom adopts a 3-entry list, the first add
         * copies those 3 entries and then appends the fourth.
         */
        private void ensureUserRankIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                userRank_ = new ArrayList<UserRank>(userRank_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null in list mode; once set it owns the entries and every accessor reads from it. Only
         * mergeFrom's empty-builder branch switches the builder back to list mode.
         */
        private RepeatedFieldBuilderV3<UserRank, UserRank.Builder, UserRankOrBuilder> userRankBuilder_;

        @Override
        public List<UserRank> getUserRankList() {
            // The unmodifiable view wraps the current list object, so it shows later in-place
            // changes but not a list that ensureUserRankIsMutable has since swapped in.
            if (userRankBuilder_ == null) {
                return Collections.unmodifiableList(userRank_);
            } else {
                return userRankBuilder_.getMessageList();
            }
        }

        @Override
        public int getUserRankCount() {
            // The count comes from whichever store is active, so it stays right across the switch
            // to field-builder mode.
            if (userRankBuilder_ == null) {
                return userRank_.size();
            } else {
                return userRankBuilder_.getCount();
            }
        }

        @Override
        public UserRank getUserRank(int index) {
            if (userRankBuilder_ == null) {
                // Throws IndexOutOfBoundsException for an index outside the current entries.
                return userRank_.get(index);
            } else {
                return userRankBuilder_.getMessage(index);
            }
        }

        /**
         * Replaces the entry at index; in list mode a null value throws NullPointerException
         * before any copy is made.
         */
        public Builder setUserRank(
                int index, UserRank value) {
            if (userRankBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserRankIsMutable();
                userRank_.set(index, value);
                onChanged();
            } else {
                userRankBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * The given builder is built right away, so later changes to builderForValue don't reach
         * the stored entry.
         */
        public Builder setUserRank(
                int index, UserRank.Builder builderForValue) {
            if (userRankBuilder_ == null) {
                ensureUserRankIsMutable();
                userRank_.set(index, builderForValue.build());
                onChanged();
            } else {
                userRankBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends at the end; null is rejected in list mode before the list is copied.
         */
        public Builder addUserRank(UserRank value) {
            if (userRankBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserRankIsMutable();
                userRank_.add(value);
                onChanged();
            } else {
                userRankBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Inserts at index and moves later entries one place right; an index equal to the count
         * appends.
         */
        public Builder addUserRank(
                int index, UserRank value) {
            if (userRankBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserRankIsMutable();
                userRank_.add(index, value);
                onChanged();
            } else {
                userRankBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * Builds builderForValue once and appends the result, leaving that builder independent of
         * this one.
         */
        public Builder addUserRank(
                UserRank.Builder builderForValue) {
            if (userRankBuilder_ == null) {
                ensureUserRankIsMutable();
                userRank_.add(builderForValue.build());
                onChanged();
            } else {
                userRankBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Builds builderForValue and inserts the result at index, moving later entries right.
         */
        public Builder addUserRank(
                int index, UserRank.Builder builderForValue) {
            if (userRankBuilder_ == null) {
                ensureUserRankIsMutable();
                userRank_.add(index, builderForValue.build());
                onChanged();
            } else {
                userRankBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * List mode copies at most once and then lets the library helper add every element of
         * values in iteration order.
         */
        public Builder addAllUserRank(
                Iterable<? extends UserRank> values) {
            if (userRankBuilder_ == null) {
                ensureUserRankIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, userRank_);
                onChanged();
            } else {
                userRankBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * List mode returns to the shared empty list and clears the owned bit; field-builder mode
         * empties the field builder and stays in that mode.
         */
        public Builder clearUserRank() {
            if (userRankBuilder_ == null) {
                userRank_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                userRankBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes the entry at index and moves later entries one place left.
         */
        public Builder removeUserRank(int index) {
            if (userRankBuilder_ == null) {
                ensureUserRankIsMutable();
                userRank_.remove(index);
                onChanged();
            } else {
                userRankBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches this field to field-builder mode for good; edits to the returned builder show
         * up in this builder's entries and in the next build.
         */
        public UserRank.Builder getUserRankBuilder(
                int index) {
            return getUserRankFieldBuilder().getBuilder(index);
        }

        /**
         * In field-builder mode this may return a live nested builder rather than a finished
         * message.
         */
        @Override
        public UserRankOrBuilder getUserRankOrBuilder(
                int index) {
            if (userRankBuilder_ == null) {
                return userRank_.get(index);
            } else {
                return userRankBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * The field-builder branch comes first here, the reverse of the other accessors, and gives
         * the same result.
         */
        @Override
        public List<? extends UserRankOrBuilder>
        getUserRankOrBuilderList() {
            if (userRankBuilder_ != null) {
                return userRankBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(userRank_);
            }
        }

        /**
         * Appends an entry that starts as the default UserRank and returns its nested builder,
         * switching to field-builder mode.
         */
        public UserRank.Builder addUserRankBuilder() {
            return getUserRankFieldBuilder().addBuilder(
                    UserRank.getDefaultInstance());
        }

        /**
         * Inserts a default entry at index and returns its nested builder.
         */
        public UserRank.Builder addUserRankBuilder(
                int index) {
            return getUserRankFieldBuilder().addBuilder(
                    index, UserRank.getDefaultInstance());
        }

        /**
         * Returns one nested builder for every entry, each usable for editing in place.
         */
        public List<UserRank.Builder>
        getUserRankBuilderList() {
            return getUserRankFieldBuilder().getBuilderList();
        }

        /**
         * Created lazily from the current list; the owned flag tells the field builder whether it
         * may take over the list or must copy it. Setting userRank_ to null afterwards leaves one
         * single store of entries.
         */
        private RepeatedFieldBuilderV3<UserRank, UserRank.Builder, UserRankOrBuilder> getUserRankFieldBuilder() {
            if (userRankBuilder_ == null) {
                userRankBuilder_ = new RepeatedFieldBuilderV3<UserRank, UserRank.Builder, UserRankOrBuilder>(
                        userRank_, ((bitField0_ & 0x00000001) == 0x00000001), getParentForChildren(), isClean());
                userRank_ = null;
            }
            return userRankBuilder_;
        }
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.PubUserRankList.UserRank}
     */
    public static final class UserRank extends
            GeneratedMessageV3 implements
            UserRankOrBuilder {
        /**
         * PubUserRankList's parse constructor passes this parser to readMessage for each tag 10.
         */
        public static Parser<UserRank> parser() {
            return PARSER;
        }

        /**
         * The default entry has all counts 0, the flag false and no sub-messages present.
         */
        public static UserRank getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_UserRank_descriptor;
        }

        /**
         * -1 means not yet checked and 1 means initialized, the same as in the outer message.
         */
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds reflective access to the seven fields of this type and its Builder on first
            // use.
            return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_UserRank_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    UserRank.class, UserRank.Builder.class);
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder gives an empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserRank prototype) {
            // Merges prototype into an empty builder, sharing its sub-messages, which can't be
            // changed.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads one length-prefixed UserRank, and returns null when the stream is already at its
         * end.
         */
        public static UserRank parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * Used by UserRank.Builder.buildPartial, which then assigns each field directly.
         */
        private UserRank(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Field 1 is a length-delimited Author.
         */
        public static final int USER_INFO_FIELD_NUMBER = 1;
        /**
         * Null means absent; getUserInfo substitutes the Author default instance for it.
         */
        private Author userInfo_;

        /**
         * Reads the whole stream as one entry.
         */
        public static UserRank parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * The length prefix bounds the read, so later bytes stay on the stream.
         */
        public static UserRank parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Throws InvalidProtocolBufferException for malformed input.
         */
        public static UserRank parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public boolean hasUserInfo() {
            // Presence is the non-null reference, which tells an absent Author apart from one
            // present with only default values.
            return userInfo_ != null;
        }

        @Override
        public Author getUserInfo() {
            // Never returns null, so callers can read fields of the result without checking
            // hasUserInfo.
            return userInfo_ == null ? Author.getDefaultInstance() : userInfo_;
        }

        @Override
        public AuthorOrBuilder getUserInfoOrBuilder() {
            // A finished message has no nested builder, so the message itself is the OrBuilder
            // view.
            return getUserInfo();
        }

        @Override
        public UserRank getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The registry is passed down to the nested readMessage calls for Author, BaBasic and
         * StringValue.
         */
        public static UserRank parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Field 2 is a length-delimited BaBasic.
         */
        public static final int BA_INFO_FIELD_NUMBER = 2;
        private BaBasic baInfo_;

        /**
         * Reads from the stream's current position until tag 0.
         */
        public static UserRank parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * The same as the form above, with the registry passed to nested messages.
         */
        public static UserRank parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public boolean hasBaInfo() {
            // True only when a BaBasic was read or built in, even if that message holds only
            // default values.
            return baInfo_ != null;
        }

        @Override
        public BaBasic getBaInfo() {
            // Falls back to the BaBasic default instance when the field is absent.
            return baInfo_ == null ? BaBasic.getDefaultInstance() : baInfo_;
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields an empty builder; otherwise the builder starts with this
            // entry's fields.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public BaBasicOrBuilder getBaInfoOrBuilder() {
            // Returns the stored message or the default instance, never a live builder.
            return getBaInfo();
        }

        /**
         * Field 3 is an int32 varint; 0 is its default and is not written.
         */
        public static final int FANS_COUNT_FIELD_NUMBER = 3;
        private int fansCount_;

        /**
         * Decodes the ByteString's bytes as one entry.
         */
        public static UserRank parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public int getFansCount() {
            // Returns 0 when field 3 was absent from the input.
            return fansCount_;
        }

        /**
         * The registry is passed down to the nested messages.
         */
        public static UserRank parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Field 4 is an int32 varint, left out of the output when it is 0.
         */
        public static final int LATEST_CHECK_COUNT_FIELD_NUMBER = 4;
        private int latestCheckCount_;

        @Override
        public int getLatestCheckCount() {
            return latestCheckCount_;
        }

        @Override
        public Builder newBuilderForType() {
            // Delegates to the static newBuilder, giving an empty builder.
            return newBuilder();
        }

        /**
         * Sets the scalar defaults, while the three message fields stay null, meaning absent.
         */
        private UserRank() {
            fansCount_ = 0;
            latestCheckCount_ = 0;
            latestFansCount_ = 0;
            isFollow_ = false;
        }

        /**
         * Field 5 is an int32 varint, left out of the output when it is 0.
         */
        public static final int LATEST_FANS_COUNT_FIELD_NUMBER = 5;
        private int latestFansCount_;

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public int getLatestFansCount() {
            return latestFansCount_;
        }

        /**
         * Field 6 is a bool, written only when true.
         */
        public static final int IS_FOLLOW_FIELD_NUMBER = 6;
        private boolean isFollow_;

        /**
         * Tags are field << 3 | wire type: 10, 18 and 58 are the length-delimited fields 1, 2 and
         * 7 (7 << 3 | 2 = 58), while 24, 32, 40 and 48 are the varint fields 3 to 6. For a scalar
         * that appears twice the last value wins, and a message field that appears twice is
         * merged.
         */
        private UserRank(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        case 10: {
                            // A second occurrence of field 1 is merged into the first through
                            // toBuilder and mergeFrom: fields set in the second override, and
                            // those it leaves unset keep the first one's values.
                            Author.Builder subBuilder = null;
                            subBuilder = userInfo_ != null
                                    ? userInfo_.toBuilder() : null;
                            userInfo_ = input.readMessage(Author.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 18: {
                            // Field 2 follows the same merge rule as field 1, so BaBasic data
                            // split across two records is combined.
                            BaBasic.Builder subBuilder0 = null;
                            subBuilder0 = baInfo_ != null
                                    ? baInfo_.toBuilder() : null;
                            baInfo_ = input.readMessage(BaBasic.parser(), extensionRegistry);
                            if (subBuilder0 != null) {
                                subBuilder0.mergeFrom(baInfo_);
                                baInfo_ = subBuilder0.buildPartial();
                            }
                            break;
                        }
                        case 24: {
                            // readInt32 reads a varint; a negative number takes ten bytes on the
                            // wire and still reads back as the same int.
                            fansCount_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            latestCheckCount_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            latestFansCount_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            // Any non-zero varint reads as true.
                            isFollow_ = input.readBool();
                            break;
                        }
                        case 58: {
                            // Field 7 follows the same merge rule, so for the StringValue a later
                            // non-empty text replaces an earlier one.
                            com.google.protobuf.StringValue.Builder subBuilder1 = null;
                            subBuilder1 = brief_ != null
                                    ? brief_.toBuilder() : null;
                            brief_ = input.readMessage(StringValue.parser(), extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(brief_);
                                brief_ = subBuilder1.buildPartial();
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial entry so a merging builder can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O failures in the protobuf exception type.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This type has no list fields, so nothing needs freezing here beyond the
                // extensions.
                makeExtensionsImmutable();
            }
        }

        /**
         * Field 7 is a StringValue wrapper, so absent text (null) differs from text present but
         * empty.
         */
        public static final int BRIEF_FIELD_NUMBER = 7;
        private com.google.protobuf.StringValue brief_;

        public static UserRank parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public boolean getIsFollow() {
            // Returns false when field 6 was absent.
            return isFollow_;
        }

        @Override
        public Parser<UserRank> getParserForType() {
            // Returns the same shared parser as parser().
            return PARSER;
        }

        // Unknown fields are not kept.
        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Matches the parser, which throws away unknown tags.
            return UnknownFieldSet.getDefaultInstance();
        }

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
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Scalars at their default are skipped, while message fields count whenever non-null,
            // even if empty. With only fansCount 5 and isFollow true set, the size is (1 + 1) + (1
            // + 1) = 4 bytes, and a fansCount of -1 alone costs 1 + 10 = 11.
            size = 0;
            if (userInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getUserInfo());
            }
            if (baInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getBaInfo());
            }
            if (fansCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, fansCount_);
            }
            if (latestCheckCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, latestCheckCount_);
            }
            if (latestFansCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, latestFansCount_);
            }
            if (isFollow_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, isFollow_);
            }
            if (brief_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(7, getBrief());
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes fields 1 to 7 in order under the same conditions as getSerializedSize, so the
            // written length matches the computed size.
            if (userInfo_ != null) {
                output.writeMessage(1, getUserInfo());
            }
            if (baInfo_ != null) {
                output.writeMessage(2, getBaInfo());
            }
            if (fansCount_ != 0) {
                output.writeInt32(3, fansCount_);
            }
            if (latestCheckCount_ != 0) {
                output.writeInt32(4, latestCheckCount_);
            }
            if (latestFansCount_ != 0) {
                output.writeInt32(5, latestFansCount_);
            }
            if (isFollow_ != false) {
                output.writeBool(6, isFollow_);
            }
            if (brief_ != null) {
                output.writeMessage(7, getBrief());
            }
        }

        @Override
        public boolean equals(final Object obj) {
            // Identical references are equal at once.
            if (obj == this) {
                return true;
            }
            // Objects of other types go to the superclass's descriptor-based comparison.
            if (!(obj instanceof UserRank)) {
                return super.equals(obj);
            }
            UserRank other = (UserRank) obj;

            boolean result = true;
            // Presence is compared before contents, so an absent Author and a present default
            // Author are not equal.
            result = result && (hasUserInfo() == other.hasUserInfo());
            if (hasUserInfo()) {
                result = result && getUserInfo()
                        .equals(other.getUserInfo());
            }
            result = result && (hasBaInfo() == other.hasBaInfo());
            if (hasBaInfo()) {
                result = result && getBaInfo()
                        .equals(other.getBaInfo());
            }
            // Scalars are compared by value, so an explicit 0 and an absent field are equal, as
            // neither is written.
            result = result && (getFansCount()
                    == other.getFansCount());
            result = result && (getLatestCheckCount()
                    == other.getLatestCheckCount());
            result = result && (getLatestFansCount()
                    == other.getLatestFansCount());
            result = result && (getIsFollow()
                    == other.getIsFollow());
            result = result && (hasBrief() == other.hasBrief());
            if (hasBrief()) {
                result = result && getBrief()
                        .equals(other.getBrief());
            }
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; after the first call the stored value is returned.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // Message fields are mixed in only when present, matching equals, which compares them
            // only then.
            if (hasUserInfo()) {
                hash = (37 * hash) + USER_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            if (hasBaInfo()) {
                hash = (37 * hash) + BA_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getBaInfo().hashCode();
            }
            // Every scalar is always mixed in with its field number, whatever its value, since
            // equals always compares them.
            hash = (37 * hash) + FANS_COUNT_FIELD_NUMBER;
            hash = (53 * hash) + getFansCount();
            hash = (37 * hash) + LATEST_CHECK_COUNT_FIELD_NUMBER;
            hash = (53 * hash) + getLatestCheckCount();
            hash = (37 * hash) + LATEST_FANS_COUNT_FIELD_NUMBER;
            hash = (53 * hash) + getLatestFansCount();
            hash = (37 * hash) + IS_FOLLOW_FIELD_NUMBER;
            // Internal.hashBoolean maps true and false to two fixed ints.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsFollow());
            if (hasBrief()) {
                hash = (37 * hash) + BRIEF_FIELD_NUMBER;
                hash = (53 * hash) + getBrief().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public boolean hasBrief() {
            // True only when field 7 was read or built in; an empty text still counts as present.
            return brief_ != null;
        }

        @Override
        public com.google.protobuf.StringValue getBrief() {
            // Falls back to the empty StringValue default instance when absent.
            return brief_ == null ? StringValue.getDefaultInstance() : brief_;
        }

        @Override
        public com.google.protobuf.StringValueOrBuilder getBriefOrBuilder() {
            // Returns the stored value or the default, never a live builder.
            return getBrief();
        }

        /**
         * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.PubUserRankList.UserRank}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                UserRankOrBuilder {
            /**
             * Each message field of this builder is held either as a plain value or, after its
             * nested builder is asked for, in a SingleFieldBuilderV3; every accessor checks the
             * field builder reference first.
             */
            public static Descriptors.Descriptor getDescriptor() {
                return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_UserRank_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds reflective access for this builder and its message on first use.
                return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_UserRank_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        UserRank.class, UserRank.Builder.class);
            }

            /**
             * Drops both the value and any field builder, so a nested builder handed out earlier
             * no longer affects this one.
             */
            public Builder clearUserInfo() {
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * Message fields are merged recursively, and scalars are copied only when non-default,
             * so a 0 or false in other never resets a value. With fansCount 7 here, other's 0
             * leaves 7, while other's 3 gives 3.
             */
            public Builder mergeFrom(UserRank other) {
                if (other == UserRank.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.hasBaInfo()) {
                    mergeBaInfo(other.getBaInfo());
                }
                if (other.getFansCount() != 0) {
                    setFansCount(other.getFansCount());
                }
                if (other.getLatestCheckCount() != 0) {
                    setLatestCheckCount(other.getLatestCheckCount());
                }
                if (other.getLatestFansCount() != 0) {
                    setLatestFansCount(other.getLatestFansCount());
                }
                if (other.getIsFollow() != false) {
                    setIsFollow(other.getIsFollow());
                }
                if (other.hasBrief()) {
                    mergeBrief(other.getBrief());
                }
                onChanged();
                return this;
            }

            @Override
            public boolean hasUserInfo() {
                // Becomes true as soon as a field builder exists, even if getUserInfoBuilder was
                // only called and nothing was set.
                return userInfoBuilder_ != null || userInfo_ != null;
            }

            @Override
            public Author getUserInfo() {
                // In field-builder mode the nested builder's current state is built into a
                // message.
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? Author.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }

            @Override
            public AuthorOrBuilder getUserInfoOrBuilder() {
                // May return the live nested builder, whose state can still change.
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_ == null ?
                            Author.getDefaultInstance() : userInfo_;
                }
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public boolean hasBaInfo() {
                // Becomes true once the BaBasic field builder exists, as for userInfo.
                return baInfoBuilder_ != null || baInfo_ != null;
            }

            @Override
            public BaBasic getBaInfo() {
                // Returns the BaBasic default instance when nothing is set and no field builder
                // exists.
                if (baInfoBuilder_ == null) {
                    return baInfo_ == null ? BaBasic.getDefaultInstance() : baInfo_;
                } else {
                    return baInfoBuilder_.getMessage();
                }
            }

            /**
             * Replaces any current value rather than merging; in plain mode null throws
             * NullPointerException.
             */
            public Builder setBaInfo(BaBasic value) {
                if (baInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    baInfo_ = value;
                    onChanged();
                } else {
                    baInfoBuilder_.setMessage(value);
                }

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // The same descriptor as UserRank.getDescriptor.
                return PubUserRankListOuterClass.internal_static_qiuba_PubUserRankList_UserRank_descriptor;
            }

            /**
             * The given builder is built now, so its later changes are not seen here.
             */
            public Builder setBaInfo(BaBasic.Builder builderForValue) {
                if (baInfoBuilder_ == null) {
                    baInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    baInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Override
            public int getFansCount() {
                // The builder's own copy, which buildPartial copies into the message.
                return fansCount_;
            }

            /**
             * When a value is present, value's set fields are merged into it; otherwise value is
             * adopted as it is.
             */
            public Builder mergeBaInfo(BaBasic value) {
                if (baInfoBuilder_ == null) {
                    if (baInfo_ != null) {
                        baInfo_ =
                                BaBasic.newBuilder(baInfo_).mergeFrom(value)
                                        .buildPartial();
                    } else {
                        baInfo_ = value;
                    }
                    onChanged();
                } else {
                    baInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public int getLatestCheckCount() {
                // Returns the value set so far, 0 if none.
                return latestCheckCount_;
            }

            /**
             * Clears the plain value and drops any field builder, after which hasBaInfo is false.
             */
            public Builder clearBaInfo() {
                if (baInfoBuilder_ == null) {
                    baInfo_ = null;
                    onChanged();
                } else {
                    baInfo_ = null;
                    baInfoBuilder_ = null;
                }

                return this;
            }

            @Override
            public int getLatestFansCount() {
                // Returns the value set so far, 0 if none.
                return latestFansCount_;
            }

            /**
             * Switches baInfo to field-builder mode, seeded with the current value or the default,
             * so hasBaInfo is true from then on.
             */
            public BaBasic.Builder getBaInfoBuilder() {

                onChanged();
                return getBaInfoFieldBuilder().getBuilder();
            }

            @Override
            public boolean getIsFollow() {
                // Returns the value set so far, false if none.
                return isFollow_;
            }

            /**
             * 0 is the default, so a cleared count is left out when the message is serialized.
             */
            public Builder clearFansCount() {

                fansCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public BaBasicOrBuilder getBaInfoOrBuilder() {
                // In field-builder mode this returns the live nested builder.
                if (baInfoBuilder_ != null) {
                    return baInfoBuilder_.getMessageOrBuilder();
                } else {
                    return baInfo_ == null ?
                            BaBasic.getDefaultInstance() : baInfo_;
                }
            }

            /**
             * A builder with a parent reports its changes through onChanged to that parent.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Resetting to 0 also removes field 4 from the serialized form.
             */
            public Builder clearLatestCheckCount() {

                latestCheckCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public UserRank getDefaultInstanceForType() {
                // Returns the UserRank default instance, the starting point for a builder.
                return UserRank.getDefaultInstance();
            }

            @Override
            public UserRank build() {
                UserRank result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserRank buildPartial() {
                UserRank result = new UserRank(this);
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                if (baInfoBuilder_ == null) {
                    result.baInfo_ = baInfo_;
                } else {
                    result.baInfo_ = baInfoBuilder_.build();
                }
                result.fansCount_ = fansCount_;
                result.latestCheckCount_ = latestCheckCount_;
                result.latestFansCount_ = latestFansCount_;
                result.isFollow_ = isFollow_;
                if (briefBuilder_ == null) {
                    result.brief_ = brief_;
                } else {
                    result.brief_ = briefBuilder_.build();
                }
                // Marks the builder clean, so later changes notify the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }
                if (baInfoBuilder_ == null) {
                    baInfo_ = null;
                } else {
                    baInfo_ = null;
                    baInfoBuilder_ = null;
                }
                fansCount_ = 0;
                latestCheckCount_ = 0;
                latestFansCount_ = 0;
                isFollow_ = false;
                if (briefBuilder_ == null) {
                    brief_ = null;
                } else {
                    brief_ = null;
                    briefBuilder_ = null;
                }
                return this;
            }

            @Override
            public Builder clone() {
                // The cast narrows the superclass clone's return type to this Builder.
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                // Reflective set by descriptor, handled by the superclass through the accessor
                // table.
                return (Builder) super.setField(field, value);
            }

            /**
             * Resetting to 0 removes field 5 from the serialized form.
             */
            public Builder clearLatestFansCount() {

                latestFansCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                // Reflective clear by descriptor, handled by the superclass.
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                // Reflective oneof clear by descriptor, handled by the superclass.
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                // Reflective repeated set, handled by the superclass; this type has no repeated
                // fields.
                return (Builder) super.setRepeatedField(field, index, value);
            }

            /**
             * false is the default, so a cleared flag is not written.
             */
            public Builder clearIsFollow() {

                isFollow_ = false;
                onChanged();
                return this;
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                // Reflective repeated add, handled by the superclass.
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof UserRank) {
                    return mergeFrom((UserRank) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserRank parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserRank) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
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

            /**
             * Switches userInfo to field-builder mode and returns the nested builder; hasUserInfo
             * is true from then on.
             */
            public Author.Builder getUserInfoBuilder() {

                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }

            /**
             * Clears the plain value and drops any field builder, after which hasBrief is false.
             */
            public Builder clearBrief() {
                if (briefBuilder_ == null) {
                    brief_ = null;
                    onChanged();
                } else {
                    brief_ = null;
                    briefBuilder_ = null;
                }

                return this;
            }

            @Override
            public boolean hasBrief() {
                // Becomes true once the brief field builder exists.
                return briefBuilder_ != null || brief_ != null;
            }

            @Override
            public com.google.protobuf.StringValue getBrief() {
                // Returns the empty StringValue default when nothing is set.
                if (briefBuilder_ == null) {
                    return brief_ == null ? StringValue.getDefaultInstance() : brief_;
                } else {
                    return briefBuilder_.getMessage();
                }
            }

            @Override
            public com.google.protobuf.StringValueOrBuilder getBriefOrBuilder() {
                // In field-builder mode this returns the live nested builder.
                if (briefBuilder_ != null) {
                    return briefBuilder_.getMessageOrBuilder();
                } else {
                    return brief_ == null ? StringValue.getDefaultInstance() : brief_;
                }
            }

            /**
             * Switches brief to field-builder mode, seeded with the current value or the empty
             * default.
             */
            public StringValue.Builder getBriefBuilder() {

                onChanged();
                return getBriefFieldBuilder().getBuilder();
            }

            /**
             * The given builder is built now, and its later changes are not seen.
             */
            public Builder setBrief(StringValue.Builder builderForValue) {
                if (briefBuilder_ == null) {
                    brief_ = builderForValue.build();
                    onChanged();
                } else {
                    briefBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges by StringValue's rules: a non-empty text in value replaces the current text,
             * and an empty one keeps it.
             */
            public Builder mergeBrief(StringValue value) {
                if (briefBuilder_ == null) {
                    if (brief_ != null) {
                        brief_ = StringValue.newBuilder(brief_).mergeFrom(value)
                                .buildPartial();
                    } else {
                        brief_ = value;
                    }
                    onChanged();
                } else {
                    briefBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Null until getUserInfoBuilder is called; once set it owns the value and userInfo_
             * stays null.
             */
            private
            com.google.protobuf.SingleFieldBuilderV3<Author,
                            Author.Builder,
                            AuthorOrBuilder>
                    userInfoBuilder_;

            /**
             * Replaces the current text; in plain mode null throws NullPointerException.
             */
            public Builder setBrief(StringValue value) {
                if (briefBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    brief_ = value;
                    onChanged();
                } else {
                    briefBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Setting false has the same wire effect as clearIsFollow, because false is not
             * written.
             */
            public Builder setIsFollow(boolean value) {

                isFollow_ = value;
                onChanged();
                return this;
            }

            /**
             * Any int is accepted, and 0 is left out of the output.
             */
            public Builder setLatestFansCount(int value) {

                latestFansCount_ = value;
                onChanged();
                return this;
            }

            /**
             * Any int is accepted, and negative values cost ten varint bytes on the wire.
             */
            public Builder setLatestCheckCount(int value) {

                latestCheckCount_ = value;
                onChanged();
                return this;
            }

            /**
             * Null until getBaInfoBuilder is called; once set it owns the value and baInfo_ stays
             * null.
             */
            private
            com.google.protobuf.SingleFieldBuilderV3<BaBasic,
                            BaBasic.Builder,
                            BaBasicOrBuilder>
                    baInfoBuilder_;

            /**
             * Null until getBriefBuilder is called; once set it owns the text and brief_ stays
             * null.
             */
            private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> briefBuilder_;

            /**
             * Any int is accepted: 5 costs 2 bytes with its tag, while -1 costs 11.
             */
            public Builder setFansCount(int value) {

                fansCount_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces rather than merges; in plain mode null throws NullPointerException.
             */
            public Builder setUserInfo(Author value) {
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * The given builder is built now, so its later changes are not seen.
             */
            public Builder setUserInfo(Author.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * When a value is present, value's set fields are merged into a copy of it; otherwise
             * value is adopted as it is.
             */
            public Builder mergeUserInfo(Author value) {
                if (userInfoBuilder_ == null) {
                    if (userInfo_ != null) {
                        userInfo_ =
                                Author.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Seeded with getUserInfo(), so an unset field starts from the default Author;
             * userInfo_ is then set to null, leaving one single store for the value.
             */
            private
            com.google.protobuf.SingleFieldBuilderV3<Author,
                            Author.Builder,
                            AuthorOrBuilder>
                    getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new
                            com.google.protobuf.SingleFieldBuilderV3<Author,
                            Author.Builder,
                            AuthorOrBuilder>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            /**
             * The same lazy pattern as for userInfo, seeded with the current BaBasic or its
             * default instance.
             */
            private
            com.google.protobuf.SingleFieldBuilderV3<BaBasic,
                            BaBasic.Builder,
                            BaBasicOrBuilder>
                    getBaInfoFieldBuilder() {
                if (baInfoBuilder_ == null) {
                    baInfoBuilder_ = new
                            com.google.protobuf.SingleFieldBuilderV3<BaBasic,
                            BaBasic.Builder,
                            BaBasicOrBuilder>(
                            getBaInfo(),
                            getParentForChildren(),
                            isClean());
                    baInfo_ = null;
                }
                return baInfoBuilder_;
            }

            /**
             * The same lazy pattern, seeded with the current text or the empty StringValue.
             */
            private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getBriefFieldBuilder() {
                if (briefBuilder_ == null) {
                    briefBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(
                            getBrief(),
                            getParentForChildren(),
                            isClean());
                    brief_ = null;
                }
                return briefBuilder_;
            }

            /**
             * The scalars start at their defaults, and the message fields below start null,
             * meaning absent.
             */
            private int fansCount_;
            private boolean isFollow_;
            private int latestCheckCount_;
            private int latestFansCount_;
            private Author userInfo_ = null;
            private BaBasic baInfo_ = null;
            private StringValue brief_ = null;
        }

        static {
            // Each call builds a new entry through the private stream constructor without checking
            // initialization.
            PARSER = new AbstractParser<UserRank>() {
                @Override
                public UserRank parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new UserRank(input, extensionRegistry);
                }
            };
        }

        /**
         * Assigned in the static block below from the no-arg constructor.
         */
        private static final UserRank DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new UserRank();
        }

        private static final Parser<UserRank> PARSER;
    }

    /**
     * Read-only view shared by UserRank and its Builder, so code can read either one without
     * building first.
     */
    public interface UserRankOrBuilder extends MessageOrBuilder {
        /**
         * Tells an absent Author apart from a present one; getUserInfo alone returns a default in
         * both cases.
         */
        boolean hasUserInfo();

        Author getUserInfo();

        AuthorOrBuilder getUserInfoOrBuilder();

        /**
         * Tells an absent BaBasic apart from one present with default values.
         */
        boolean hasBaInfo();

        BaBasic getBaInfo();

        BaBasicOrBuilder getBaInfoOrBuilder();

        /**
         * Returns 0 both when set to 0 and when absent, since the two aren't told apart.
         */
        int getFansCount();

        int getLatestCheckCount();

        int getLatestFansCount();

        boolean getIsFollow();

        /**
         * Tells absent text apart from text present but empty.
         */
        boolean hasBrief();

        StringValue getBrief();

        StringValueOrBuilder getBriefOrBuilder();
    }
}
