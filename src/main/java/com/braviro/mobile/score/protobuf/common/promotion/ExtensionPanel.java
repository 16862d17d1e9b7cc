/*
 * Defines a protobuf message with two repeated fields: tips, which holds StringValue wrappers as
 * field 1, and list, which holds nested PanelDetail messages as field 2. PanelDetail itself
 * carries three int32 fields, a string and two optional Int32Value wrappers. Bytes come in through
 * the static parseFrom overloads or PARSER, which run the stream-reading constructors, and a built
 * message cannot be changed afterwards. For each message, writeTo and getSerializedSize must emit
 * exactly the same fields so that length prefixes match the bytes. Each Builder edits either plain
 * copy-on-write lists or lazily created field builders, and unknown fields are skipped on read and
 * never kept.
 */
package com.braviro.mobile.score.protobuf.common.promotion;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
 * Holds the read-only message. Each list field is either the shared empty list or an unmodifiable
 * list, so getters hand the lists out directly without copying.
 */
public final class ExtensionPanel extends GeneratedMessageV3 implements ExtensionPanelOrBuilder {
    /**
     * Wire field numbers, also mixed into hashCode. They match the tags the parsing constructor
     * reads: 10 for field 1 and 18 for field 2.
     */
    public static final int LIST_FIELD_NUMBER = 2;
    public static final int TIPS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance built by the no-arg constructor. toBuilder and Builder.mergeFrom
     * compare against it by identity to skip work that would change nothing.
     */
    private static final ExtensionPanel DEFAULT_INSTANCE = new ExtensionPanel();
    /**
     * Parses by running the stream constructor. parsePartialFrom does no initialization check and
     * leaves that to the library's parseFrom wrappers, which always pass here because
     * isInitialized always returns true.
     */
    private static final Parser<ExtensionPanel> PARSER = new AbstractParser<ExtensionPanel>() {
        @Override
        public ExtensionPanel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ExtensionPanel(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Repeated field 1, kept in the order its elements were read or added. Elements are
     * StringValue wrappers, not bare strings.
     */
    private List<StringValue> tips_;
    private List<PanelDetail> list_;

    /**
     * Empty constructor behind DEFAULT_INSTANCE. The parsing constructor also starts from it, so a
     * field absent from the input stays as the shared empty list.
     */
    private ExtensionPanel() {
        tips_ = Collections.emptyList();
        list_ = Collections.emptyList();
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, and appends each field 1 or
     * field 2 element to its list. A tag is (field << 3) | wire type, so 10 is field 1 and 18 is
     * field 2, both length-delimited. Any other tag is skipped and dropped. mutable_bitField0_
     * records which list has already been swapped for a fresh ArrayList.
     */
    private ExtensionPanel(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField returns false on an end-group tag, which ends this message
                        // just as tag 0 does. Otherwise it consumes and discards the unknown
                        // field's bytes.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The first occurrence replaces the immutable empty list with a private
                        // ArrayList, and later occurrences append to it. For example, three
                        // field-1 records give a three-element list in input order.
                        if ((mutable_bitField0_ & 0X00000001) != 0x00000001) {
                            tips_ = new ArrayList<StringValue>();
                            mutable_bitField0_ |= 0X00000001;
                        }
                        // readMessage reads a length prefix and then parses exactly that many
                        // bytes as a StringValue. It throws if those nested bytes are malformed.
                        tips_.add(input.readMessage(StringValue.parser(), extensionRegistry));
                        break;
                    }
                    case 18: {
                        if ((mutable_bitField0_ & 0X00000002) != 0x00000002) {
                            list_ = new ArrayList<PanelDetail>();
                            mutable_bitField0_ |= 0X00000002;
                        }
                        list_.add(input.readMessage(PanelDetail.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this half-filled message to the exception, so a Builder's mergeFrom can
            // keep whatever elements were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped the same way, so callers only ever see
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message carried by the
            // exception holds read-only lists. A list that was never replaced is still the
            // immutable empty list and needs no wrapping.
            if ((mutable_bitField0_ & 0X00000001) == 0x00000001) {
                tips_ = Collections.unmodifiableList(tips_);
            }
            if ((mutable_bitField0_ & 0X00000002) == 0x00000002) {
                list_ = Collections.unmodifiableList(list_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which then assigns both list fields directly.
     */
    private ExtensionPanel(Builder builder) {
        super(builder);
    }

    public static ExtensionPanel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_descriptor;
    }

    public static Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns a fresh empty Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several panels can be read back to
     * back from one stream. The library returns null instead of a message when the stream is
     * already at its end.
     */
    public static ExtensionPanel parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ExtensionPanel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<ExtensionPanel> parser() {
        return PARSER;
    }

    /**
     * Compares the two lists element by element and in order. An object of another class goes to
     * the library's descriptor-based comparison. Unknown fields are not compared, which is
     * consistent with their never being kept.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtensionPanel)) {
            return super.equals(obj);
        }
        ExtensionPanel other = (ExtensionPanel)obj;

        boolean result = true;
        result = result && getTipsList().equals(other.getTipsList());
        result = result && getListList().equals(other.getListList());
        return result;
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getListCount() - 1.
     */
    @Override
    public PanelDetail getList(int index) {
        return list_.get(index);
    }

    @Override
    public int getListCount() {
        return list_.size();
    }

    @Override
    public List<PanelDetail> getListList() {
        return list_;
    }

    /**
     * The stored PanelDetail already implements PanelDetailOrBuilder, so the element is returned
     * as it is.
     */
    @Override
    public PanelDetailOrBuilder getListOrBuilder(int index) {
        return list_.get(index);
    }

    /**
     * Returns the same read-only list. The wildcard type lets the Builder's version of this method
     * return live sub-builders through the same interface.
     */
    @Override
    public List<? extends PanelDetailOrBuilder> getListOrBuilderList() {
        return list_;
    }

    @Override
    public Parser<ExtensionPanel> getParserForType() {
        return PARSER;
    }

    /**
     * For each element, adds the tag, the length varint and the element's own size, then caches
     * the total in memoizedSize, where -1 means not yet computed. The cache stays valid because
     * the message cannot change. For example, a tip whose StringValue encodes to 5 bytes costs 1
     * tag byte + 1 length byte + 5 = 7 bytes, so two such tips give 14.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // These loops must visit the same elements in the same order as writeTo, because a parent
        // writes this figure as the length prefix before writeTo emits the bytes.
        for (int i = 0; i < tips_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, tips_.get(i));
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, list_.get(i));
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public StringValue getTips(int index) {
        return tips_.get(index);
    }

    @Override
    public int getTipsCount() {
        return tips_.size();
    }

    @Override
    public List<StringValue> getTipsList() {
        return tips_;
    }

    @Override
    public StringValueOrBuilder getTipsOrBuilder(int index) {
        return tips_.get(index);
    }

    @Override
    public List<? extends StringValueOrBuilder> getTipsOrBuilderList() {
        return tips_;
    }

    /**
     * Always reports an empty set, because the parser skips unknown tags and the Builder ignores
     * calls that would set unknown fields.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Mixes in the descriptor and, for each non-empty list, its field number and the list's hash,
     * then caches the result in memoizedHashCode. Empty lists add nothing, so messages that are
     * equal under equals also hash alike. A result of exactly 0 looks the same as "not yet
     * computed" and would be recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getTipsCount() > 0) {
            hash = (37 * hash) + TIPS_FIELD_NUMBER;
            hash = (53 * hash) + getTipsList().hashCode();
        }
        if (getListCount() > 0) {
            hash = (37 * hash) + LIST_FIELD_NUMBER;
            hash = (53 * hash) + getListList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Supplies the reflection table that the descriptor-based API, such as getField and setField,
     * uses to reach the typed accessors. ensureFieldAccessorsInitialized binds the table to these
     * classes on first use.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_fieldAccessorTable.ensureFieldAccessorsInitialized(ExtensionPanel.class, Builder.class);
    }

    /**
     * Returns the cached answer. No field is required, so the first call stores 1 and returns
     * true.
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
     * Writes every tip as field 1 and then every list element as field 2, each with a length
     * prefix. An empty message writes zero bytes. The order and the content must match
     * getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < tips_.size(); i++) {
            output.writeMessage(1, tips_.get(i));
        }
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(2, list_.get(i));
        }
    }

    /**
     * Copies the prototype's lists into a new Builder. mergeFrom adopts non-empty immutable lists
     * without copying them, so this stays cheap until the Builder is edited.
     */
    public static Builder newBuilder(ExtensionPanel prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ExtensionPanel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ExtensionPanel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExtensionPanel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExtensionPanel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException unwraps an InvalidProtocolBufferException that wraps a plain
     * IOException and rethrows that IOException.
     */
    public static ExtensionPanel parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ExtensionPanel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads the whole stream up to its end as one message, unlike parseDelimitedFrom, which reads
     * a length-prefixed message.
     */
    public static ExtensionPanel parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ExtensionPanel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a Builder nested under a parent builder, so changes made to it mark the parent as
     * changed.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance needs no merge, so it gets a plain new Builder. Any other message is
     * copied in through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public ExtensionPanel getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of ExtensionPanel. Each list is held in one of two modes: a plain List
     * whose ownership is tracked by a bit in bitField0_, or a RepeatedFieldBuilderV3 once nested
     * builders are requested. Every accessor checks which mode is active, because in builder mode
     * the plain list field is null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExtensionPanelOrBuilder {
        private List<PanelDetail> list_ = Collections.emptyList();
        private RepeatedFieldBuilderV3<PanelDetail, PanelDetail.Builder, PanelDetailOrBuilder> listBuilder_;
        private List<StringValue> tips_ = Collections.emptyList();
        private RepeatedFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> tipsBuilder_;
        /**
         * Bit 0x1 set means tips_ is an ArrayList owned by this Builder and may be written in
         * place, and bit 0x2 means the same for list_. A clear bit means the list may be shared
         * with a built message or may be the empty list, so it must be copied before any write.
         */
        private int bitField0_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write step: copies the current contents into a new ArrayList the first time a
         * write follows a clear, a merge that adopted a list, or a build. For example, after
         * buildPartial hands list_ to a message and clears bit 0x2, the next addList copies the
         * two existing elements into a new list and leaves the built message's list untouched.
         */
        private void ensureListIsMutable() {
            if ((bitField0_ & 0X00000002) != 0X00000002) {
                list_ = new ArrayList<PanelDetail>(list_);
                bitField0_ |= 0X00000002;
            }
        }

        private void ensureTipsIsMutable() {
            if ((bitField0_ & 0X00000001) != 0X00000001) {
                tips_ = new ArrayList<StringValue>(tips_);
                bitField0_ |= 0X00000001;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_descriptor;
        }

        /**
         * Switches list into builder mode on the first call. The RepeatedFieldBuilderV3 takes the
         * current list, and the bit tells it whether it may write to that list directly. list_ is
         * then set to null so every later call goes through listBuilder_, and getParentForChildren
         * lets edits to element builders mark this Builder as changed.
         */
        private RepeatedFieldBuilderV3<PanelDetail, PanelDetail.Builder, PanelDetailOrBuilder> getListFieldBuilder() {
            if (listBuilder_ == null) {
                listBuilder_ = new RepeatedFieldBuilderV3<PanelDetail, PanelDetail.Builder, PanelDetailOrBuilder>(list_, (bitField0_ & 0X00000002) == 0X00000002, getParentForChildren(), isClean());
                list_ = null;
            }
            return listBuilder_;
        }

        private RepeatedFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getTipsFieldBuilder() {
            if (tipsBuilder_ == null) {
                tipsBuilder_ = new RepeatedFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(tips_, (bitField0_ & 0X00000001) == 0X00000001, getParentForChildren(), isClean());
                tips_ = null;
            }
            return tipsBuilder_;
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is on, both lists enter builder mode at
         * construction and the plain-list paths are never taken.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getTipsFieldBuilder();
                getListFieldBuilder();
            }
        }

        /**
         * Appends every value in iteration order and keeps duplicates. In plain mode the list is
         * first made private, so a shared list is never modified.
         */
        public Builder addAllList(Iterable<? extends PanelDetail> values) {
            if (listBuilder_ == null) {
                ensureListIsMutable();
                AbstractMessageLite.Builder.addAll(values, list_);
                onChanged();
            } else {
                listBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder addAllTips(Iterable<? extends StringValue> values) {
            if (tipsBuilder_ == null) {
                ensureTipsIsMutable();
                AbstractMessageLite.Builder.addAll(values, tips_);
                onChanged();
            } else {
                tipsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Inserts at index and shifts later elements right. The index may range from 0 to the
         * current count, and anything outside that range throws IndexOutOfBoundsException. In
         * plain mode a null value throws NullPointerException before the list is copied.
         */
        public Builder addList(int index, PanelDetail value) {
            if (listBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.add(index, value);
                onChanged();
            } else {
                listBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * Appends at the end. A null value throws NullPointerException before any copy is made.
         */
        public Builder addList(PanelDetail value) {
            if (listBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.add(value);
                onChanged();
            } else {
                listBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Forces builder mode and appends a new builder seeded with the default PanelDetail. Edits
         * made later through the returned builder appear in the next build of this panel.
         */
        public PanelDetail.Builder addListBuilder() {
            return getListFieldBuilder().addBuilder(PanelDetail.getDefaultInstance());
        }

        public PanelDetail.Builder addListBuilder(int index) {
            return getListFieldBuilder().addBuilder(index, PanelDetail.getDefaultInstance());
        }

        /**
         * Follows the same insert rules as addList(int, PanelDetail): the index ranges from 0 to
         * the count, and null is rejected.
         */
        public Builder addTips(int index, StringValue value) {
            if (tipsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTipsIsMutable();
                tips_.add(index, value);
                onChanged();
            } else {
                tipsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addTips(StringValue value) {
            if (tipsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTipsIsMutable();
                tips_.add(value);
                onChanged();
            } else {
                tipsBuilder_.addMessage(value);
            }
            return this;
        }

        public StringValue.Builder addTipsBuilder() {
            return getTipsFieldBuilder().addBuilder(StringValue.getDefaultInstance());
        }

        public StringValue.Builder addTipsBuilder(int index) {
            return getTipsFieldBuilder().addBuilder(index, StringValue.getDefaultInstance());
        }

        /**
         * Builds the given builder immediately and stores the resulting message, so later changes
         * to builderForValue do not reach this list.
         */
        public Builder addList(int index, PanelDetail.Builder builderForValue) {
            if (listBuilder_ == null) {
                ensureListIsMutable();
                list_.add(index, builderForValue.build());
                onChanged();
            } else {
                listBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addList(PanelDetail.Builder builderForValue) {
            if (listBuilder_ == null) {
                ensureListIsMutable();
                list_.add(builderForValue.build());
                onChanged();
            } else {
                listBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addTips(int index, StringValue.Builder builderForValue) {
            if (tipsBuilder_ == null) {
                ensureTipsIsMutable();
                tips_.add(index, builderForValue.build());
                onChanged();
            } else {
                tipsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addTips(StringValue.Builder builderForValue) {
            if (tipsBuilder_ == null) {
                ensureTipsIsMutable();
                tips_.add(builderForValue.build());
                onChanged();
            } else {
                tipsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public ExtensionPanel build() {
            ExtensionPanel result = buildPartial();
            if (!result.isInitialized()) {
                throw Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands each list to the new message. In plain mode an owned ArrayList is wrapped
         * read-only and its bit cleared, so the message and the Builder share the list until the
         * Builder's next write copies it. A list this Builder does not own is already immutable
         * and is shared as it is. In builder mode the field builder produces the list.
         */
        @Override
        public ExtensionPanel buildPartial() {
            ExtensionPanel result = new ExtensionPanel(this);
            if (tipsBuilder_ == null) {
                if (((bitField0_ & 0X00000001) == 0X00000001)) {
                    tips_ = Collections.unmodifiableList(tips_);
                    bitField0_ = (bitField0_ & (~0X00000001));
                }
                result.tips_ = tips_;
            } else {
                result.tips_ = tipsBuilder_.build();
            }
            if (listBuilder_ == null) {
                if (((bitField0_ & 0X00000002) == 0X00000002)) {
                    list_ = Collections.unmodifiableList(list_);
                    bitField0_ = (bitField0_ & (~0X00000002));
                }
                result.list_ = list_;
            } else {
                result.list_ = listBuilder_.build();
            }
            onBuilt();
            return result;
        }

        /**
         * Returns both lists to empty. In plain mode the shared empty list is restored and its bit
         * cleared, while an active field builder is emptied and stays in builder mode.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (tipsBuilder_ == null) {
                tips_ = Collections.emptyList();
                bitField0_ = (bitField0_ & (~0X00000001));
            } else {
                tipsBuilder_.clear();
            }
            if (listBuilder_ == null) {
                list_ = Collections.emptyList();
                bitField0_ = (bitField0_ & (~0X00000002));
            } else {
                listBuilder_.clear();
            }
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        /**
         * Empties list without leaving builder mode, so field 2 then writes nothing.
         */
        public Builder clearList() {
            if (listBuilder_ == null) {
                list_ = Collections.emptyList();
                bitField0_ = (bitField0_ & (~0X00000002));
                onChanged();
            } else {
                listBuilder_.clear();
            }
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        public Builder clearTips() {
            if (tipsBuilder_ == null) {
                tips_ = Collections.emptyList();
                bitField0_ = (bitField0_ & (~0X00000001));
                onChanged();
            } else {
                tipsBuilder_.clear();
            }
            return this;
        }

        @Override
        public ExtensionPanel getDefaultInstanceForType() {
            return ExtensionPanel.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_descriptor;
        }

        /**
         * Reads from whichever store is active. In builder mode, an element that has a handed-out
         * sub-builder is built from that sub-builder.
         */
        @Override
        public PanelDetail getList(int index) {
            if (listBuilder_ == null) {
                return list_.get(index);
            } else {
                return listBuilder_.getMessage(index);
            }
        }

        /**
         * Forces builder mode and returns a live builder for the element at index. Changes made
         * through it show up when this panel is built.
         */
        public PanelDetail.Builder getListBuilder(int index) {
            return getListFieldBuilder().getBuilder(index);
        }

        public List<PanelDetail.Builder> getListBuilderList() {
            return getListFieldBuilder().getBuilderList();
        }

        @Override
        public int getListCount() {
            if (listBuilder_ == null) {
                return list_.size();
            } else {
                return listBuilder_.getCount();
            }
        }

        /**
         * In plain mode returns a read-only view, so callers cannot get around the copy-on-write
         * bits. In builder mode returns the field builder's own message list.
         */
        @Override
        public List<PanelDetail> getListList() {
            if (listBuilder_ == null) {
                return Collections.unmodifiableList(list_);
            } else {
                return listBuilder_.getMessageList();
            }
        }

        @Override
        public PanelDetailOrBuilder getListOrBuilder(int index) {
            if (listBuilder_ == null) {
                return list_.get(index);
            } else {
                return listBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends PanelDetailOrBuilder> getListOrBuilderList() {
            if (listBuilder_ != null) {
                return listBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(list_);
            }
        }

        @Override
        public StringValue getTips(int index) {
            if (tipsBuilder_ == null) {
                return tips_.get(index);
            } else {
                return tipsBuilder_.getMessage(index);
            }
        }

        public StringValue.Builder getTipsBuilder(int index) {
            return getTipsFieldBuilder().getBuilder(index);
        }

        public List<StringValue.Builder> getTipsBuilderList() {
            return getTipsFieldBuilder().getBuilderList();
        }

        @Override
        public int getTipsCount() {
            if (tipsBuilder_ == null) {
                return tips_.size();
            } else {
                return tipsBuilder_.getCount();
            }
        }

        @Override
        public List<StringValue> getTipsList() {
            if (tipsBuilder_ == null) {
                return Collections.unmodifiableList(tips_);
            } else {
                return tipsBuilder_.getMessageList();
            }
        }

        @Override
        public StringValueOrBuilder getTipsOrBuilder(int index) {
            if (tipsBuilder_ == null) {
                return tips_.get(index);
            } else {
                return tipsBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends StringValueOrBuilder> getTipsOrBuilderList() {
            if (tipsBuilder_ != null) {
                return tipsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(tips_);
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_fieldAccessorTable.ensureFieldAccessorsInitialized(ExtensionPanel.class, Builder.class);
        }

        /**
         * Always true, because no field of this message is required.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * A message of exactly this type takes the typed merge below. Any other Message goes to
         * the library's reflective merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ExtensionPanel) {
                return mergeFrom((ExtensionPanel) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends the other message's tips and list elements after this Builder's own, keeping
         * their order and any duplicates, and returns at once when merging the default instance.
         * For example, tips [a] merged with other tips [b, c] give [a, b, c]. When this side is
         * empty, the other message's immutable list is adopted without copying and the ownership
         * bit is cleared, so the next write copies the list instead of changing the other message.
         */
        public Builder mergeFrom(ExtensionPanel other) {
            if (other == ExtensionPanel.getDefaultInstance()) {
                return this;
            }
            if (tipsBuilder_ == null) {
                if (!other.tips_.isEmpty()) {
                    if (tips_.isEmpty()) {
                        tips_ = other.tips_;
                        bitField0_ = (bitField0_ & (~0X00000001));
                    } else {
                        ensureTipsIsMutable();
                        tips_.addAll(other.tips_);
                    }
                    onChanged();
                }
            } else {
                // In builder mode, an empty field builder is discarded so the other list can be
                // adopted directly. The field builder is recreated only when
                // alwaysUseFieldBuilders requires builder mode at all times.
                if (!other.tips_.isEmpty()) {
                    if (tipsBuilder_.isEmpty()) {
                        tipsBuilder_.dispose();
                        tipsBuilder_ = null;
                        tips_ = other.tips_;
                        bitField0_ = (bitField0_ & (~0X00000001));
                        tipsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTipsFieldBuilder() : null;
                    } else {
                        tipsBuilder_.addAllMessages(other.tips_);
                    }
                }
            }
            if (listBuilder_ == null) {
                if (!other.list_.isEmpty()) {
                    if (list_.isEmpty()) {
                        list_ = other.list_;
                        bitField0_ = (bitField0_ & (~0X00000002));
                    } else {
                        ensureListIsMutable();
                        list_.addAll(other.list_);
                    }
                    onChanged();
                }
            } else {
                if (!other.list_.isEmpty()) {
                    if (listBuilder_.isEmpty()) {
                        listBuilder_.dispose();
                        listBuilder_ = null;
                        list_ = other.list_;
                        bitField0_ = (bitField0_ & (~0X00000002));
                        listBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getListFieldBuilder() : null;
                    } else {
                        listBuilder_.addAllMessages(other.list_);
                    }
                }
            }
            // Runs whenever other is not the default instance, even if both of its lists were
            // empty, and so notifies any parent builder.
            onChanged();
            return this;
        }

        /**
         * Parses a whole ExtensionPanel from the stream and merges it into this Builder. If
         * parsing fails, the finally block still merges the unfinished message from the exception
         * before the underlying IOException is rethrown, so elements read before the error are
         * kept.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ExtensionPanel parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ExtensionPanel) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Ignores the given set and returns this Builder, so unknown fields can never be attached
         * this way.
         */
        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Removes the element at index and shifts later ones left. An index outside 0 to count - 1
         * throws IndexOutOfBoundsException.
         */
        public Builder removeList(int index) {
            if (listBuilder_ == null) {
                ensureListIsMutable();
                list_.remove(index);
                onChanged();
            } else {
                listBuilder_.remove(index);
            }
            return this;
        }

        public Builder removeTips(int index) {
            if (tipsBuilder_ == null) {
                ensureTipsIsMutable();
                tips_.remove(index);
                onChanged();
            } else {
                tipsBuilder_.remove(index);
            }
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        /**
         * Replaces the element at index, which must already exist (0 to count - 1). In plain mode
         * null is rejected before the list is copied.
         */
        public Builder setList(int index, PanelDetail value) {
            if (listBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureListIsMutable();
                list_.set(index, value);
                onChanged();
            } else {
                listBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Builds builderForValue now and stores that snapshot.
         */
        public Builder setList(int index, PanelDetail.Builder builderForValue) {
            if (listBuilder_ == null) {
                ensureListIsMutable();
                list_.set(index, builderForValue.build());
                onChanged();
            } else {
                listBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Ignored like mergeUnknownFields, so this Builder never holds unknown fields.
         */
        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Follows the same rules as setList, applied to field 1.
         */
        public Builder setTips(int index, StringValue value) {
            if (tipsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTipsIsMutable();
                tips_.set(index, value);
                onChanged();
            } else {
                tipsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setTips(int index, StringValue.Builder builderForValue) {
            if (tipsBuilder_ == null) {
                ensureTipsIsMutable();
                tips_.set(index, builderForValue.build());
                onChanged();
            } else {
                tipsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
    }

    /**
     * Nested message that describes one panel entry. The three int32 fields and the string follow
     * proto3 rules: zero and the empty string are defaults and are never written. remainNum and
     * remainMinutes are Int32Value wrappers whose null reference means absent, so a present zero
     * can be told apart from no value at all.
     */
    public static final class PanelDetail extends GeneratedMessageV3 implements PanelDetailOrBuilder {
        /**
         * Wire field numbers 1 to 6, also mixed into hashCode.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MAX_HOURS_FIELD_NUMBER = 4;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int PRICE_FIELD_NUMBER = 3;
        public static final int REMAIN_MINUTES_FIELD_NUMBER = 6;
        public static final int REMAIN_NUM_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final PanelDetail DEFAULT_INSTANCE = new PanelDetail();
        private static final Parser<PanelDetail> PARSER = new AbstractParser<PanelDetail>() {
            @Override
            public PanelDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PanelDetail(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int id_;
        private int maxHours_;
        /**
         * Holds either a String or a UTF-8 ByteString. getName and getNameBytes each convert on
         * demand and cache the converted form here, and volatile makes that cached form visible to
         * other threads.
         */
        private volatile Object name_;
        private int price_;
        /**
         * Null means field 6 is absent, and the getters then return the default Int32Value.
         */
        private Int32Value remainMinutes_;
        /**
         * Null means field 5 is absent, and the getters then return the default Int32Value.
         */
        private Int32Value remainNum_;

        private PanelDetail() {
            name_ = "";
        }

        /**
         * Reads tags until tag 0 or an end-group tag. Varint tags 8, 24 and 32 are fields 1, 3 and
         * 4, since (n << 3) | 0 gives those values, and length-delimited tags 18, 42 and 50 are
         * fields 2, 5 and 6, since (n << 3) | 2 gives those. A scalar seen twice keeps its last
         * value, and unknown tags are skipped and dropped.
         */
        private PanelDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 8: {
                            id_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, so after parsing name_ only ever holds a valid
                            // String.
                            String s = input.readStringRequireUtf8();
                            name_ = s;
                            break;
                        }
                        case 24: {
                            // Read as a plain int32. A negative value arrives as a ten-byte varint
                            // and decodes back to the same negative int.
                            int rawValue = input.readInt32();
                            price_ = rawValue;
                            break;
                        }
                        case 32: {
                            int rawValue = input.readInt32();
                            maxHours_ = rawValue;
                            break;
                        }
                        case 42: {
                            Int32Value.Builder subBuilder = null;
                            // A second occurrence of field 5 is merged into the first rather than
                            // replacing it: the earlier value becomes a builder and the new one is
                            // merged on top. Under proto3 merge rules a non-zero later value wins.
                            // For example, 3 then 5 gives 5, but 3 then an empty wrapper (value 0)
                            // keeps 3.
                            if (remainNum_ != null) {
                                subBuilder = remainNum_.toBuilder();
                            }
                            remainNum_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(remainNum_);
                                remainNum_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 50: {
                            Int32Value.Builder subBuilder = null;
                            if (remainMinutes_ != null) {
                                subBuilder = remainMinutes_.toBuilder();
                            }
                            remainMinutes_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(remainMinutes_);
                                remainMinutes_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Follows the same recovery path as the outer parser: the partly filled detail
                // travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        private PanelDetail(Builder builder) {
            super(builder);
        }

        public static PanelDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_PanelDetail_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PanelDetail parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PanelDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<PanelDetail> parser() {
            return PARSER;
        }

        /**
         * Scalars and the name are compared by value. Each wrapper must be present on both sides
         * or absent on both before its values are compared. So an absent remainNum and a present
         * remainNum holding 0 are unequal, even though getRemainNum returns a zero value for both.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PanelDetail)) {
                return super.equals(obj);
            }
            PanelDetail other = (PanelDetail)obj;

            boolean result = true;
            result = result && (getId() == other.getId());
            result = result && getName().equals(other.getName());
            result = result && (getPrice() == other.getPrice());
            result = result && (getMaxHours() == other.getMaxHours());
            result = result && (hasRemainNum() == other.hasRemainNum());
            if (hasRemainNum()) {
                result = result && getRemainNum().equals(other.getRemainNum());
            }
            result = result && (hasRemainMinutes() == other.hasRemainMinutes());
            if (hasRemainMinutes()) {
                result = result && getRemainMinutes().equals(other.getRemainMinutes());
            }
            return result;
        }

        @Override
        public int getId() {
            return id_;
        }

        @Override
        public int getMaxHours() {
            return maxHours_;
        }

        /**
         * If name_ still holds bytes, decodes them as UTF-8 once and caches the String, so later
         * calls skip the decode.
         */
        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * Encodes the String as UTF-8 and caches the ByteString in its place. getSerializedSize
         * and writeTo both call this, so after either one runs, name_ holds the byte form until
         * getName converts it back.
         */
        @Override
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<PanelDetail> getParserForType() {
            return PARSER;
        }

        @Override
        public int getPrice() {
            return price_;
        }

        /**
         * An absent wrapper reads as the default Int32Value with value 0. Use hasRemainMinutes to
         * tell absent apart from zero.
         */
        @Override
        public Int32Value getRemainMinutes() {
            return remainMinutes_ == null ? Int32Value.getDefaultInstance() : remainMinutes_;
        }

        @Override
        public Int32ValueOrBuilder getRemainMinutesOrBuilder() {
            return getRemainMinutes();
        }

        @Override
        public Int32Value getRemainNum() {
            return remainNum_ == null ? Int32Value.getDefaultInstance() : remainNum_;
        }

        @Override
        public Int32ValueOrBuilder getRemainNumOrBuilder() {
            return getRemainNum();
        }

        /**
         * Counts only the fields that writeTo will emit: non-zero ints, a non-empty name and
         * present wrappers. For example, id 150 costs 1 tag byte plus a 2-byte varint, 3 bytes in
         * all. Price -1 costs 1 + 10 = 11 bytes, and an empty detail totals 0. The result is
         * cached in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, name_);
            }
            if (price_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, price_);
            }
            if (maxHours_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, maxHours_);
            }
            // A present wrapper is counted even when its value is 0, costing 2 bytes (the tag and
            // a zero length). That is how presence survives a round trip.
            if (remainNum_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getRemainNum());
            }
            if (remainMinutes_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getRemainMinutes());
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public boolean hasRemainMinutes() {
            return remainMinutes_ != null;
        }

        @Override
        public boolean hasRemainNum() {
            return remainNum_ != null;
        }

        /**
         * Mixes in every scalar and the name unconditionally, but each wrapper only when it is
         * present, in step with equals. The result is cached in memoizedHashCode, where 0 means
         * not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + PRICE_FIELD_NUMBER;
            hash = (53 * hash) + getPrice();
            hash = (37 * hash) + MAX_HOURS_FIELD_NUMBER;
            hash = (53 * hash) + getMaxHours();
            if (hasRemainNum()) {
                hash = (37 * hash) + REMAIN_NUM_FIELD_NUMBER;
                hash = (53 * hash) + getRemainNum().hashCode();
            }
            if (hasRemainMinutes()) {
                hash = (37 * hash) + REMAIN_MINUTES_FIELD_NUMBER;
                hash = (53 * hash) + getRemainMinutes().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_PanelDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(PanelDetail.class, Builder.class);
        }

        /**
         * Cached the same way as ExtensionPanel.isInitialized. No field is required, so it always
         * returns true.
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
         * Writes fields in ascending field-number order, under the same conditions
         * getSerializedSize uses. Changing a condition in one without the other would make a
         * parent's length prefix disagree with the bytes actually written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, name_);
            }
            if (price_ != 0) {
                output.writeInt32(3, price_);
            }
            if (maxHours_ != 0) {
                output.writeInt32(4, maxHours_);
            }
            if (remainNum_ != null) {
                output.writeMessage(5, getRemainNum());
            }
            if (remainMinutes_ != null) {
                output.writeMessage(6, getRemainMinutes());
            }
        }

        /**
         * Copies the prototype's set fields into a fresh Builder via mergeFrom. mergeFrom skips
         * zero ints and an empty name, which are already the Builder's defaults, so the copy is
         * still exact.
         */
        public static Builder newBuilder(PanelDetail prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PanelDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PanelDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PanelDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PanelDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PanelDetail parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PanelDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PanelDetail parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PanelDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public PanelDetail getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Holds each scalar directly. Each wrapper is held either as a plain message or, once
         * getRemainNumBuilder or getRemainMinutesBuilder is called, inside a SingleFieldBuilderV3.
         * At most one of each pair is non-null at any time.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PanelDetailOrBuilder {
            private int id_;
            private int maxHours_;
            /**
             * Holds a String or a ByteString, like the message's name_, and is converted lazily by
             * getName and getNameBytes.
             */
            private Object name_ = "";
            private int price_;
            private Int32Value remainMinutes_;
            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> remainMinutesBuilder_;
            private Int32Value remainNum_;
            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> remainNumBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_PanelDetail_descriptor;
            }

            /**
             * Enters builder mode for field 6, seeded with the current value or, when the field is
             * absent, with the default instance, and nulls the plain field. From then on
             * hasRemainMinutes reports true, even if the value stays 0.
             */
            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getRemainMinutesFieldBuilder() {
                if (remainMinutesBuilder_ == null) {
                    remainMinutesBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(getRemainMinutes(), getParentForChildren(), isClean());
                    remainMinutes_ = null;
                }
                return remainMinutesBuilder_;
            }

            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getRemainNumFieldBuilder() {
                if (remainNumBuilder_ == null) {
                    remainNumBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(getRemainNum(), getParentForChildren(), isClean());
                    remainNum_ = null;
                }
                return remainNumBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public PanelDetail build() {
                PanelDetail result = buildPartial();
                if (!result.isInitialized()) {
                    throw Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message. name_ is passed in whatever form it currently
             * holds. Each wrapper comes from the plain field or from the field builder, and a null
             * plain field leaves that wrapper absent in the message.
             */
            @Override
            public PanelDetail buildPartial() {
                PanelDetail result = new PanelDetail(this);
                result.id_ = this.id_;
                result.name_ = this.name_;
                result.price_ = this.price_;
                result.maxHours_ = this.maxHours_;
                if (remainNumBuilder_ == null) {
                    result.remainNum_ = this.remainNum_;
                } else {
                    result.remainNum_ = remainNumBuilder_.build();
                }
                if (remainMinutesBuilder_ == null) {
                    result.remainMinutes_ = this.remainMinutes_;
                } else {
                    result.remainMinutes_ = remainMinutesBuilder_.build();
                }
                onBuilt();
                return result;
            }

            /**
             * Resets the scalars to 0 and the name to empty, and drops both wrappers together with
             * any field builders, so hasRemainNum and hasRemainMinutes become false.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.name_ = "";
                this.price_ = 0;
                this.maxHours_ = 0;
                if (remainNumBuilder_ == null) {
                    remainNum_ = null;
                } else {
                    remainNum_ = null;
                    remainNumBuilder_ = null;
                }
                if (remainMinutesBuilder_ == null) {
                    remainMinutes_ = null;
                } else {
                    remainMinutes_ = null;
                    remainMinutesBuilder_ = null;
                }
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearId() {
                id_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            public Builder clearMaxHours() {
                maxHours_ = 0;
                onChanged();
                return this;
            }

            /**
             * Restores the empty name taken from the default instance.
             */
            public Builder clearName() {
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                price_ = 0;
                onChanged();
                return this;
            }

            /**
             * Makes field 6 absent. In builder mode the field builder itself is dropped, because
             * its mere existence would make hasRemainMinutes true.
             */
            public Builder clearRemainMinutes() {
                if (remainMinutesBuilder_ == null) {
                    remainMinutes_ = null;
                    onChanged();
                } else {
                    remainMinutes_ = null;
                    remainMinutesBuilder_ = null;
                }
                return this;
            }

            public Builder clearRemainNum() {
                if (remainNumBuilder_ == null) {
                    remainNum_ = null;
                    onChanged();
                } else {
                    remainNum_ = null;
                    remainNumBuilder_ = null;
                }
                return this;
            }

            @Override
            public PanelDetail getDefaultInstanceForType() {
                return PanelDetail.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_PanelDetail_descriptor;
            }

            @Override
            public int getId() {
                return id_;
            }

            @Override
            public int getMaxHours() {
                return maxHours_;
            }

            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getPrice() {
                return price_;
            }

            @Override
            public Int32Value getRemainMinutes() {
                if (remainMinutesBuilder_ == null) {
                    return remainMinutes_ == null ? Int32Value.getDefaultInstance() : remainMinutes_;
                } else {
                    return remainMinutesBuilder_.getMessage();
                }
            }

            /**
             * Marks the Builder as changed and returns the live sub-builder, and calling it alone
             * makes field 6 present. For example, on an empty Builder, getRemainMinutesBuilder()
             * followed by build() yields a message whose hasRemainMinutes() is true and whose
             * field 6 takes 2 bytes with value 0.
             */
            public Int32Value.Builder getRemainMinutesBuilder() {
                onChanged();
                return getRemainMinutesFieldBuilder().getBuilder();
            }

            /**
             * Returns the live sub-builder in builder mode, and otherwise the stored message or
             * its default.
             */
            @Override
            public Int32ValueOrBuilder getRemainMinutesOrBuilder() {
                if (remainMinutesBuilder_ != null) {
                    return remainMinutesBuilder_.getMessageOrBuilder();
                } else {
                    return remainMinutes_ == null ? Int32Value.getDefaultInstance() : remainMinutes_;
                }
            }

            @Override
            public Int32Value getRemainNum() {
                if (remainNumBuilder_ == null) {
                    return remainNum_ == null ? Int32Value.getDefaultInstance() : remainNum_;
                } else {
                    return remainNumBuilder_.getMessage();
                }
            }

            public Int32Value.Builder getRemainNumBuilder() {
                onChanged();
                return getRemainNumFieldBuilder().getBuilder();
            }

            @Override
            public Int32ValueOrBuilder getRemainNumOrBuilder() {
                if (remainNumBuilder_ != null) {
                    return remainNumBuilder_.getMessageOrBuilder();
                } else {
                    return remainNum_ == null ? Int32Value.getDefaultInstance() : remainNum_;
                }
            }

            /**
             * True whenever a field builder exists, even one that still holds the default value.
             */
            @Override
            public boolean hasRemainMinutes() {
                return remainMinutesBuilder_ != null || remainMinutes_ != null;
            }

            @Override
            public boolean hasRemainNum() {
                return remainNumBuilder_ != null || remainNum_ != null;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ExtensionPanelOuterClass.internal_static_common_promotion_ExtensionPanel_PanelDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(PanelDetail.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PanelDetail) {
                    return mergeFrom((PanelDetail) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Applies proto3 merge rules: a non-zero scalar or non-empty name in other overwrites
             * this Builder's value, a zero or empty one leaves it alone, and present wrappers are
             * merged field by field. For example, this id 7 and price 20 merged with other id 0
             * and price 30 give id 7 and price 30.
             */
            public Builder mergeFrom(PanelDetail other) {
                if (other == PanelDetail.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (!other.getName().isEmpty()) {
                    // Copies the stored object directly, without re-encoding it.
                    name_ = other.name_;
                    onChanged();
                }
                if (other.getPrice() != 0) {
                    setPrice(other.getPrice());
                }
                if (other.getMaxHours() != 0) {
                    setMaxHours(other.getMaxHours());
                }
                if (other.hasRemainNum()) {
                    mergeRemainNum(other.getRemainNum());
                }
                if (other.hasRemainMinutes()) {
                    mergeRemainMinutes(other.getRemainMinutes());
                }
                onChanged();
                return this;
            }

            /**
             * Uses the same recovery as the outer Builder: fields parsed before a failure are
             * merged in before the IOException propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PanelDetail parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PanelDetail) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Combines value with any existing wrapper instead of replacing it, and adopts value
             * as it is when no wrapper is present. Under Int32Value merge rules, an existing 4
             * with an incoming 9 gives 9, while an existing 4 with an incoming 0 keeps 4.
             */
            public Builder mergeRemainMinutes(Int32Value value) {
                if (remainMinutesBuilder_ == null) {
                    if (remainMinutes_ != null) {
                        remainMinutes_ = Int32Value.newBuilder(remainMinutes_).mergeFrom(value).buildPartial();
                    } else {
                        remainMinutes_ = value;
                    }
                    onChanged();
                } else {
                    remainMinutesBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder mergeRemainNum(Int32Value value) {
                if (remainNumBuilder_ == null) {
                    if (remainNum_ != null) {
                        remainNum_ = Int32Value.newBuilder(remainNum_).mergeFrom(value).buildPartial();
                    } else {
                        remainNum_ = value;
                    }
                    onChanged();
                } else {
                    remainNumBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Accepts any int, including negatives. 0 is the proto3 default and is not written on
             * serialization.
             */
            public Builder setId(int value) {

                id_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Accepts any int. A value of 0 drops field 4 from the encoded output.
             */
            public Builder setMaxHours(int value) {

                maxHours_ = value;
                onChanged();
                return this;
            }

            /**
             * Rejects null. The empty string is the default and leaves field 2 out of the
             * encoding.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Rejects null, and checkByteStringIsUtf8 throws IllegalArgumentException for bytes
             * that are not valid UTF-8. This keeps the same guarantee the parser enforces with
             * readStringRequireUtf8.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                name_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * Accepts any int. A value of 0 drops field 3 from the encoded output.
             */
            public Builder setPrice(int value) {

                price_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Stores the wrapper and so makes field 6 present, even when its value is 0. In plain
             * mode a null value throws NullPointerException.
             */
            public Builder setRemainMinutes(Int32Value value) {
                if (remainMinutesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    remainMinutes_ = value;
                    onChanged();
                } else {
                    remainMinutesBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * Stores the wrapper and so makes field 5 present, even when its value is 0. In plain
             * mode a null value throws NullPointerException.
             */
            public Builder setRemainNum(Int32Value value) {
                if (remainNumBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    remainNum_ = value;
                    onChanged();
                } else {
                    remainNumBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * Builds builderForValue immediately, so later edits to it are not seen.
             */
            public Builder setRemainMinutes(Int32Value.Builder builderForValue) {
                if (remainMinutesBuilder_ == null) {
                    remainMinutes_ = builderForValue.build();
                    onChanged();
                } else {
                    remainMinutesBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setRemainNum(Int32Value.Builder builderForValue) {
                if (remainNumBuilder_ == null) {
                    remainNum_ = builderForValue.build();
                    onChanged();
                } else {
                    remainNumBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }
        }
    }


    /**
     * Read accessors shared by PanelDetail and its Builder, so code can inspect either one without
     * building. The has methods report whether a wrapper is present, which the getters alone
     * cannot show because they return a zero-valued default when it is absent.
     */
    public interface PanelDetailOrBuilder extends MessageOrBuilder {
        int getId();

        int getMaxHours();

        String getName();

        ByteString getNameBytes();

        int getPrice();

        Int32Value getRemainMinutes();

        Int32ValueOrBuilder getRemainMinutesOrBuilder();

        Int32Value getRemainNum();

        Int32ValueOrBuilder getRemainNumOrBuilder();

        boolean hasRemainMinutes();

        boolean hasRemainNum();
    }
}
