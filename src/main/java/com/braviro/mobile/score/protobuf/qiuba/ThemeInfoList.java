/*
 * Defines a protobuf message holding a repeated list of ThemeBasicInfo entries (field 1) and an
 * optional StringValue next-page flag (field 2), together with its mutable Builder. Bytes enter
 * through PARSER, which calls the stream constructor to read tags until end of input; the message
 * writes itself back through getSerializedSize and writeTo, which visit the fields in the same
 * order. The Builder keeps each field in one of two forms, a plain list or value or a lazily
 * created field builder, and every accessor checks which form is live. Unknown fields are skipped
 * on parse and discarded on merge, so they never survive a round trip.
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
 * <p>Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList}</p>
 */
public final class ThemeInfoList extends
        GeneratedMessageV3 implements
        ThemeInfoListOrBuilder {
    /**
     * Shared empty message built in the static block; toBuilder, newBuilder and mergeFrom compare
     * against it by identity to take fast paths.
     */
    private static final ThemeInfoList DEFAULT_INSTANCE;
    /**
     * Wire field numbers, used in hashCode; writeTo and getSerializedSize use the literals 1 and 2
     * directly.
     */
    public static final int THEME_LIST_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_FLAG_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Stateless parser returned by parser() and getParserForType(); every static parseFrom
     * overload routes through it.
     */
    private static final Parser<ThemeInfoList> PARSER;

    static {
        DEFAULT_INSTANCE = new ThemeInfoList();
        // parsePartialFrom only runs the stream constructor; the base parser's parseFrom also
        // checks isInitialized, which is always true for this type.
        PARSER = new AbstractParser<ThemeInfoList>() {
            @Override
            public ThemeInfoList parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ThemeInfoList(input, extensionRegistry);
            }
        };
    }

    /**
     * Not read in the message itself; buildPartial resets it to 0.
     */
    private int bitField0_;
    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means true; isInitialized also
     * honours 0, but the shown code only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either the shared empty list or an unmodifiable list, set by the stream constructor or
     * by Builder.buildPartial.
     */
    private List<ThemeBasicInfo> themeList_;
    /**
     * Null means the field is absent; hasNextPageFlag, getSerializedSize and writeTo all use null
     * to test presence.
     */
    private StringValue nextPageFlag_;

    /**
     * Used only by Builder.buildPartial, which then assigns the fields directly.
     */
    private ThemeInfoList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ThemeInfoList() {
        // Starts with the immutable empty list so an input with no field-1 tags needs no
        // allocation.
        themeList_ = Collections.emptyList();
    }

    private ThemeInfoList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Bit 0x1 records that themeList_ has been replaced by a fresh ArrayList during this
        // parse, so the list is created once and frozen in the finally block.
        int mutable_bitField0_ = 0;
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are skipped and not kept; skipField returns false on
                        // an end-group tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is (field 1 << 3) | wire type 2 (length-delimited), so each
                    // occurrence appends one ThemeBasicInfo in input order.
                    case 10: {
                        if (((mutable_bitField0_ & 0x00000001) != 0x00000001)) {
                            themeList_ = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        themeList_.add(input.readMessage(ThemeBasicInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2. If field 2 appears more than once, the new value is
                    // merged into the earlier one rather than replacing it.
                    case 18: {
                        StringValue.Builder subBuilder = null;
                        if (nextPageFlag_ != null) {
                            subBuilder = nextPageFlag_.toBuilder();
                        }
                        nextPageFlag_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(nextPageFlag_);
                            nextPageFlag_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped so the constructor only throws
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message exposes an
            // unmodifiable list.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                themeList_ = Collections.unmodifiableList(themeList_);
            }
            this.makeExtensionsImmutable();
        }
    }

    public static ThemeInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ThemeInfoListOuterClass.internal_static_qiuba_ThemeInfoList_descriptor;
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty Builder without copying anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ThemeInfoList prototype) {
        // Starts empty and copies the prototype's fields through Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Delimited reads expect a varint length prefix before the message bytes, so several messages
     * can be read one after another from one stream.
     */
    public static ThemeInfoList parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ThemeInfoList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The ByteString and byte[] overloads report malformed data as InvalidProtocolBufferException;
     * the stream overloads go through parseWithIOException and surface plain IOExceptions.
     */
    public static ThemeInfoList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ThemeInfoList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ThemeInfoList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ThemeInfoList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ThemeInfoList parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ThemeInfoList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ThemeInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ThemeInfoList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<ThemeInfoList> parser() {
        return PARSER;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Lazily binds the reflective accessors in the outer class's table to this class and its
        // Builder; both the message and the Builder share that table.
        return ThemeInfoListOuterClass.internal_static_qiuba_ThemeInfoList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ThemeInfoList.class,
                        Builder.class);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another class fall back to the superclass comparison rather than returning
        // false outright.
        if (!(obj instanceof ThemeInfoList)) {
            return super.equals(obj);
        }
        ThemeInfoList other = (ThemeInfoList) obj;

        boolean result = true;
        // List equality is element by element and in order, so the same themes in a different
        // order are unequal.
        result = result && getThemeListList()
                .equals(other.getThemeListList());
        // Presence is compared first; the values are compared only when both sides carry the flag,
        // so two absent flags count as equal.
        result = result && (hasNextPageFlag() == other.hasNextPageFlag());
        if (hasNextPageFlag()) {
            result = result && getNextPageFlag()
                    .equals(other.getNextPageFlag());
        }
        return result;
    }

    @Override
    public StringValue getNextPageFlag() {
        // Never returns null; an absent flag reads as the empty default StringValue, and only
        // hasNextPageFlag tells the two cases apart.
        return nextPageFlag_ == null ? StringValue.getDefaultInstance() : nextPageFlag_;
    }

    @Override
    public StringValueOrBuilder getNextPageFlagOrBuilder() {
        return getNextPageFlag();
    }

    @Override
    public ThemeInfoList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ThemeInfoList> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, so the size is computed once and reused; this is valid
        // because the message is immutable after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each entry costs a one-byte tag plus a varint length plus its own size, for example 1 +
        // 1 + 20 = 22 bytes for a 20-byte ThemeBasicInfo.
        for (int i = 0; i < themeList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, themeList_.get(i));
        }
        // A present but empty StringValue still counts: one tag byte plus a zero length byte, 2
        // bytes in total.
        if (nextPageFlag_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getNextPageFlag());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public ThemeBasicInfo getThemeList(int index) {
        // Out-of-range indexes throw IndexOutOfBoundsException from the underlying list.
        return themeList_.get(index);
    }

    @Override
    public int getThemeListCount() {
        return themeList_.size();
    }

    @Override
    public List<ThemeBasicInfo> getThemeListList() {
        // Returns the internal list itself; it is the shared empty list or an unmodifiable list,
        // so callers cannot alter the message through it.
        return themeList_;
    }

    @Override
    public ThemeBasicInfoOrBuilder getThemeListOrBuilder(
            int index) {
        return themeList_.get(index);
    }

    @Override
    public List<? extends ThemeBasicInfoOrBuilder> getThemeListOrBuilderList() {
        return themeList_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always the empty set, which matches the parser discarding every unrecognised tag.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     */
    @Override
    public boolean hasNextPageFlag() {
        return nextPageFlag_ != null;
    }

    @Override
    public int hashCode() {
        // A memo of 0 means not yet computed; after computation the value is cached, since the
        // message never changes.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Only present fields are mixed in, each preceded by its field number, so an empty list
        // and an absent flag leave the hash at its seed folded with the descriptor and unknown
        // fields.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (getThemeListCount() > 0) {
            hash = (37 * hash) + THEME_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getThemeListList().hashCode();
        }
        if (hasNextPageFlag()) {
            hash = (37 * hash) + NEXT_PAGE_FLAG_FIELD_NUMBER;
            hash = (53 * hash) + getNextPageFlag().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, so the first call stores 1 and every call returns
        // true.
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
    public ThemeInfoList.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ThemeInfoList.Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a Builder linked to a parent builder, so its changes are reported upward.
        return new Builder(parent);
    }

    @Override
    public ThemeInfoList.Builder toBuilder() {
        // The default instance skips the merge because it has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes entries in list order, then the flag, matching the order and presence tests of
        // getSerializedSize so the computed size equals the bytes written.
        for (int i = 0; i < themeList_.size(); i++) {
            output.writeMessage(1, themeList_.get(i));
        }
        if (nextPageFlag_ != null) {
            output.writeMessage(2, getNextPageFlag());
        }
    }

    /**
     * <p>Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList}</p>
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            ThemeInfoListOrBuilder {
        /**
         * Bit 0x1 set means themeList_ is this builder's own mutable ArrayList; when clear, the
         * list may be shared with a built message or another message and must be copied before any
         * change.
         */
        private int bitField0_;
        private List<ThemeBasicInfo> themeList_ = Collections.emptyList();
        /**
         * Once created, this holds the entries and themeList_ is set to null; every list accessor
         * checks this field first to choose which form is live.
         */
        private RepeatedFieldBuilderV3<ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> themeListBuilder_;
        private StringValue nextPageFlag_ = null;
        /**
         * Once created, this holds the flag and nextPageFlag_ is nulled, so at most one of the two
         * holds the value.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> nextPageFlagBuilder_;

        // Construct using com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write: the first change after sharing copies the list into a new ArrayList, and
         * later changes reuse that copy until buildPartial or a merge clears the bit again.
         */
        private void ensureThemeListIsMutable() {
            if ((bitField0_ & 0x00000001) != 0x00000001) {
                themeList_ = new ArrayList<ThemeBasicInfo>(themeList_);
                bitField0_ |= 0x00000001;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ThemeInfoListOuterClass.internal_static_qiuba_ThemeInfoList_descriptor;
        }

        /**
         * Seeds the field builder with the current value (or the default), then drops the plain
         * field so the builder becomes its only holder.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getNextPageFlagFieldBuilder() {
            if (nextPageFlagBuilder_ == null) {
                nextPageFlagBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getNextPageFlag(),
                        getParentForChildren(),
                        isClean());
                nextPageFlag_ = null;
            }
            return nextPageFlagBuilder_;
        }

        /**
         * Passes whether the list is already privately owned, so the repeated field builder knows
         * whether it must copy before changing it; the plain list is then dropped.
         */
        private RepeatedFieldBuilderV3<ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> getThemeListFieldBuilder() {
            if (themeListBuilder_ == null) {
                themeListBuilder_ = new RepeatedFieldBuilderV3<ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder>(
                        themeList_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                themeList_ = null;
            }
            return themeListBuilder_;
        }

        /**
         * Only the theme list builder is created eagerly when the static alwaysUseFieldBuilders
         * flag is set; the flag builder is still created on demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getThemeListFieldBuilder();
            }
        }

        public Builder addAllThemeList(
                Iterable<? extends ThemeBasicInfo> values) {
            // In plain-list mode the values are appended to a private copy; the field-builder mode
            // delegates to it, which also handles change notification.
            if (themeListBuilder_ == null) {
                ensureThemeListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, themeList_);
                onChanged();
            } else {
                themeListBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder addThemeList(ThemeBasicInfo value) {
            if (themeListBuilder_ == null) {
                // Null entries are rejected up front in plain-list mode; the field builder path
                // relies on its own checks.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureThemeListIsMutable();
                themeList_.add(value);
                onChanged();
            } else {
                themeListBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addThemeList(
                int index,
                ThemeBasicInfo value) {
            if (themeListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureThemeListIsMutable();
                // Inserts before index, shifting later entries; an index outside 0..size throws
                // IndexOutOfBoundsException.
                themeList_.add(index, value);
                onChanged();
            } else {
                themeListBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addThemeList(ThemeBasicInfo.Builder builderForValue) {
            if (themeListBuilder_ == null) {
                ensureThemeListIsMutable();
                // The passed builder is built at the time of the call, so later edits to it are
                // not reflected in this list.
                themeList_.add(builderForValue.build());
                onChanged();
            } else {
                themeListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addThemeList(
                int index,
                ThemeBasicInfo.Builder builderForValue) {
            if (themeListBuilder_ == null) {
                ensureThemeListIsMutable();
                themeList_.add(index, builderForValue.build());
                onChanged();
            } else {
                themeListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Switches the list to field-builder mode permanently and appends a new default entry
         * whose builder the caller can then edit in place.
         */
        public ThemeBasicInfo.Builder addThemeListBuilder() {
            return getThemeListFieldBuilder().addBuilder(
                    ThemeBasicInfo.getDefaultInstance());
        }

        public ThemeBasicInfo.Builder addThemeListBuilder(
                int index) {
            return getThemeListFieldBuilder().addBuilder(
                    index,
                    ThemeBasicInfo.getDefaultInstance());
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public ThemeInfoList build() {
            // Because isInitialized always returns true for this type, this check never throws and
            // build behaves like buildPartial.
            ThemeInfoList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ThemeInfoList buildPartial() {
            ThemeInfoList result = new ThemeInfoList(this);
            if (themeListBuilder_ == null) {
                // Freezes the owned list and clears the ownership bit, so the built message and
                // the builder can share it and the builder copies again before its next change.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    themeList_ = Collections.unmodifiableList(themeList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.themeList_ = themeList_;
            } else {
                result.themeList_ = themeListBuilder_.build();
            }
            if (nextPageFlagBuilder_ == null) {
                result.nextPageFlag_ = nextPageFlag_;
            } else {
                result.nextPageFlag_ = nextPageFlagBuilder_.build();
            }
            // Presence of the flag is carried by null rather than bits, so the result needs no bit
            // field.
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            // Resets the builder to empty; in field-builder mode the flag builder is dropped
            // entirely, while the list builder is kept and emptied.
            super.clear();
            if (themeListBuilder_ == null) {
                themeList_ = Collections.emptyList();
                // The shared empty list is immutable, so the ownership bit must be cleared to make
                // the next change copy it.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                themeListBuilder_.clear();
            }
            if (nextPageFlagBuilder_ == null) {
                nextPageFlag_ = null;
            } else {
                nextPageFlag_ = null;
                nextPageFlagBuilder_ = null;
            }
            return this;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        /**
         * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
         */
        public Builder clearNextPageFlag() {
            // Clears the flag in whichever form holds it, after which hasNextPageFlag returns
            // false.
            if (nextPageFlagBuilder_ == null) {
                nextPageFlag_ = null;
                onChanged();
            } else {
                nextPageFlag_ = null;
                nextPageFlagBuilder_ = null;
            }
            return this;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Empties the list in whichever form is live; in field-builder mode the list builder is
         * kept and only its entries are removed.
         */
        public Builder clearThemeList() {
            if (themeListBuilder_ == null) {
                themeList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                themeListBuilder_.clear();
            }
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ThemeInfoListOuterClass.internal_static_qiuba_ThemeInfoList_descriptor;
        }

        /**
         * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
         */
        @Override
        public StringValue getNextPageFlag() {
            // Reads from whichever form is live; as in the message, an absent flag reads as the
            // default StringValue rather than null.
            if (nextPageFlagBuilder_ == null) {
                return nextPageFlag_ == null ? StringValue.getDefaultInstance() : nextPageFlag_;
            } else {
                return nextPageFlagBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
         */
        public StringValue.Builder getNextPageFlagBuilder() {
            // Marks the builder changed in advance because the caller may edit the returned
            // builder directly; calling this also makes hasNextPageFlag return true.
            onChanged();
            return getNextPageFlagFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
         */
        @Override
        public StringValueOrBuilder getNextPageFlagOrBuilder() {
            if (nextPageFlagBuilder_ != null) {
                return nextPageFlagBuilder_.getMessageOrBuilder();
            } else {
                return nextPageFlag_ == null ? StringValue.getDefaultInstance() : nextPageFlag_;
            }
        }

        @Override
        public ThemeInfoList getDefaultInstanceForType() {
            return ThemeInfoList.getDefaultInstance();
        }

        @Override
        public ThemeBasicInfo getThemeList(int index) {
            if (themeListBuilder_ == null) {
                return themeList_.get(index);
            } else {
                return themeListBuilder_.getMessage(index);
            }
        }

        /**
         * Forces field-builder mode so the returned entry builder stays linked to this list.
         */
        public ThemeBasicInfo.Builder getThemeListBuilder(
                int index) {
            return getThemeListFieldBuilder().getBuilder(index);
        }

        public java.util.List<ThemeBasicInfo.Builder> getThemeListBuilderList() {
            return getThemeListFieldBuilder().getBuilderList();
        }

        @Override
        public int getThemeListCount() {
            if (themeListBuilder_ == null) {
                return themeList_.size();
            } else {
                return themeListBuilder_.getCount();
            }
        }

        @Override
        public List<ThemeBasicInfo> getThemeListList() {
            if (themeListBuilder_ == null) {
                // An unmodifiable view of the builder's list, so it reflects later changes made
                // through this builder but cannot be modified by the caller.
                return Collections.unmodifiableList(themeList_);
            } else {
                return themeListBuilder_.getMessageList();
            }
        }

        @Override
        public ThemeBasicInfoOrBuilder getThemeListOrBuilder(
                int index) {
            if (themeListBuilder_ == null) {
                return themeList_.get(index);
            } else {
                return themeListBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends ThemeBasicInfoOrBuilder> getThemeListOrBuilderList() {
            if (themeListBuilder_ != null) {
                return themeListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(themeList_);
            }
        }

        /**
         * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
         */
        @Override
        public boolean hasNextPageFlag() {
            // True as soon as a field builder exists, even if no value was ever set on it.
            return nextPageFlagBuilder_ != null || nextPageFlag_ != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ThemeInfoListOuterClass.internal_static_qiuba_ThemeInfoList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ThemeInfoList.class,
                            Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No fields are required, so the builder is always complete.
            return true;
        }

        /**
         * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
         */
        public Builder mergeNextPageFlag(StringValue value) {
            // When a value already exists, the incoming one is merged into a copy of it; otherwise
            // the incoming value is adopted as is.
            if (nextPageFlagBuilder_ == null) {
                if (nextPageFlag_ != null) {
                    nextPageFlag_ = StringValue.newBuilder(nextPageFlag_).mergeFrom(value)
                            .buildPartial();
                } else {
                    nextPageFlag_ = value;
                }
                onChanged();
            } else {
                nextPageFlagBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this exact type take the typed merge below; any other message type goes
            // through the reflective base implementation.
            if (other instanceof ThemeInfoList) {
                return mergeFrom((ThemeInfoList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ThemeInfoList other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (other == ThemeInfoList.getDefaultInstance()) {
                return this;
            }
            if (themeListBuilder_ == null) {
                if (!other.themeList_.isEmpty()) {
                    // If this builder's list is empty, it shares the other message's immutable
                    // list instead of copying and clears the ownership bit so a later change
                    // copies first; otherwise the entries are appended to a private copy.
                    if (themeList_.isEmpty()) {
                        themeList_ = other.themeList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureThemeListIsMutable();
                        themeList_.addAll(other.themeList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.themeList_.isEmpty()) {
                    // An empty list builder is discarded and replaced by the other message's
                    // shared list, and is recreated seeded with that list only when
                    // alwaysUseFieldBuilders is set.
                    if (themeListBuilder_.isEmpty()) {
                        themeListBuilder_.dispose();
                        themeListBuilder_ = null;
                        themeList_ = other.themeList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        themeListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ?
                                getThemeListFieldBuilder() : null;
                    } else {
                        themeListBuilder_.addAllMessages(other.themeList_);
                    }
                }
            }
            // Only a present flag is merged, so an absent flag in other leaves this builder's flag
            // untouched.
            if (other.hasNextPageFlag()) {
                mergeNextPageFlag(other.getNextPageFlag());
            }
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            ThemeInfoList parsedMessage = null;
            try {
                // Parses a full message first and then merges it, so the fields accumulate rather
                // than replace what this builder already holds.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partly read message is still merged in the finally block before
                // the underlying exception is rethrown.
                parsedMessage = (ThemeInfoList) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder removeThemeList(int index) {
            if (themeListBuilder_ == null) {
                ensureThemeListIsMutable();
                // In plain-list mode an out-of-range index throws IndexOutOfBoundsException from
                // the ArrayList.
                themeList_.remove(index);
                onChanged();
            } else {
                themeListBuilder_.remove(index);
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are ignored; the argument is dropped and the builder is returned
            // unchanged.
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
         */
        public Builder setNextPageFlag(StringValue value) {
            if (nextPageFlagBuilder_ == null) {
                // Null is rejected in plain mode; to remove the flag use clearNextPageFlag
                // instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                nextPageFlag_ = value;
                onChanged();
            } else {
                nextPageFlagBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
         */
        public Builder setNextPageFlag(StringValue.Builder builderForValue) {
            if (nextPageFlagBuilder_ == null) {
                // Builds the passed builder immediately, so later edits to it do not affect this
                // field.
                nextPageFlag_ = builderForValue.build();
                onChanged();
            } else {
                nextPageFlagBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder setThemeList(
                int index,
                ThemeBasicInfo value) {
            if (themeListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureThemeListIsMutable();
                // Replaces the entry at index; an index outside 0..size-1 throws
                // IndexOutOfBoundsException.
                themeList_.set(index, value);
                onChanged();
            } else {
                themeListBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setThemeList(
                int index,
                ThemeBasicInfo.Builder builderForValue) {
            if (themeListBuilder_ == null) {
                ensureThemeListIsMutable();
                themeList_.set(index, builderForValue.build());
                onChanged();
            } else {
                themeListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is discarded, consistent with getUnknownFields always returning the
            // empty set.
            return this;
        }
    }
}
