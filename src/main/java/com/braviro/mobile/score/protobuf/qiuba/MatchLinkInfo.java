/*
 * Holds a protobuf message with four optional sub-message fields, numbered 1 to 4, and converts it
 * to and from the wire format. Bytes come in through the static parseFrom and parseDelimitedFrom
 * methods, which go through PARSER into the private stream constructor. Bytes go out through
 * writeTo, and getSerializedSize sizes them. Instances do not change once built: the nested
 * Builder holds each field either as a plain message reference or as a lazily created field
 * builder, and buildPartial copies whichever is current into a new instance. Unknown tags are
 * skipped while reading and are not kept, so writeTo emits only the four known fields.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo}
 */
public final class MatchLinkInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo)
        MatchLinkInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use MatchLinkInfo.newBuilder() to construct.
    private MatchLinkInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Private and called only from Builder.buildPartial, which assigns the four field values
        // directly after this returns.
        super(builder);
    }

    /**
     * Leaves all four fields null, meaning unset. It backs DEFAULT_INSTANCE and is the first step
     * of the parsing constructor.
     */
    private MatchLinkInfo() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns an empty set no matter what was parsed, because the parsing constructor skips
        // unknown tags instead of collecting them.
        return UnknownFieldSet.getDefaultInstance();
    }

    private MatchLinkInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting with every field null lets the loop tell a first occurrence of a field from a
        // repeated one.
        this();
        boolean done = false;
        try {
            // Reads one tag per pass until readTag reports end of input or skipField reports an
            // end-group tag.
            while (!done) {
                // A tag packs the field number and wire type as number * 8 + type. For example,
                // field 2 with length-delimited type 2 gives 2 * 8 + 2 = 18.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // A tag of 0 is what readTag returns at the end of the input, so this is
                        // the normal exit.
                        done = true;
                        break;
                    default: {
                        // For any tag not listed below, skipField reads past the value and
                        // discards it. It returns false only for an end-group tag, which also ends
                        // this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 (1 * 8 + 2), encoded as a length-prefixed sub-message.
                    case 10: {
                        ThemeCommonList.Builder subBuilder = null;
                        // If field 1 already appeared earlier in the same input, its value is
                        // captured here so the new occurrence is merged into it rather than
                        // replacing it.
                        if (themeList_ != null) {
                            subBuilder = themeList_.toBuilder();
                        }
                        // readMessage reads the length prefix and then exactly that many bytes as
                        // a ThemeCommonList.
                        themeList_ = input.readMessage(ThemeCommonList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // The earlier value is the base and the new one is merged over it. A
                            // sub-field set only in the first occurrence survives; one set in both
                            // ends up with the later value.
                            subBuilder.mergeFrom(themeList_);
                            themeList_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2 (2 * 8 + 2). It follows the same merge-on-repeat rule as
                    // field 1.
                    case 18: {
                        ExpertList.Builder subBuilder = null;
                        if (expertList_ != null) {
                            subBuilder = expertList_.toBuilder();
                        }
                        expertList_ = input.readMessage(ExpertList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(expertList_);
                            expertList_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is field 3 (3 * 8 + 2). Repeated occurrences are merged as for field
                    // 1.
                    case 26: {
                        VViewList.Builder subBuilder = null;
                        if (vViewList_ != null) {
                            subBuilder = vViewList_.toBuilder();
                        }
                        vViewList_ = input.readMessage(VViewList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(vViewList_);
                            vViewList_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is field 4 (4 * 8 + 2). Repeated occurrences are merged as for field
                    // 1.
                    case 34: {
                        MatchInfo.Builder subBuilder = null;
                        if (matchInfo_ != null) {
                            subBuilder = matchInfo_.toBuilder();
                        }
                        matchInfo_ = input.readMessage(MatchInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(matchInfo_);
                            matchInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (
                InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller such as Builder.mergeFrom can
            // recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (
                IOException e) {
            // Plain I/O errors are wrapped so that this constructor throws only
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the partly built message is finalised before it
            // is attached or returned.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in the outer class generated for the same .proto file. Reflection,
        // equality on other types and hashCode all use it.
        return MatchLinkInfoOuterClass.internal_static_qiuba_MatchLinkInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table drives the reflective field access used by the Builder's setField,
        // clearField and similar overrides. It is bound to this class and its Builder on first
        // use.
        return MatchLinkInfoOuterClass.internal_static_qiuba_MatchLinkInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MatchLinkInfo.class, Builder.class);
    }

    /**
     * This field number, 1, matches the number used in writeTo, getSerializedSize and the tag 10
     * case. hashCode also mixes it in.
     */
    public static final int THEMELIST_FIELD_NUMBER = 1;
    /**
     * Null means unset. Once the constructor or buildPartial has run, this reference is never
     * reassigned.
     */
    private ThemeCommonList themeList_;

    /**
     * <code>.qiuba.ThemeCommonList themeList = 1;</code>
     *
     * @return Whether the themeList field is set.
     */
    @Override
    public boolean hasThemeList() {
        // Presence depends only on the reference. A field explicitly set to the empty default
        // ThemeCommonList still counts as present and is still written out.
        return themeList_ != null;
    }

    /**
     * <code>.qiuba.ThemeCommonList themeList = 1;</code>
     *
     * @return The themeList.
     */
    @Override
    public ThemeCommonList getThemeList() {
        // Never returns null. An unset field reads as the shared default instance, so callers must
        // use hasThemeList to tell unset from empty.
        return themeList_ == null ? ThemeCommonList.getDefaultInstance() : themeList_;
    }

    /**
     * <code>.qiuba.ThemeCommonList themeList = 1;</code>
     */
    @Override
    public ThemeCommonListOrBuilder getThemeListOrBuilder() {
        // A built message is its own read-only view, so the OrBuilder accessor just returns the
        // message.
        return getThemeList();
    }

    /**
     * Field number 2. It matches tag 18 in the parser and the number passed to writeMessage.
     */
    public static final int EXPERTLIST_FIELD_NUMBER = 2;
    private ExpertList expertList_;

    /**
     * <code>.qiuba.ExpertList expertList = 2;</code>
     *
     * @return Whether the expertList field is set.
     */
    @Override
    public boolean hasExpertList() {
        // As with field 1, a field set to the empty default instance still reports present.
        return expertList_ != null;
    }

    /**
     * <code>.qiuba.ExpertList expertList = 2;</code>
     *
     * @return The expertList.
     */
    @Override
    public ExpertList getExpertList() {
        return expertList_ == null ? ExpertList.getDefaultInstance() : expertList_;
    }

    /**
     * <code>.qiuba.ExpertList expertList = 2;</code>
     */
    @Override
    public ExpertListOrBuilder getExpertListOrBuilder() {
        return getExpertList();
    }

    /**
     * Field number 3. It matches tag 26 in the parser.
     */
    public static final int VVIEWLIST_FIELD_NUMBER = 3;
    private VViewList vViewList_;

    /**
     * <code>.qiuba.VViewList vViewList = 3;</code>
     *
     * @return Whether the vViewList field is set.
     */
    @Override
    public boolean hasVViewList() {
        return vViewList_ != null;
    }

    /**
     * <code>.qiuba.VViewList vViewList = 3;</code>
     *
     * @return The vViewList.
     */
    @Override
    public VViewList getVViewList() {
        // An unset vViewList reads as VViewList's default instance, never null.
        return vViewList_ == null ? VViewList.getDefaultInstance() : vViewList_;
    }

    /**
     * <code>.qiuba.VViewList vViewList = 3;</code>
     */
    @Override
    public VViewListOrBuilder getVViewListOrBuilder() {
        return getVViewList();
    }

    /**
     * Field number 4. It matches tag 34 in the parser.
     */
    public static final int MATCHINFO_FIELD_NUMBER = 4;
    private MatchInfo matchInfo_;

    /**
     * <code>.qiuba.MatchInfo matchInfo = 4;</code>
     *
     * @return Whether the matchInfo field is set.
     */
    @Override
    public boolean hasMatchInfo() {
        return matchInfo_ != null;
    }

    /**
     * <code>.qiuba.MatchInfo matchInfo = 4;</code>
     *
     * @return The matchInfo.
     */
    @Override
    public MatchInfo getMatchInfo() {
        // An unset matchInfo reads as MatchInfo's default instance, never null.
        return matchInfo_ == null ? MatchInfo.getDefaultInstance() : matchInfo_;
    }

    /**
     * <code>.qiuba.MatchInfo matchInfo = 4;</code>
     */
    @Override
    public MatchInfoOrBuilder getMatchInfoOrBuilder() {
        return getMatchInfo();
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed and 1 means initialized.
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

        // No field here is required, so the first call always stores and returns true without
        // inspecting the sub-messages.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and unset ones are skipped. The null
        // checks here must match those in getSerializedSize, or the advertised size would differ
        // from the bytes written.
        if (themeList_ != null) {
            // writeMessage emits the tag (10 for field 1), the sub-message's length as a varint,
            // and then its bytes.
            output.writeMessage(1, getThemeList());
        }
        if (expertList_ != null) {
            output.writeMessage(2, getExpertList());
        }
        if (vViewList_ != null) {
            output.writeMessage(3, getVViewList());
        }
        if (matchInfo_ != null) {
            output.writeMessage(4, getMatchInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize, inherited from the base class, stays -1 until first computed. Caching is
        // valid because the fields never change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (themeList_ != null) {
            // Each present field costs its tag, its length varint and its body. For example, an
            // empty ThemeCommonList in field 1 costs 2 bytes: one for tag 10 and one for length 0.
            size += CodedOutputStream
                    .computeMessageSize(1, getThemeList());
        }
        if (expertList_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getExpertList());
        }
        if (vViewList_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getVViewList());
        }
        if (matchInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getMatchInfo());
        }
        // Stores the total so later calls, including those made by writeTo through the base class,
        // skip the computation.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the base implementation, which compares through the
        // descriptor and reflection.
        if (!(obj instanceof MatchLinkInfo)) {
            return super.equals(obj);
        }
        MatchLinkInfo other = (MatchLinkInfo) obj;

        // Presence is compared before values, so an unset field and a field set to the empty
        // default are not equal.
        if (hasThemeList() != other.hasThemeList()) {
            return false;
        }
        if (hasThemeList()) {
            if (!getThemeList()
                    .equals(other.getThemeList())) return false;
        }
        if (hasExpertList() != other.hasExpertList()) return false;
        if (hasExpertList()) {
            if (!getExpertList()
                    .equals(other.getExpertList())) return false;
        }
        if (hasVViewList() != other.hasVViewList()) return false;
        if (hasVViewList()) {
            if (!getVViewList()
                    .equals(other.getVViewList())) return false;
        }
        if (hasMatchInfo() != other.hasMatchInfo()) return false;
        if (hasMatchInfo()) {
            if (!getMatchInfo()
                    .equals(other.getMatchInfo())) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means not yet computed. A hash that genuinely comes out as 0 is
        // therefore recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with 41 and mixes in the descriptor's hash, so messages of different types with no
        // fields set do not share a hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasThemeList()) {
            // Mixing in the field number before the value ties each contribution to its slot. For
            // example, with only field 1 set, the hash becomes 53 * (37 * h + 1) + the
            // ThemeCommonList hash, where h is the hash after the descriptor step.
            hash = (37 * hash) + THEMELIST_FIELD_NUMBER;
            hash = (53 * hash) + getThemeList().hashCode();
        }
        if (hasExpertList()) {
            hash = (37 * hash) + EXPERTLIST_FIELD_NUMBER;
            hash = (53 * hash) + getExpertList().hashCode();
        }
        if (hasVViewList()) {
            hash = (37 * hash) + VVIEWLIST_FIELD_NUMBER;
            hash = (53 * hash) + getVViewList().hashCode();
        }
        if (hasMatchInfo()) {
            hash = (37 * hash) + MATCHINFO_FIELD_NUMBER;
            hash = (53 * hash) + getMatchInfo().hashCode();
        }
        // unknownFields is inherited from the base class and is folded in last, before the result
        // is cached.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static MatchLinkInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the input to PARSER. The parser's checked parse rejects an
        // uninitialized result, but isInitialized here always returns true, so only malformed
        // bytes cause a failure.
        return PARSER.parseFrom(data);
    }

    public static MatchLinkInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The extension registry is passed through to nested readMessage calls. This message
        // declares no extensions of its own.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MatchLinkInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MatchLinkInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MatchLinkInfo parseFrom(
            InputStream input)
            throws IOException {
        // parseWithIOException rethrows an IOException wrapped inside an
        // InvalidProtocolBufferException as the original IOException, which suits stream callers.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static MatchLinkInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MatchLinkInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited parsing first reads a varint length and then only that many bytes. This lets
        // several messages be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static MatchLinkInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MatchLinkInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        // A CodedInputStream is read from its current position. Without a limit, parsing continues
        // until the stream ends or an end-group tag appears.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static MatchLinkInfo parseFrom(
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
        // The default instance's toBuilder yields an empty Builder, so this starts with all four
        // fields unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MatchLinkInfo prototype) {
        // Merging the prototype copies only the fields it has set. The result reports the same
        // presence as the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a fresh Builder is returned directly
        // instead of walking its empty fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent lets a nested builder report edits upward, so an enclosing builder learns
        // that this part has changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo)
            MatchLinkInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Matches the message's own descriptor, so reflective code sees one type for the
            // message and its Builder.
            return MatchLinkInfoOuterClass.internal_static_qiuba_MatchLinkInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MatchLinkInfoOuterClass.internal_static_qiuba_MatchLinkInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MatchLinkInfo.class, Builder.class);
        }

        // Construct using MatchLinkInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(parent), so edits made through this builder are reported to
         * the enclosing builder.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Both representations of each field are dropped. Any sub-builder handed out earlier
            // by getXxxBuilder is detached and no longer affects this Builder.
            super.clear();
            if (themeListBuilder_ == null) {
                themeList_ = null;
            } else {
                themeList_ = null;
                themeListBuilder_ = null;
            }
            if (expertListBuilder_ == null) {
                expertList_ = null;
            } else {
                expertList_ = null;
                expertListBuilder_ = null;
            }
            if (vViewListBuilder_ == null) {
                vViewList_ = null;
            } else {
                vViewList_ = null;
                vViewListBuilder_ = null;
            }
            if (matchInfoBuilder_ == null) {
                matchInfo_ = null;
            } else {
                matchInfo_ = null;
                matchInfoBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return MatchLinkInfoOuterClass.internal_static_qiuba_MatchLinkInfo_descriptor;
        }

        @Override
        public MatchLinkInfo getDefaultInstanceForType() {
            return MatchLinkInfo.getDefaultInstance();
        }

        @Override
        public MatchLinkInfo build() {
            MatchLinkInfo result = buildPartial();
            // Always passes here, because the Builder's isInitialized returns true, but the check
            // keeps the standard contract of build.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public MatchLinkInfo buildPartial() {
            // The constructor links the new message to this Builder through the base class, and
            // the four fields are then assigned from whichever representation is current.
            MatchLinkInfo result = new MatchLinkInfo(this);
            if (themeListBuilder_ == null) {
                result.themeList_ = themeList_;
            } else {
                // When a field builder exists it holds the value and the plain field is null, so
                // its build() result is used.
                result.themeList_ = themeListBuilder_.build();
            }
            if (expertListBuilder_ == null) {
                result.expertList_ = expertList_;
            } else {
                result.expertList_ = expertListBuilder_.build();
            }
            if (vViewListBuilder_ == null) {
                result.vViewList_ = vViewList_;
            } else {
                result.vViewList_ = vViewListBuilder_.build();
            }
            if (matchInfoBuilder_ == null) {
                result.matchInfo_ = matchInfo_;
            } else {
                result.matchInfo_ = matchInfoBuilder_.build();
            }
            // onBuilt lets the base class record that a message was produced, so later edits are
            // reported as changes again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * Reflective setters go through the base class and the field accessor table. They still
         * end up in the typed setters and mergers below.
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
        public Builder mergeFrom(
                com.google.protobuf.Message other) {
            // A MatchLinkInfo goes through the typed merge below. Any other message type goes
            // through the base class's reflective merge.
            if (other instanceof MatchLinkInfo) {
                return mergeFrom((MatchLinkInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(MatchLinkInfo other) {
            // Identity comparison with the shared default instance, which has no fields set, lets
            // that case return without any work.
            if (other == MatchLinkInfo.getDefaultInstance()) {
                return this;
            }
            // Only fields set on the other message are merged. Fields it lacks leave this
            // Builder's values untouched.
            if (other.hasThemeList()) {
                mergeThemeList(other.getThemeList());
            }
            if (other.hasExpertList()) {
                mergeExpertList(other.getExpertList());
            }
            if (other.hasVViewList()) {
                mergeVViewList(other.getVViewList());
            }
            if (other.hasMatchInfo()) {
                mergeMatchInfo(other.getMatchInfo());
            }
            // Reports the change to any parent builder once, after all four fields are merged.
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a Builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            MatchLinkInfo parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, so any well-formed bytes are
                // accepted at this step.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are taken from the
                // exception.
                parsedMessage = (MatchLinkInfo) e.getUnfinishedMessage();
                // If the error wraps a plain IOException, that exception is rethrown instead of
                // the wrapper.
                throw e.unwrapIOException();
            } finally {
                // The merge runs in finally, so the fields read before an error land in this
                // Builder before the exception reaches the caller.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds field 1 while no field builder exists. getThemeListFieldBuilder moves the value
         * into themeListBuilder_ and nulls this.
         */
        private ThemeCommonList themeList_;
        private com.google.protobuf.SingleFieldBuilderV3<
                ThemeCommonList, ThemeCommonList.Builder, ThemeCommonListOrBuilder> themeListBuilder_;

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         *
         * @return Whether the themeList field is set.
         */
        public boolean hasThemeList() {
            // Presence is true once a field builder exists, even if nothing was set. For example,
            // calling getThemeListBuilder on an empty Builder makes hasThemeList return true.
            return themeListBuilder_ != null || themeList_ != null;
        }

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         *
         * @return The themeList.
         */
        public ThemeCommonList getThemeList() {
            if (themeListBuilder_ == null) {
                return themeList_ == null ? ThemeCommonList.getDefaultInstance() : themeList_;
            } else {
                // When a field builder exists, the value comes from it, since the plain field is
                // null in that state.
                return themeListBuilder_.getMessage();
            }
        }

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         */
        public Builder setThemeList(ThemeCommonList value) {
            if (themeListBuilder_ == null) {
                // The null check applies only on the plain path. On the field-builder path, the
                // value goes to setMessage as given.
                if (value == null) {
                    throw new NullPointerException();
                }
                themeList_ = value;
                onChanged();
            } else {
                themeListBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         */
        public Builder setThemeList(
                ThemeCommonList.Builder builderForValue) {
            if (themeListBuilder_ == null) {
                // build() takes a snapshot, so later edits to builderForValue do not change this
                // field.
                themeList_ = builderForValue.build();
                onChanged();
            } else {
                themeListBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         */
        public Builder mergeThemeList(ThemeCommonList value) {
            if (themeListBuilder_ == null) {
                // An existing value is the base and the given one is merged over it. For example,
                // an existing list with sub-field a and an incoming one with b yields both a and
                // b. With no existing value, the given message is adopted as is.
                if (themeList_ != null) {
                    themeList_ =
                            ThemeCommonList.newBuilder(themeList_).mergeFrom(value).buildPartial();
                } else {
                    themeList_ = value;
                }
                onChanged();
            } else {
                // With a field builder present, the merge happens inside it, so sub-builders
                // already handed out see the merged content.
                themeListBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         */
        public Builder clearThemeList() {
            if (themeListBuilder_ == null) {
                themeList_ = null;
                onChanged();
            } else {
                // Dropping the field builder detaches any sub-builder obtained earlier. Later
                // edits to it no longer reach this Builder.
                themeList_ = null;
                themeListBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         */
        public ThemeCommonList.Builder getThemeListBuilder() {

            // Flagged as changed before the sub-builder is handed out, because the caller may edit
            // it directly.
            onChanged();
            // Creates the field builder on first use, so from then on hasThemeList reports true.
            return getThemeListFieldBuilder().getBuilder();
        }

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         */
        public ThemeCommonListOrBuilder getThemeListOrBuilder() {
            if (themeListBuilder_ != null) {
                // Returns the field builder's current view without building a message.
                return themeListBuilder_.getMessageOrBuilder();
            } else {
                return themeList_ == null ?
                        ThemeCommonList.getDefaultInstance() : themeList_;
            }
        }

        /**
         * <code>.qiuba.ThemeCommonList themeList = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                ThemeCommonList, ThemeCommonList.Builder, ThemeCommonListOrBuilder>
        getThemeListFieldBuilder() {
            if (themeListBuilder_ == null) {
                // Created lazily and seeded with the current value or the default.
                // getParentForChildren routes the sub-builder's edits back to this Builder, and
                // isClean passes on whether this Builder has unreported changes.
                themeListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        ThemeCommonList, ThemeCommonList.Builder, ThemeCommonListOrBuilder>(
                        getThemeList(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain field keeps the rule that only one representation holds the
                // value.
                themeList_ = null;
            }
            return themeListBuilder_;
        }

        /**
         * Holds field 2 while expertListBuilder_ is null. Moving the value into the field builder
         * nulls this reference.
         */
        private ExpertList expertList_;
        private com.google.protobuf.SingleFieldBuilderV3<
                ExpertList, ExpertList.Builder, ExpertListOrBuilder> expertListBuilder_;

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         *
         * @return Whether the expertList field is set.
         */
        public boolean hasExpertList() {
            // This becomes true as soon as getExpertListBuilder has been called, whether or not
            // any value was set.
            return expertListBuilder_ != null || expertList_ != null;
        }

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         *
         * @return The expertList.
         */
        public ExpertList getExpertList() {
            if (expertListBuilder_ == null) {
                return expertList_ == null ? ExpertList.getDefaultInstance() : expertList_;
            } else {
                return expertListBuilder_.getMessage();
            }
        }

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         */
        public Builder setExpertList(ExpertList value) {
            if (expertListBuilder_ == null) {
                // Only the plain path rejects null here.
                if (value == null) {
                    throw new NullPointerException();
                }
                expertList_ = value;
                onChanged();
            } else {
                expertListBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         */
        public Builder setExpertList(
                ExpertList.Builder builderForValue) {
            if (expertListBuilder_ == null) {
                // The given builder is built at once, so later edits to it do not reach this
                // field.
                expertList_ = builderForValue.build();
                onChanged();
            } else {
                expertListBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         */
        public Builder mergeExpertList(ExpertList value) {
            if (expertListBuilder_ == null) {
                // The merge creates a new ExpertList from the old value plus the given one, so a
                // message shared elsewhere is not altered.
                if (expertList_ != null) {
                    expertList_ =
                            ExpertList.newBuilder(expertList_).mergeFrom(value).buildPartial();
                } else {
                    expertList_ = value;
                }
                onChanged();
            } else {
                expertListBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         */
        public Builder clearExpertList() {
            if (expertListBuilder_ == null) {
                expertList_ = null;
                onChanged();
            } else {
                expertList_ = null;
                // Detaches the field builder. Sub-builders from earlier getExpertListBuilder calls
                // stop reporting to this Builder.
                expertListBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         */
        public ExpertList.Builder getExpertListBuilder() {

            // Any direct edit through the returned builder counts as a change of this Builder.
            onChanged();
            return getExpertListFieldBuilder().getBuilder();
        }

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         */
        public ExpertListOrBuilder getExpertListOrBuilder() {
            if (expertListBuilder_ != null) {
                return expertListBuilder_.getMessageOrBuilder();
            } else {
                return expertList_ == null ?
                        ExpertList.getDefaultInstance() : expertList_;
            }
        }

        /**
         * <code>.qiuba.ExpertList expertList = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                ExpertList, ExpertList.Builder, ExpertListOrBuilder>
        getExpertListFieldBuilder() {
            if (expertListBuilder_ == null) {
                // Seeded from getExpertList, which returns the default instance when the field was
                // unset.
                expertListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        ExpertList, ExpertList.Builder, ExpertListOrBuilder>(
                        getExpertList(),
                        getParentForChildren(),
                        isClean());
                expertList_ = null;
            }
            return expertListBuilder_;
        }

        /**
         * Holds field 3 while vViewListBuilder_ is null.
         */
        private VViewList vViewList_;
        private com.google.protobuf.SingleFieldBuilderV3<
                VViewList, VViewList.Builder, VViewListOrBuilder> vViewListBuilder_;

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         *
         * @return Whether the vViewList field is set.
         */
        public boolean hasVViewList() {
            // Reports presence when either representation exists.
            return vViewListBuilder_ != null || vViewList_ != null;
        }

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         *
         * @return The vViewList.
         */
        public VViewList getVViewList() {
            if (vViewListBuilder_ == null) {
                return vViewList_ == null ? VViewList.getDefaultInstance() : vViewList_;
            } else {
                return vViewListBuilder_.getMessage();
            }
        }

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         */
        public Builder setVViewList(VViewList value) {
            if (vViewListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                vViewList_ = value;
                onChanged();
            } else {
                vViewListBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         */
        public Builder setVViewList(
                VViewList.Builder builderForValue) {
            if (vViewListBuilder_ == null) {
                // build() is called on the given builder, so this stores a finished snapshot.
                vViewList_ = builderForValue.build();
                onChanged();
            } else {
                vViewListBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         */
        public Builder mergeVViewList(VViewList value) {
            if (vViewListBuilder_ == null) {
                if (vViewList_ != null) {
                    // The existing value is kept as the base, and the given message's set
                    // sub-fields are laid over it.
                    vViewList_ =
                            VViewList.newBuilder(vViewList_).mergeFrom(value).buildPartial();
                } else {
                    vViewList_ = value;
                }
                onChanged();
            } else {
                vViewListBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         */
        public Builder clearVViewList() {
            if (vViewListBuilder_ == null) {
                vViewList_ = null;
                onChanged();
            } else {
                vViewList_ = null;
                // Later getVViewListBuilder calls create a new field builder, seeded from the
                // default instance.
                vViewListBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         */
        public VViewList.Builder getVViewListBuilder() {

            onChanged();
            return getVViewListFieldBuilder().getBuilder();
        }

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         */
        public VViewListOrBuilder getVViewListOrBuilder() {
            if (vViewListBuilder_ != null) {
                return vViewListBuilder_.getMessageOrBuilder();
            } else {
                return vViewList_ == null ?
                        VViewList.getDefaultInstance() : vViewList_;
            }
        }

        /**
         * <code>.qiuba.VViewList vViewList = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                VViewList, VViewList.Builder, VViewListOrBuilder>
        getVViewListFieldBuilder() {
            if (vViewListBuilder_ == null) {
                // The plain value, or the default, seeds the new field builder before the plain
                // reference is cleared.
                vViewListBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        VViewList, VViewList.Builder, VViewListOrBuilder>(
                        getVViewList(),
                        getParentForChildren(),
                        isClean());
                vViewList_ = null;
            }
            return vViewListBuilder_;
        }

        /**
         * Holds field 4 while matchInfoBuilder_ is null.
         */
        private MatchInfo matchInfo_;
        private com.google.protobuf.SingleFieldBuilderV3<
                MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder> matchInfoBuilder_;

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         *
         * @return Whether the matchInfo field is set.
         */
        public boolean hasMatchInfo() {
            // Presence follows the same rule as the other three fields.
            return matchInfoBuilder_ != null || matchInfo_ != null;
        }

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         *
         * @return The matchInfo.
         */
        public MatchInfo getMatchInfo() {
            if (matchInfoBuilder_ == null) {
                return matchInfo_ == null ? MatchInfo.getDefaultInstance() : matchInfo_;
            } else {
                return matchInfoBuilder_.getMessage();
            }
        }

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         */
        public Builder setMatchInfo(MatchInfo value) {
            if (matchInfoBuilder_ == null) {
                if (value == null) {
                    // A null MatchInfo is rejected with NullPointerException while no field
                    // builder exists.
                    throw new NullPointerException();
                }
                matchInfo_ = value;
                onChanged();
            } else {
                matchInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         */
        public Builder setMatchInfo(
                MatchInfo.Builder builderForValue) {
            if (matchInfoBuilder_ == null) {
                matchInfo_ = builderForValue.build();
                onChanged();
            } else {
                matchInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         */
        public Builder mergeMatchInfo(MatchInfo value) {
            if (matchInfoBuilder_ == null) {
                if (matchInfo_ != null) {
                    // Merging into a copy keeps the previous MatchInfo instance unchanged for
                    // anyone else holding it.
                    matchInfo_ =
                            MatchInfo.newBuilder(matchInfo_).mergeFrom(value).buildPartial();
                } else {
                    matchInfo_ = value;
                }
                onChanged();
            } else {
                matchInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         */
        public Builder clearMatchInfo() {
            if (matchInfoBuilder_ == null) {
                matchInfo_ = null;
                onChanged();
            } else {
                matchInfo_ = null;
                // Unset again, and any MatchInfo sub-builder handed out earlier is detached.
                matchInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         */
        public MatchInfo.Builder getMatchInfoBuilder() {

            onChanged();
            return getMatchInfoFieldBuilder().getBuilder();
        }

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         */
        public MatchInfoOrBuilder getMatchInfoOrBuilder() {
            if (matchInfoBuilder_ != null) {
                return matchInfoBuilder_.getMessageOrBuilder();
            } else {
                return matchInfo_ == null ?
                        MatchInfo.getDefaultInstance() : matchInfo_;
            }
        }

        /**
         * <code>.qiuba.MatchInfo matchInfo = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder>
        getMatchInfoFieldBuilder() {
            if (matchInfoBuilder_ == null) {
                // Seeded with the current value or MatchInfo's default, and wired to this Builder
                // as parent.
                matchInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder>(
                        getMatchInfo(),
                        getParentForChildren(),
                        isClean());
                matchInfo_ = null;
            }
            return matchInfoBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set and returns this Builder unchanged. This matches the message,
            // which keeps no unknown fields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also a no-op, so merging from another message never carries unknown fields across.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo)
    }

    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo)
    private static final MatchLinkInfo DEFAULT_INSTANCE;

    static {
        // Created once at class initialization with all four fields null. It is shared, and
        // identity comparisons use it in toBuilder and mergeFrom.
        DEFAULT_INSTANCE = new MatchLinkInfo();
    }

    public static MatchLinkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<MatchLinkInfo>
            PARSER = new com.google.protobuf.AbstractParser<MatchLinkInfo>() {
        @Override
        public MatchLinkInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse runs the stream constructor on a new instance. On failure, the exception
            // carries that partial instance.
            return new MatchLinkInfo(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<MatchLinkInfo> parser() {
        // Exposes the same parser instance that the parseFrom methods use, for code that reads
        // this message as a nested field.
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<MatchLinkInfo> getParserForType() {
        // Returns the shared PARSER, the same instance as parser().
        return PARSER;
    }

    @Override
    public MatchLinkInfo getDefaultInstanceForType() {
        // Every instance reports the one shared default instance.
        return DEFAULT_INSTANCE;
    }

}
