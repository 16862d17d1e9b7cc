/*
 * Holds an immutable message with three repeated lists of BaBasic messages (field numbers 1 to 3)
 * and one int32 value (field 4), and converts it to and from the protocol buffer wire format.
 * Reading goes through the static PARSER, which runs the stream constructor; writing goes through
 * writeTo, whose byte layout getSerializedSize mirrors and caches. The nested Builder is the only
 * mutable form: it keeps each list either as a plain list guarded by a copy-on-write bit or, once
 * nested builders are requested, inside a RepeatedFieldBuilderV3. Its buildPartial hands the
 * current lists to a new message. Unknown fields met while parsing are skipped rather than kept,
 * and the builder ignores any unknown field set given to it.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa}
 */
public final class ChooseSyncBa extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa)
        ChooseSyncBaOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use ChooseSyncBa.newBuilder() to construct.
    private ChooseSyncBa(GeneratedMessageV3.Builder<?> builder) {
        // Only the base state is set here; buildPartial assigns every field of the new message
        // right after this constructor returns, so the fields are briefly null until then.
        super(builder);
    }

    /**
     * Starts every list as the shared empty list and the int at zero. It serves both for the
     * default instance and as the first step of the parsing constructor, so a message with no
     * fields on the wire ends up equal to the default instance.
     */
    private ChooseSyncBa() {
        owner_ = Collections.emptyList();
        manager_ = Collections.emptyList();
        analyst_ = Collections.emptyList();
        maxSelect_ = 0;
    }

    /**
     * Reads tags until the end of input and fills the fields directly; PARSER is the only caller
     * shown. Each list is created lazily on its first element, so a message lacking that field
     * keeps the shared empty list. List entries are appended in wire order, and if field 4 appears
     * twice the later value wins.
     */
    private ChooseSyncBa(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Local bits record which lists this parse has replaced by a private ArrayList: 1 for
        // owner_, 2 for manager_, 4 for analyst_. The finally block reads them to know which lists
        // to freeze.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times 8 plus the wire type, so 10 is field 1
                // length-delimited (1*8+2), 18 is field 2, 26 is field 3 and 32 is field 4 as a
                // varint (4*8+0). A tag of zero means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any other tag, including a known field number arriving with an unexpected
                    // wire type, is skipped and its bytes are dropped. skipField returns false on
                    // an end-group tag, which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The shared empty list is replaced only once, on the first owner entry;
                        // later entries are appended to the same ArrayList. The manager and
                        // analyst cases below follow the same pattern with bits 2 and 4.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            owner_ = new ArrayList<BaBasic>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        owner_.add(
                                input.readMessage(BaBasic.parser(), extensionRegistry));
                        break;
                    }
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            manager_ = new ArrayList<BaBasic>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        manager_.add(
                                input.readMessage(BaBasic.parser(), extensionRegistry));
                        break;
                    }
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            analyst_ = new ArrayList<BaBasic>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        analyst_.add(
                                input.readMessage(BaBasic.parser(), extensionRegistry));
                        break;
                    }
                    case 32: {

                        // Stored as read, including zero. Zero is also the value writeTo treats as
                        // absent, so a message holding zero round-trips as no bytes for this
                        // field.
                        maxSelect_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers such as
            // Builder.mergeFrom can still merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped so the constructor only ever throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the partial message attached to an
            // exception holds unmodifiable lists. A list whose bit is clear is still the shared
            // empty list and needs no wrapping.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                owner_ = Collections.unmodifiableList(owner_);
            }
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                manager_ = Collections.unmodifiableList(manager_);
            }
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                analyst_ = Collections.unmodifiableList(analyst_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the single shared parser; every parse through it runs the stream constructor above.
     */
    public static Parser<ChooseSyncBa> parser() {
        return PARSER;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChooseSyncBaOuterClass.internal_static_qiuba_ChooseSyncBa_descriptor;
    }

    /**
     * Each byte-based overload delegates to PARSER. Through AbstractParser it also rejects a
     * message that is not initialized, but isInitialized is always true for this type, so only
     * malformed input makes these throw.
     */
    public static ChooseSyncBa parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChooseSyncBa parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChooseSyncBa parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChooseSyncBa parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads go through parseWithIOException, so a failing
     * stream surfaces as its own IOException rather than as a wrapped parse error.
     */
    public static ChooseSyncBa parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ChooseSyncBa parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages sit back to back in one stream, matching writeDelimitedTo on the writing side.
     */
    public static ChooseSyncBa parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ChooseSyncBa parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ChooseSyncBa parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ChooseSyncBa parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The default instance has all three lists empty and the int at zero, and it is created once
     * in the static block.
     */
    public static ChooseSyncBa getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty Builder without
     * running any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype into a fresh builder through mergeFrom. Its lists are shared with the
     * prototype until the builder first changes them.
     */
    public static Builder newBuilder(ChooseSyncBa prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Used by the library when this message sits inside another builder, so changes made through
     * the new builder are reported to parent.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Always reports an empty set, in line with the parser, which skips unknown fields instead of
     * storing them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa)
    private static final ChooseSyncBa DEFAULT_INSTANCE;
    private static final Parser<ChooseSyncBa> PARSER;

    static {
        // DEFAULT_INSTANCE must exist before any parse or newBuilder call, so it is created in the
        // class initializer together with the parser.
        DEFAULT_INSTANCE = new ChooseSyncBa();
        // This parser builds messages only through the stream constructor, so every parsed message
        // ends with unmodifiable lists.
        PARSER = new AbstractParser<ChooseSyncBa>() {
            @Override
            public ChooseSyncBa parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ChooseSyncBa(input, extensionRegistry);
            }
        };
    }

    /**
     * These numbers are the field numbers the parser decodes from its tags (tag shifted right by
     * three) and the ones writeTo passes to the output stream. Changing one breaks compatibility
     * with existing encoded data.
     */
    public static final int OWNER_FIELD_NUMBER = 1;
    /**
     * owner_, manager_ and analyst_ are not null in any message instance and hold either
     * unmodifiable lists or the shared empty list. That is why the getters can return them
     * directly without copying.
     */
    private List<BaBasic> owner_;
    public static final int MANAGER_FIELD_NUMBER = 2;
    private List<BaBasic> manager_;
    public static final int ANALYST_FIELD_NUMBER = 3;
    private List<BaBasic> analyst_;
    public static final int MAX_SELECT_FIELD_NUMBER = 4;
    /**
     * Zero doubles as "not set": writeTo leaves it out, and Builder.mergeFrom does not copy it
     * over an existing value.
     */
    private int maxSelect_;
    private int bitField0_;
    /**
     * Caches the initialization check: -1 means not yet checked, 1 means checked and initialized.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public Parser<ChooseSyncBa> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public ChooseSyncBa getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public ChooseSyncBa.Builder toBuilder() {
        // The default instance skips the merge because it has nothing to copy. Any other instance
        // is merged into a fresh builder that shares its lists until the first change.
        return this == DEFAULT_INSTANCE
                ? new ChooseSyncBa.Builder() : new ChooseSyncBa.Builder().mergeFrom(this);
    }

    /**
     * repeated .qiuba.BaBasic owner = 1;
     */
    @java.lang.Override
    public List<BaBasic> getOwnerList() {
        // Returns the stored list itself. It cannot be changed through this reference because it
        // is unmodifiable or the shared empty list.
        return owner_;
    }

    /**
     * repeated .qiuba.BaBasic owner = 1;
     */
    @java.lang.Override
    public List<? extends BaBasicOrBuilder>
    getOwnerOrBuilderList() {
        // Returns the same list as getOwnerList, viewed through the read-only interface type.
        return owner_;
    }

    /**
     * repeated .qiuba.BaBasic owner = 1;
     */
    @java.lang.Override
    public int getOwnerCount() {
        return owner_.size();
    }

    /**
     * repeated .qiuba.BaBasic owner = 1;
     */
    @java.lang.Override
    public BaBasic getOwner(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getOwnerCount() - 1, as the
        // list's get does.
        return owner_.get(index);
    }

    /**
     * repeated .qiuba.BaBasic owner = 1;
     */
    @java.lang.Override
    public BaBasicOrBuilder getOwnerOrBuilder(
            int index) {
        return owner_.get(index);
    }

    /**
     * repeated .qiuba.BaBasic manager = 2;
     */
    @java.lang.Override
    public List<BaBasic> getManagerList() {
        // The manager accessors behave like the owner ones, reading manager_ directly with no
        // copying.
        return manager_;
    }

    /**
     * repeated .qiuba.BaBasic manager = 2;
     */
    @java.lang.Override
    public List<? extends BaBasicOrBuilder>
    getManagerOrBuilderList() {
        return manager_;
    }

    /**
     * repeated .qiuba.BaBasic manager = 2;
     */
    @java.lang.Override
    public int getManagerCount() {
        return manager_.size();
    }

    /**
     * repeated .qiuba.BaBasic manager = 2;
     */
    @java.lang.Override
    public BaBasic getManager(int index) {
        return manager_.get(index);
    }

    /**
     * repeated .qiuba.BaBasic manager = 2;
     */
    @java.lang.Override
    public BaBasicOrBuilder getManagerOrBuilder(
            int index) {
        return manager_.get(index);
    }

    /**
     * repeated .qiuba.BaBasic analyst = 3;
     */
    @java.lang.Override
    public List<BaBasic> getAnalystList() {
        // The analyst accessors likewise return analyst_ or one of its entries as stored.
        return analyst_;
    }

    /**
     * repeated .qiuba.BaBasic analyst = 3;
     */
    @java.lang.Override
    public List<? extends BaBasicOrBuilder>
    getAnalystOrBuilderList() {
        return analyst_;
    }

    /**
     * repeated .qiuba.BaBasic analyst = 3;
     */
    @java.lang.Override
    public int getAnalystCount() {
        return analyst_.size();
    }

    /**
     * repeated .qiuba.BaBasic analyst = 3;
     */
    @java.lang.Override
    public BaBasic getAnalyst(int index) {
        return analyst_.get(index);
    }

    /**
     * repeated .qiuba.BaBasic analyst = 3;
     */
    @java.lang.Override
    public BaBasicOrBuilder getAnalystOrBuilder(
            int index) {
        return analyst_.get(index);
    }

    /**
     * Returns zero both when field 4 was absent on the wire and when it was never set on the
     * builder.
     */
    @java.lang.Override
    public int getMaxSelect() {
        return maxSelect_;
    }

    /**
     * No field of this message is required, so the answer is always true once cached. The byte
     * cache spares repeating the check on every build and parse.
     */
    @java.lang.Override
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
     * Writes fields in number order: every owner entry, then every manager entry, then every
     * analyst entry. Each entry is a tag, a length prefix and the nested bytes, and field 4
     * follows only when it is not zero, so an empty message writes no bytes. toByteArray sizes its
     * buffer from getSerializedSize, so any change here must be mirrored there.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < owner_.size(); i++) {
            output.writeMessage(1, owner_.get(i));
        }
        for (int i = 0; i < manager_.size(); i++) {
            output.writeMessage(2, manager_.get(i));
        }
        for (int i = 0; i < analyst_.size(); i++) {
            output.writeMessage(3, analyst_.get(i));
        }
        // Negative values are written as ten-byte varints, because writeInt32 sign-extends them to
        // 64 bits.
        if (maxSelect_ != 0) {
            output.writeInt32(4, maxSelect_);
        }
    }

    /**
     * Caches the result in memoizedSize, where -1 means not yet computed. The cache stays valid
     * because a built message cannot change.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < owner_.size(); i++) {
            // Each nested entry costs a one-byte tag, a varint length and the entry's own size.
            // For example, an owner entry of 5 bytes adds 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, owner_.get(i));
        }
        for (int i = 0; i < manager_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, manager_.get(i));
        }
        for (int i = 0; i < analyst_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, analyst_.get(i));
        }
        if (maxSelect_ != 0) {
            // For example, maxSelect_ = 3 adds 2 bytes: the tag byte 32 and the value byte 3.
            size += CodedOutputStream
                    .computeInt32Size(4, maxSelect_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares the three lists element by element and in order, then the int. Two messages parsed
     * or built from the same values are equal even though their list objects differ.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChooseSyncBa)) {
            // An object of another class goes to the base comparison instead of being answered
            // false here.
            return super.equals(obj);
        }
        ChooseSyncBa other = (ChooseSyncBa) obj;

        boolean result = true;
        result = result && getOwnerList()
                .equals(other.getOwnerList());
        result = result && getManagerList()
                .equals(other.getManagerList());
        result = result && getAnalystList()
                .equals(other.getAnalystList());
        result = result && (getMaxSelect()
                == other.getMaxSelect());
        return result;
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not computed, so a hash that happens
     * to be 0 is recomputed on each call.
     */
    @java.lang.Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Empty lists add nothing, while field 4 is mixed in even when zero. With all lists empty
        // and field 4 zero, the steps are h = 19*41 + descriptorHash, then 37*h + 4, then 53 times
        // that plus 0, then 29 times that plus the unknown fields' hash.
        if (getOwnerCount() > 0) {
            hash = (37 * hash) + OWNER_FIELD_NUMBER;
            hash = (53 * hash) + getOwnerList().hashCode();
        }
        if (getManagerCount() > 0) {
            hash = (37 * hash) + MANAGER_FIELD_NUMBER;
            hash = (53 * hash) + getManagerList().hashCode();
        }
        if (getAnalystCount() > 0) {
            hash = (37 * hash) + ANALYST_FIELD_NUMBER;
            hash = (53 * hash) + getAnalystList().hashCode();
        }
        hash = (37 * hash) + MAX_SELECT_FIELD_NUMBER;
        hash = (53 * hash) + getMaxSelect();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @java.lang.Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Lets reflection calls such as getField and setField find the accessors of this class and its
     * Builder; the table is filled on first use.
     */
    @java.lang.Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ChooseSyncBaOuterClass.internal_static_qiuba_ChooseSyncBa_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ChooseSyncBa.class, Builder.class);
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa)
            ChooseSyncBaOrBuilder {
        /**
         * Bits 1, 2 and 4 say whether owner_, manager_ or analyst_ is an ArrayList this builder
         * owns and may change in place. When a bit is clear, that list may be shared with a built
         * or merged message and is copied before any change.
         */
        private int bitField0_;
        /**
         * Used only while ownerBuilder_ is null. Once the field builder exists this is set to null
         * and all owner access goes through ownerBuilder_.
         */
        private List<BaBasic> owner_ =
                Collections.emptyList();
        /**
         * Created on demand by getOwnerFieldBuilder, the first time nested builders for owner
         * entries are requested.
         */
        private RepeatedFieldBuilderV3<
                BaBasic, BaBasic.Builder, BaBasicOrBuilder> ownerBuilder_;
        /**
         * manager_ follows the same two-mode rule as owner_, with bit 2 marking ownership.
         */
        private List<BaBasic> manager_ =
                Collections.emptyList();
        private RepeatedFieldBuilderV3<
                BaBasic, BaBasic.Builder, BaBasicOrBuilder> managerBuilder_;
        /**
         * analyst_ follows the same two-mode rule, with bit 4 marking ownership.
         */
        private List<BaBasic> analyst_ =
                Collections.emptyList();
        private RepeatedFieldBuilderV3<
                BaBasic, BaBasic.Builder, BaBasicOrBuilder> analystBuilder_;
        /**
         * Copied as is into the message by buildPartial; no range is enforced.
         */
        private int maxSelect_;

        /**
         * Reached through newBuilder and toBuilder; a builder made this way has no parent to
         * notify.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * A builder with a parent reports its changes upward through onChanged, so the enclosing
         * builder knows to rebuild.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ChooseSyncBaOuterClass.internal_static_qiuba_ChooseSyncBa_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ChooseSyncBaOuterClass.internal_static_qiuba_ChooseSyncBa_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ChooseSyncBa.class, ChooseSyncBa.Builder.class);
        }

        /**
         * When the library flag alwaysUseFieldBuilders is set, all three field builders are made
         * at once, so the plain lists are never used.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getOwnerFieldBuilder();
                getManagerFieldBuilder();
                getAnalystFieldBuilder();
            }
        }

        /**
         * Resets to the empty state. A list already moved into a field builder is emptied there,
         * because the plain list is null in that mode and the field builder holds the entries.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (ownerBuilder_ == null) {
                owner_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                ownerBuilder_.clear();
            }
            if (managerBuilder_ == null) {
                manager_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                managerBuilder_.clear();
            }
            if (analystBuilder_ == null) {
                analyst_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                analystBuilder_.clear();
            }
            maxSelect_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ChooseSyncBaOuterClass.internal_static_qiuba_ChooseSyncBa_descriptor;
        }

        @Override
        public ChooseSyncBa getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * The initialization check cannot fail for this type because isInitialized always returns
         * true, so build returns the same result as buildPartial.
         */
        @Override
        public ChooseSyncBa build() {
            ChooseSyncBa result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the current lists to the new message without copying. Freezing a list and clearing
         * its bit means the next change in this builder copies it first, so the built message
         * never sees later edits.
         */
        @Override
        public ChooseSyncBa buildPartial() {
            ChooseSyncBa result = new ChooseSyncBa(this);
            int to_bitField0_ = 0;
            if (ownerBuilder_ == null) {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    owner_ = Collections.unmodifiableList(owner_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.owner_ = owner_;
            } else {
                // In field-builder mode the library builds a list of the entries' current messages
                // for the result.
                result.owner_ = ownerBuilder_.build();
            }
            if (managerBuilder_ == null) {
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    manager_ = Collections.unmodifiableList(manager_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.manager_ = manager_;
            } else {
                result.manager_ = managerBuilder_.build();
            }
            if (analystBuilder_ == null) {
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    analyst_ = Collections.unmodifiableList(analyst_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.analyst_ = analyst_;
            } else {
                result.analyst_ = analystBuilder_.build();
            }
            result.maxSelect_ = maxSelect_;
            result.bitField0_ = to_bitField0_;
            // Marks this builder as built so a later change is again reported to any parent
            // through onChanged.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        /**
         * These overrides, like clone above, only narrow the return type to Builder so calls can
         * be chained.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Messages of this type take the typed path below; any other Message goes through the base
         * class's reflection-based merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ChooseSyncBa) {
                return mergeFrom((ChooseSyncBa) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends other's list entries after this builder's and copies other's int only when it is
         * not zero, so merging a message holding 0 keeps the current value. Merging the default
         * instance returns at once without reporting a change.
         */
        public Builder mergeFrom(ChooseSyncBa other) {
            if (other == ChooseSyncBa.getDefaultInstance()) {
                return this;
            }
            if (ownerBuilder_ == null) {
                if (!other.owner_.isEmpty()) {
                    if (owner_.isEmpty()) {
                        // When this list is empty, other's list is shared rather than copied, and
                        // the bit is cleared so the first later change copies it. For example,
                        // merging a message with two owners into an empty builder leaves owner_ as
                        // that same two-entry list.
                        owner_ = other.owner_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made private first and other's entries go after
                        // the existing ones: 3 existing plus 2 merged gives 5 in that order.
                        ensureOwnerIsMutable();
                        owner_.addAll(other.owner_);
                    }
                    onChanged();
                }
            } else {
                if (!other.owner_.isEmpty()) {
                    // An empty field builder is disposed and replaced by other's shared list,
                    // returning to plain mode. It is recreated right away only when the library
                    // flag forces field builders.
                    if (ownerBuilder_.isEmpty()) {
                        ownerBuilder_.dispose();
                        ownerBuilder_ = null;
                        owner_ = other.owner_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        ownerBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getOwnerFieldBuilder() : null;
                    } else {
                        ownerBuilder_.addAllMessages(other.owner_);
                    }
                }
            }
            if (managerBuilder_ == null) {
                if (!other.manager_.isEmpty()) {
                    if (manager_.isEmpty()) {
                        manager_ = other.manager_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureManagerIsMutable();
                        manager_.addAll(other.manager_);
                    }
                    onChanged();
                }
            } else {
                if (!other.manager_.isEmpty()) {
                    // Same switch back to plain mode for manager when its field builder holds no
                    // entries.
                    if (managerBuilder_.isEmpty()) {
                        managerBuilder_.dispose();
                        managerBuilder_ = null;
                        manager_ = other.manager_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        managerBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getManagerFieldBuilder() : null;
                    } else {
                        managerBuilder_.addAllMessages(other.manager_);
                    }
                }
            }
            if (analystBuilder_ == null) {
                if (!other.analyst_.isEmpty()) {
                    if (analyst_.isEmpty()) {
                        analyst_ = other.analyst_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureAnalystIsMutable();
                        analyst_.addAll(other.analyst_);
                    }
                    onChanged();
                }
            } else {
                if (!other.analyst_.isEmpty()) {
                    // Same switch back to plain mode for analyst when its field builder holds no
                    // entries.
                    if (analystBuilder_.isEmpty()) {
                        analystBuilder_.dispose();
                        analystBuilder_ = null;
                        analyst_ = other.analyst_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        analystBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getAnalystFieldBuilder() : null;
                    } else {
                        analystBuilder_.addAllMessages(other.analyst_);
                    }
                }
            }
            if (other.getMaxSelect() != 0) {
                setMaxSelect(other.getMaxSelect());
            }
            // Reported even when nothing was copied, so a parent builder hears of every merge.
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and then merges it, rather than reading into this builder
         * directly. On a parse error the part read so far is still merged in the finally block
         * before the exception propagates.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ChooseSyncBa parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ChooseSyncBa) e.getUnfinishedMessage();
                // unwrapIOException yields the original I/O cause if there is one, so a stream
                // failure surfaces as that IOException instead of a parse error.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Copy-on-write: copies the current list into a new ArrayList only when this builder does
         * not yet own it, so a list shared with a built or merged message is never changed. Every
         * in-place change to owner_ calls this first.
         */
        private void ensureOwnerIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                owner_ = new ArrayList<BaBasic>(owner_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public List<BaBasic> getOwnerList() {
            // The plain list is wrapped unmodifiable so callers cannot change it and bypass the
            // copy-on-write bit.
            if (ownerBuilder_ == null) {
                return Collections.unmodifiableList(owner_);
            } else {
                return ownerBuilder_.getMessageList();
            }
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public int getOwnerCount() {
            if (ownerBuilder_ == null) {
                return owner_.size();
            } else {
                return ownerBuilder_.getCount();
            }
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public BaBasic getOwner(int index) {
            // Reads from whichever storage is active; an out-of-range index throws from the
            // underlying list.
            if (ownerBuilder_ == null) {
                return owner_.get(index);
            } else {
                return ownerBuilder_.getMessage(index);
            }
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder setOwner(
                int index, BaBasic value) {
            // Null is rejected before the list is copied or touched, so a failing call leaves the
            // builder unchanged.
            if (ownerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOwnerIsMutable();
                owner_.set(index, value);
                onChanged();
            } else {
                ownerBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder setOwner(
                int index, BaBasic.Builder builderForValue) {
            // Stores the result of builderForValue.build(), which is a snapshot; later changes to
            // that builder do not reach this list.
            if (ownerBuilder_ == null) {
                ensureOwnerIsMutable();
                owner_.set(index, builderForValue.build());
                onChanged();
            } else {
                ownerBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder addOwner(BaBasic value) {
            // Appends at the end; a null value throws NullPointerException without changing the
            // list.
            if (ownerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOwnerIsMutable();
                owner_.add(value);
                onChanged();
            } else {
                ownerBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder addOwner(
                int index, BaBasic value) {
            // Inserts at index and shifts later entries up; an index equal to getOwnerCount()
            // appends.
            if (ownerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOwnerIsMutable();
                owner_.add(index, value);
                onChanged();
            } else {
                ownerBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder addOwner(
                BaBasic.Builder builderForValue) {
            if (ownerBuilder_ == null) {
                ensureOwnerIsMutable();
                owner_.add(builderForValue.build());
                onChanged();
            } else {
                ownerBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder addOwner(
                int index, BaBasic.Builder builderForValue) {
            if (ownerBuilder_ == null) {
                ensureOwnerIsMutable();
                owner_.add(index, builderForValue.build());
                onChanged();
            } else {
                ownerBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder addAllOwner(
                Iterable<? extends BaBasic> values) {
            // Appends the entries of values in iteration order after any existing ones.
            if (ownerBuilder_ == null) {
                ensureOwnerIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, owner_);
                onChanged();
            } else {
                ownerBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder clearOwner() {
            // Drops the list instead of emptying it in place, since it may be shared. Clearing the
            // bit makes the next add copy into a fresh list.
            if (ownerBuilder_ == null) {
                owner_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                ownerBuilder_.clear();
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public Builder removeOwner(int index) {
            // Removes one entry and shifts later ones down, copying the list first if it is
            // shared.
            if (ownerBuilder_ == null) {
                ensureOwnerIsMutable();
                owner_.remove(index);
                onChanged();
            } else {
                ownerBuilder_.remove(index);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public BaBasic.Builder getOwnerBuilder(
                int index) {
            // Switches owner to field-builder mode for good. Edits made through the returned
            // builder show up in the next build.
            return getOwnerFieldBuilder().getBuilder(index);
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public BaBasicOrBuilder getOwnerOrBuilder(
                int index) {
            // Returns the stored message in plain mode, or the live builder view when one exists.
            if (ownerBuilder_ == null) {
                return owner_.get(index);
            } else {
                return ownerBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public List<? extends BaBasicOrBuilder>
        getOwnerOrBuilderList() {
            if (ownerBuilder_ != null) {
                return ownerBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(owner_);
            }
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public BaBasic.Builder addOwnerBuilder() {
            // Appends a new entry starting from BaBasic's default instance and returns its
            // builder. This also switches owner to field-builder mode.
            return getOwnerFieldBuilder().addBuilder(
                    BaBasic.getDefaultInstance());
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public BaBasic.Builder addOwnerBuilder(
                int index) {
            return getOwnerFieldBuilder().addBuilder(
                    index, BaBasic.getDefaultInstance());
        }

        /**
         * repeated .qiuba.BaBasic owner = 1;
         */
        public List<BaBasic.Builder>
        getOwnerBuilderList() {
            // Returns live builders for all owner entries, forcing field-builder mode.
            return getOwnerFieldBuilder().getBuilderList();
        }

        /**
         * Moves the plain list into a new RepeatedFieldBuilderV3 on the first call. The bit tells
         * the field builder whether it may change that list in place or must copy it, and owner_
         * is then nulled so no code reads a stale list. Only the empty case in mergeFrom returns
         * owner to plain mode.
         */
        private RepeatedFieldBuilderV3<
                BaBasic, BaBasic.Builder, BaBasicOrBuilder>
        getOwnerFieldBuilder() {
            if (ownerBuilder_ == null) {
                ownerBuilder_ = new RepeatedFieldBuilderV3<BaBasic, BaBasic.Builder, BaBasicOrBuilder>(
                        owner_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                owner_ = null;
            }
            return ownerBuilder_;
        }

        /**
         * Same copy-on-write step as for owner, guarded by bit 2 for manager_.
         */
        private void ensureManagerIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                manager_ = new ArrayList<BaBasic>(manager_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public List<BaBasic> getManagerList() {
            if (managerBuilder_ == null) {
                return Collections.unmodifiableList(manager_);
            } else {
                return managerBuilder_.getMessageList();
            }
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public int getManagerCount() {
            if (managerBuilder_ == null) {
                return manager_.size();
            } else {
                return managerBuilder_.getCount();
            }
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public BaBasic getManager(int index) {
            if (managerBuilder_ == null) {
                return manager_.get(index);
            } else {
                return managerBuilder_.getMessage(index);
            }
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder setManager(
                int index, BaBasic value) {
            // As with owner, null is rejected before the manager list is touched.
            if (managerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureManagerIsMutable();
                manager_.set(index, value);
                onChanged();
            } else {
                managerBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder setManager(
                int index, BaBasic.Builder builderForValue) {
            if (managerBuilder_ == null) {
                ensureManagerIsMutable();
                manager_.set(index, builderForValue.build());
                onChanged();
            } else {
                managerBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder addManager(BaBasic value) {
            if (managerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureManagerIsMutable();
                manager_.add(value);
                onChanged();
            } else {
                managerBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder addManager(
                int index, BaBasic value) {
            if (managerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureManagerIsMutable();
                manager_.add(index, value);
                onChanged();
            } else {
                managerBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder addManager(
                BaBasic.Builder builderForValue) {
            if (managerBuilder_ == null) {
                ensureManagerIsMutable();
                manager_.add(builderForValue.build());
                onChanged();
            } else {
                managerBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder addManager(
                int index, BaBasic.Builder builderForValue) {
            if (managerBuilder_ == null) {
                ensureManagerIsMutable();
                manager_.add(index, builderForValue.build());
                onChanged();
            } else {
                managerBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder addAllManager(
                Iterable<? extends BaBasic> values) {
            // Appends the entries of values in iteration order after existing manager entries.
            if (managerBuilder_ == null) {
                ensureManagerIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, manager_);
                onChanged();
            } else {
                managerBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder clearManager() {
            // Replaces the list rather than emptying it, because it may be shared with a built
            // message.
            if (managerBuilder_ == null) {
                manager_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                managerBuilder_.clear();
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public Builder removeManager(int index) {
            if (managerBuilder_ == null) {
                ensureManagerIsMutable();
                manager_.remove(index);
                onChanged();
            } else {
                managerBuilder_.remove(index);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public BaBasic.Builder getManagerBuilder(
                int index) {
            // Calling this switches manager to field-builder mode for the rest of the builder's
            // life, except the empty case in mergeFrom.
            return getManagerFieldBuilder().getBuilder(index);
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public BaBasicOrBuilder getManagerOrBuilder(
                int index) {
            if (managerBuilder_ == null) {
                return manager_.get(index);
            } else {
                return managerBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public List<? extends BaBasicOrBuilder>
        getManagerOrBuilderList() {
            if (managerBuilder_ != null) {
                return managerBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(manager_);
            }
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public BaBasic.Builder addManagerBuilder() {
            return getManagerFieldBuilder().addBuilder(
                    BaBasic.getDefaultInstance());
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public BaBasic.Builder addManagerBuilder(
                int index) {
            return getManagerFieldBuilder().addBuilder(
                    index, BaBasic.getDefaultInstance());
        }

        /**
         * repeated .qiuba.BaBasic manager = 2;
         */
        public List<BaBasic.Builder>
        getManagerBuilderList() {
            return getManagerFieldBuilder().getBuilderList();
        }

        /**
         * Hands manager_ and its ownership bit to a new field builder, then nulls manager_ so only
         * the field builder is used.
         */
        private RepeatedFieldBuilderV3<
                BaBasic, BaBasic.Builder, BaBasicOrBuilder>
        getManagerFieldBuilder() {
            if (managerBuilder_ == null) {
                managerBuilder_ = new RepeatedFieldBuilderV3<
                        BaBasic, BaBasic.Builder, BaBasicOrBuilder>(
                        manager_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                manager_ = null;
            }
            return managerBuilder_;
        }

        /**
         * Same copy-on-write step as for owner, guarded by bit 4 for analyst_.
         */
        private void ensureAnalystIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                analyst_ = new ArrayList<BaBasic>(analyst_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public List<BaBasic> getAnalystList() {
            if (analystBuilder_ == null) {
                return Collections.unmodifiableList(analyst_);
            } else {
                return analystBuilder_.getMessageList();
            }
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public int getAnalystCount() {
            if (analystBuilder_ == null) {
                return analyst_.size();
            } else {
                return analystBuilder_.getCount();
            }
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public BaBasic getAnalyst(int index) {
            if (analystBuilder_ == null) {
                return analyst_.get(index);
            } else {
                return analystBuilder_.getMessage(index);
            }
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder setAnalyst(
                int index, BaBasic value) {
            // As with owner, null is rejected before the analyst list is touched.
            if (analystBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAnalystIsMutable();
                analyst_.set(index, value);
                onChanged();
            } else {
                analystBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder setAnalyst(
                int index, BaBasic.Builder builderForValue) {
            if (analystBuilder_ == null) {
                ensureAnalystIsMutable();
                analyst_.set(index, builderForValue.build());
                onChanged();
            } else {
                analystBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder addAnalyst(BaBasic value) {
            if (analystBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAnalystIsMutable();
                analyst_.add(value);
                onChanged();
            } else {
                analystBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder addAnalyst(
                int index, BaBasic value) {
            if (analystBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAnalystIsMutable();
                analyst_.add(index, value);
                onChanged();
            } else {
                analystBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder addAnalyst(
                BaBasic.Builder builderForValue) {
            if (analystBuilder_ == null) {
                ensureAnalystIsMutable();
                analyst_.add(builderForValue.build());
                onChanged();
            } else {
                analystBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder addAnalyst(
                int index, BaBasic.Builder builderForValue) {
            if (analystBuilder_ == null) {
                ensureAnalystIsMutable();
                analyst_.add(index, builderForValue.build());
                onChanged();
            } else {
                analystBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder addAllAnalyst(
                Iterable<? extends BaBasic> values) {
            // Appends the entries of values in iteration order after existing analyst entries.
            if (analystBuilder_ == null) {
                ensureAnalystIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, analyst_);
                onChanged();
            } else {
                analystBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder clearAnalyst() {
            // Replaces the list rather than emptying it, because it may be shared with a built
            // message.
            if (analystBuilder_ == null) {
                analyst_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                analystBuilder_.clear();
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public Builder removeAnalyst(int index) {
            if (analystBuilder_ == null) {
                ensureAnalystIsMutable();
                analyst_.remove(index);
                onChanged();
            } else {
                analystBuilder_.remove(index);
            }
            return this;
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public BaBasic.Builder getAnalystBuilder(
                int index) {
            // Calling this switches analyst to field-builder mode, as getOwnerBuilder does for
            // owner.
            return getAnalystFieldBuilder().getBuilder(index);
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public BaBasicOrBuilder getAnalystOrBuilder(
                int index) {
            if (analystBuilder_ == null) {
                return analyst_.get(index);
            } else {
                return analystBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public List<? extends BaBasicOrBuilder>
        getAnalystOrBuilderList() {
            if (analystBuilder_ != null) {
                return analystBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(analyst_);
            }
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public BaBasic.Builder addAnalystBuilder() {
            return getAnalystFieldBuilder().addBuilder(
                    BaBasic.getDefaultInstance());
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public BaBasic.Builder addAnalystBuilder(
                int index) {
            return getAnalystFieldBuilder().addBuilder(
                    index, BaBasic.getDefaultInstance());
        }

        /**
         * repeated .qiuba.BaBasic analyst = 3;
         */
        public List<BaBasic.Builder>
        getAnalystBuilderList() {
            return getAnalystFieldBuilder().getBuilderList();
        }

        /**
         * Hands analyst_ and its ownership bit to a new field builder, then nulls analyst_ so only
         * the field builder is used.
         */
        private RepeatedFieldBuilderV3<
                BaBasic, BaBasic.Builder, BaBasicOrBuilder>
        getAnalystFieldBuilder() {
            if (analystBuilder_ == null) {
                analystBuilder_ = new RepeatedFieldBuilderV3<BaBasic, BaBasic.Builder, BaBasicOrBuilder>(
                        analyst_,
                        ((bitField0_ & 0x00000004) == 0x00000004),
                        getParentForChildren(),
                        isClean());
                analyst_ = null;
            }
            return analystBuilder_;
        }

        /**
         * Returns the value that buildPartial will copy into the next message.
         */
        public int getMaxSelect() {
            return maxSelect_;
        }

        /**
         * Accepts any int, including zero and negatives; zero is the value writeTo leaves out of
         * the encoding.
         */
        public Builder setMaxSelect(int value) {

            maxSelect_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to zero, which encodes the same as never setting the field.
         */
        public Builder clearMaxSelect() {

            maxSelect_ = 0;
            onChanged();
            return this;
        }

        /**
         * Ignores the given set and returns this builder unchanged, so unknown fields never reach
         * a built message.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Likewise discards the set. Together with the parser skipping unknown tags, this message
         * does not keep any field it does not know.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa)
    }
}
