/*
 * Defines a read-only protocol buffer message and its builder for a configuration that holds a
 * description string and a repeated list of action items. Each item carries three strings and an
 * optional nested message, and that nested message holds two strings, an optional two-string
 * message, a repeated key/value list and a repeated string list. Bytes come in through the static
 * parse methods, which hand off to a shared PARSER. PARSER's private stream constructor reads the
 * wire tags and fills the fields. Bytes go out through writeTo, and getSerializedSize follows the
 * same skip rules. Changes go through the Builder types, which copy lists on first write, move
 * nested messages into lazily created field builders, and freeze what they hold into a new message
 * in buildPartial.
 */
package com.braviro.mobile.score.protobuf.config;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Top-level message: field 1 is the description string and field 2 the repeated ActionItem list.
 * Every constructor is private, so outside code gets instances only from the parse methods,
 * getDefaultInstance or a Builder.
 */
@SuppressWarnings("serial")
public final class AndroidManageConfig extends GeneratedMessageV3 implements AndroidManageConfigOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Shared message with every field at its default, assigned in the static block. toBuilder and
     * each Builder's mergeFrom compare against it by identity so they can skip work for it.
     */
    private static final AndroidManageConfig DEFAULT_INSTANCE;
    /**
     * Wire field numbers. A tag is (number << 3) | wireType, so field 1 sent as a length-delimited
     * value (type 2) arrives as tag 10 and field 2 as tag 18, the cases the stream constructor
     * switches on.
     */
    public static final int DESCRIPTION_FIELD_NUMBER = 1,
            ACTIONS_FIELD_NUMBER = 2;
    /**
     * The one parser for this type. parsePartialFrom only runs the private stream constructor, and
     * the AbstractParser entry points that the static parse methods call are built on top of it.
     */
    private static final com.google.protobuf.Parser<AndroidManageConfig> PARSER=new AbstractParser<AndroidManageConfig>() {
        @Override
        public AndroidManageConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AndroidManageConfig(input, extensionRegistry);
        }
    };
    /**
     * Holds either a String or a ByteString. getDescription and getDescriptionBytes each convert
     * to their own form and store the result back, so the held form depends on which getter ran
     * last. The field is volatile, so a converted value written by one thread is seen whole by
     * another.
     */
    private volatile Object description_;
    /**
     * After construction this is the shared empty list, the unmodifiable wrapper made at the end
     * of parsing, or the frozen list handed over by Builder.buildPartial. That is why the getters
     * return it without copying.
     */
    private List<ActionItem> actions_;
    private int bitField0_;
    /**
     * Cache for isInitialized. -1 means not yet computed and 1 means true; this class stores no
     * other value.
     */
    private byte memoizedIsInitialized= -1;

    static {
        // Built through the no-argument constructor, so the description is empty and the action
        // list is the shared empty list.
        DEFAULT_INSTANCE=new AndroidManageConfig();
    }

    /**
     * Used by Builder.buildPartial, which fills description_ and actions_ right after this
     * constructor returns.
     */
    private AndroidManageConfig(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the defaults that parsing starts from: an empty description and the shared empty list.
     * Parsing replaces that list only when a field-2 tag actually appears.
     */
    private AndroidManageConfig() {
        description_="";
        actions_=Collections.emptyList();
    }

    /**
     * Reads tags until readTag returns 0 (end of input) or skipField returns false. A later
     * field-1 value overwrites an earlier one, while each field-2 entry appends one parsed
     * ActionItem. Tags for other fields are consumed and not stored anywhere.
     */
    private AndroidManageConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Local flag word. Bit 0x2 records that actions_ has been swapped from the shared empty
        // list to a private ArrayList, so the list is allocated once and frozen once in the
        // finally block.
        int mutable_bitField0_=0;
        try {
            boolean done=false;
            while (!done) {
                int tag=input.readTag();
                switch (tag) {
                    // readTag reports 0 at the end of the input, which completes the message.
                    case 0:
                        done=true;
                        break;
                    case 10:
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8, so after
                        // parsing the description is held as a String.
                        String s=input.readStringRequireUtf8();
                        description_=s;
                        break;
                    case 18:
                        // Collections.emptyList() cannot be added to, so the first tag-18 entry
                        // replaces it with a new ArrayList and later entries reuse that list.
                        // Example: two tag-18 entries allocate one ArrayList that ends up holding
                        // two items in wire order.
                        if ((mutable_bitField0_&0x00000002) != 0x00000002) {
                            actions_=new ArrayList<>();
                            mutable_bitField0_|=0x00000002;
                        }
                        actions_.add(input.readMessage(ActionItem.parser(), extensionRegistry));
                        break;
                    default:
                        // Fields this type does not define are skipped and dropped. skipField
                        // returns false only for an end-group tag, which stops the loop as if the
                        // input had ended.
                        if (!input.skipField(tag)) done=true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so
            // Builder.mergeFrom(CodedInputStream, ...) can still merge the fields read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped into the protocol exception type, again carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the ArrayList built during parsing is always
            // wrapped as unmodifiable before anyone can reach it. If no field-2 tag arrived, the
            // shared empty list stays in place.
            if ((mutable_bitField0_&0x00000002) == 0x00000002) actions_=Collections.unmodifiableList(actions_);
            this.makeExtensionsImmutable();
        }
    }

    public static AndroidManageConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The schema descriptor is a static field of AndroidManageConfigOuterClass. Reflective field
     * access on the message and the builder is driven by it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_descriptor;
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which skips merging for the default instance and so
     * returns a fresh empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every non-default field of prototype into a new builder. A non-empty description is
     * taken over, and the action list is shared rather than copied until the builder first changes
     * it.
     */
    public static Builder newBuilder(AndroidManageConfig prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can be read back to back from one stream. The parseFrom(InputStream) variants instead read
     * the stream to its end.
     */
    public static AndroidManageConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AndroidManageConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The byte-based overloads go straight to PARSER and report malformed data as
     * InvalidProtocolBufferException. The stream overloads below go through the GeneratedMessageV3
     * helpers, which unwrap and rethrow a plain IOException raised by the stream.
     */
    public static AndroidManageConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AndroidManageConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AndroidManageConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AndroidManageConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AndroidManageConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AndroidManageConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AndroidManageConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AndroidManageConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<AndroidManageConfig> parser() {
        return PARSER;
    }

    /**
     * Compares field values, not identity: the description as a String and the action lists in
     * order, using each ActionItem's own equals. An object of any other type is passed to the base
     * implementation.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AndroidManageConfig)) {
            return super.equals(obj);
        }
        AndroidManageConfig other=(AndroidManageConfig) obj;
        boolean result=true;
        // Reading through getDescription decodes a ByteString-held value on either side, so two
        // messages compare equal whichever form each currently holds.
        result=result&&(getDescription().equals(other.getDescription()));
        result=result&&getActionsList().equals(other.getActionsList());
        return result;
    }

    /**
     * Bounds are enforced by the list itself: an index outside 0 to getActionsCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public ActionItem getActions(int index) {
        return actions_.get(index);
    }

    public int getActionsCount() {
        return actions_.size();
    }

    /**
     * Returns the stored list itself. After parsing or building it is unmodifiable or the shared
     * empty list, so callers cannot change the message through it.
     */
    public List<ActionItem> getActionsList() {
        return actions_;
    }

    /**
     * A message implements its own OrBuilder interface, so the stored item doubles as the
     * read-only view. Only the Builder version can return a live nested builder.
     */
    public ActionItemOrBuilder getActionsOrBuilder(int index) {
        return actions_.get(index);
    }

    public List<? extends ActionItemOrBuilder> getActionsOrBuilderList() {
        return actions_;
    }

    /**
     * Lazy decode: a ByteString value is decoded as UTF-8 once and the String is written back, so
     * later calls return it directly. Example: after parsing the field already holds a String, but
     * after getDescriptionBytes it holds bytes and the next call here decodes them again.
     */
    public String getDescription() {
        Object ref=description_;
        if (ref instanceof String) return (String) ref;
        else {
            ByteString bs=(ByteString) ref;
            String s=bs.toStringUtf8();
            description_=s;
            return s;
        }
    }

    /**
     * The reverse of getDescription: a String is encoded to UTF-8 and the bytes are cached.
     * writeTo and getSerializedSize call this before writing, so the text is encoded once rather
     * than on every write.
     */
    public ByteString getDescriptionBytes() {
        Object ref=description_;
        if (ref instanceof String) {
            ByteString b=ByteString.copyFromUtf8((String) ref);
            description_=b;
            return b;
        } else return (ByteString) ref;
    }

    public com.google.protobuf.Parser<AndroidManageConfig> getParserForType() {
        return PARSER;
    }

    /**
     * The result is cached in the inherited memoizedSize, where -1 means not yet computed; field
     * values do not change after construction, so one computation serves every later call. The
     * skip rules must match writeTo exactly, or the length prefixes written for enclosing messages
     * would not match the bytes that follow.
     */
    public int getSerializedSize() {
        int size=memoizedSize;
        if (size != -1) return size;
        size=0;
        // An empty description is left out entirely. Example: description "hi" costs one tag byte,
        // one length byte and two data bytes, 4 in all.
        if (!getDescriptionBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(1, description_);
        // Each item costs a tag byte, a varint length and the item's own size. Example: an item
        // whose only non-empty field is title "ab" is 1 + 1 + 2 = 4 bytes, so it adds 1 + 1 + 4 =
        // 6 here.
        for (int i=0; i<actions_.size(); i++) size+=CodedOutputStream.computeMessageSize(2, actions_.get(i));
        return memoizedSize=size;
    }

    // Unknown fields are not kept by this message.
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Mixes in the descriptor, then each field number followed by that field's hash, using fixed
     * multipliers. The description always contributes, even when empty; the action list
     * contributes only when non-empty. The result is cached in the inherited memoizedHashCode,
     * where 0 stands for not computed.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash=41;
        hash=(19*hash)+getDescriptorForType().hashCode();
        hash=(37*hash)+DESCRIPTION_FIELD_NUMBER;
        hash=(53*hash)+getDescription().hashCode();
        if (getActionsCount() > 0) {
            hash=(37*hash)+ACTIONS_FIELD_NUMBER;
            hash=(53*hash)+getActionsList().hashCode();
        }
        hash=(29*hash)+unknownFields.hashCode();
        memoizedHashCode=hash;
        return hash;
    }

    /**
     * Supplies the table that reflective getField and setField calls use.
     * ensureFieldAccessorsInitialized binds it to this class and its Builder the first time it is
     * needed.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AndroidManageConfig.class, Builder.class);
    }

    /**
     * There are no required fields, so there is nothing to check: the first call stores 1 and
     * every call returns true. Builder.build relies on this result to decide whether to throw.
     */
    public final boolean isInitialized() {
        byte isInitialized=memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized=1;
        return true;
    }

    /**
     * Writes fields in ascending number order with the same skip rules as getSerializedSize, so a
     * message with every field at its default writes zero bytes. getDescriptionBytes runs first
     * and leaves description_ as a ByteString, which writeString can emit without encoding it
     * again.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getDescriptionBytes().isEmpty()) GeneratedMessageV3.writeString(output, 1, description_);
        for (int i=0; i<actions_.size(); i++) output.writeMessage(2, actions_.get(i));
    }

    public AndroidManageConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default instance already equals a fresh Builder, so the merge is skipped for it. Any
     * other instance is copied in with Builder.mergeFrom.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Used when this message sits inside another builder. The parent link lets the new builder
     * report its edits upward through onChanged.
     */
    @Override
    protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * One action entry: title, sub title and url strings as fields 1 to 3, and an optional Intent
     * as field 4. Unlike the strings, the Intent has presence: intent_ stays null until a field-4
     * value arrives or a builder sets one.
     */
    public static final class ActionItem
            extends GeneratedMessageV3
            implements ActionItemOrBuilder {

        private static final long serialVersionUID = 0L;
        private static final ActionItem DEFAULT_INSTANCE;
        /**
         * These numbers give tags 10, 18, 26 and 34, each (number << 3) | 2 for a length-delimited
         * value, which are the cases matched by the stream constructor.
         */
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int SUB_TITLE_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int INTENT_FIELD_NUMBER = 4;
        private static final com.google.protobuf.Parser<ActionItem> PARSER=new AbstractParser<ActionItem>() {
            @Override
            public ActionItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ActionItem(input, extensionRegistry);
            }
        };
        /**
         * Each holds a String or a ByteString and is converted on demand by its getter pair, the
         * same way description_ is in the outer message.
         */
        private volatile Object title_,
                subTitle_,
                url_;
        /**
         * Null means field 4 is absent. getIntent returns Intent's default instance instead of
         * null, so hasIntent is the only way to tell an absent Intent from an empty one.
         */
        private Intent intent_;
        private byte memoizedIsInitialized= -1;

        static {
            DEFAULT_INSTANCE=new ActionItem();
        }

        private ActionItem(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The strings start empty and intent_ is left null, so a new item has no Intent.
         */
        private ActionItem() {
            title_="";
            subTitle_="";
            url_="";
        }

        /**
         * Parses tags 10, 18 and 26 as the three strings, where a repeated tag overwrites the
         * earlier value, and tag 34 as the nested Intent. The finally block only calls
         * makeExtensionsImmutable, because this type has no lists to freeze.
         */
        private ActionItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            try {
                boolean done=false;
                while (!done) {
                    int tag=input.readTag();
                    switch (tag) {
                        case 0:
                            done=true;
                            break;
                        case 10:
                            String s1=input.readStringRequireUtf8();
                            title_=s1;
                            break;
                        case 18:
                            String s2=input.readStringRequireUtf8();
                            subTitle_=s2;
                            break;
                        case 26:
                            String s3=input.readStringRequireUtf8();
                            url_=s3;
                            break;
                        case 34:
                            // When field 4 appears more than once, the new Intent is merged into
                            // the earlier one instead of replacing it. Example: a first Intent
                            // with action "a" and a second holding only data "d" give one Intent
                            // with both values.
                            Intent.Builder subBuilder=null;
                            if (intent_ != null) subBuilder=intent_.toBuilder();
                            intent_=input.readMessage(Intent.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(intent_);
                                intent_=subBuilder.buildPartial();
                            }
                            break;
                        default:
                            if (!input.skipField(tag)) done=true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static ActionItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_ActionItem_descriptor;
        }

        /**
         * DEFAULT_INSTANCE.toBuilder skips merging for the default instance, so this yields an
         * empty ActionItem.Builder.
         */
        public static ActionItem.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ActionItem.Builder newBuilder(ActionItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ActionItem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ActionItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ActionItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActionItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ActionItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActionItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ActionItem parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ActionItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ActionItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ActionItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<ActionItem> parser() {
            return PARSER;
        }

        /**
         * The strings are compared through their getters. For the Intent, presence must match
         * first and contents are compared only when both sides have one, so an absent Intent and a
         * present but empty Intent make two items unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActionItem)) {
                return super.equals(obj);
            }
            ActionItem other=(ActionItem) obj;
            boolean result=true;
            result=result&&(getTitle().equals(other.getTitle()));
            result=result&&getSubTitle().equals(other.getSubTitle());
            result=result&&(getUrl().equals(other.getUrl()));
            result=result&&hasIntent()==other.hasIntent();
            if (hasIntent()) result=result&&getIntent().equals(other.getIntent());
            return result;
        }

        /**
         * Substitutes the default Intent when field 4 is absent, so chained reads such as
         * getIntent().getAction() return the default value instead of failing.
         */
        public Intent getIntent() {
            return intent_ == null ? Intent.getDefaultInstance() : intent_;
        }

        public IntentOrBuilder getIntentOrBuilder() {
            return getIntent();
        }

        public com.google.protobuf.Parser<ActionItem> getParserForType() {
            return PARSER;
        }

        /**
         * Uses the same caching and skip rules as the outer message. The Intent counts whenever it
         * is present, even an empty one, which costs 2 bytes: the tag 34 and a zero length.
         */
        public int getSerializedSize() {
            int size=memoizedSize;
            if (size != -1) return size;
            size=0;
            if (!getTitleBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(1, title_);
            if (!getSubTitleBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(2, subTitle_);
            if (!getUrlBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(3, url_);
            if (intent_ != null) size+=CodedOutputStream.computeMessageSize(4, getIntent());
            return memoizedSize=size;
        }

        /**
         * Same lazy String/ByteString caching as getDescription in the outer message. getTitle and
         * getUrl below work the same way on their own fields.
         */
        public String getSubTitle() {
            Object ref=subTitle_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                subTitle_=s;
                return s;
            }
        }

        public ByteString getSubTitleBytes() {
            Object ref=subTitle_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                subTitle_=b;
                return b;
            } else return (ByteString) ref;
        }

        public String getTitle() {
            Object ref=title_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                title_=s;
                return s;
            }
        }

        public ByteString getTitleBytes() {
            Object ref=title_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                title_=b;
                return b;
            } else return (ByteString) ref;
        }

        /**
         * Always returns the library's shared empty set. Tags skipped during parsing are not kept
         * anywhere in this type.
         */
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public String getUrl() {
            Object ref=url_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                url_=s;
                return s;
            }
        }

        public ByteString getUrlBytes() {
            Object ref=url_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                url_=b;
                return b;
            } else return (ByteString) ref;
        }

        public boolean hasIntent() {
            return intent_ != null;
        }

        /**
         * Same scheme as the outer hashCode. The three strings always contribute, and the Intent
         * contributes only when present, which matches equals treating presence as significant.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) return memoizedHashCode;
            int hash=41;
            hash=(19*hash)+getDescriptorForType().hashCode();
            hash=(37*hash)+TITLE_FIELD_NUMBER;
            hash=(53*hash)+getTitle().hashCode();
            hash=(37*hash)+SUB_TITLE_FIELD_NUMBER;
            hash=(53*hash)+getSubTitle().hashCode();
            hash=(37*hash)+URL_FIELD_NUMBER;
            hash=(53*hash)+getUrl().hashCode();
            if (hasIntent()) {
                hash=(37*hash)+INTENT_FIELD_NUMBER;
                hash=(53*hash)+getIntent().hashCode();
            }
            hash=(29*hash)+unknownFields.hashCode();
            memoizedHashCode=hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_ActionItem_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ActionItem.class, Builder.class);
        }

        /**
         * Same one-time caching as the outer isInitialized; with no required fields the answer is
         * always true.
         */
        public final boolean isInitialized() {
            byte isInitialized=memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized=1;
            return true;
        }

        /**
         * Mirrors getSerializedSize field for field. An Intent that is present but empty is still
         * written as tag 34 with length 0, so hasIntent stays true after a round trip.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getTitleBytes().isEmpty()) GeneratedMessageV3.writeString(output, 1, title_);
            if (!getSubTitleBytes().isEmpty()) GeneratedMessageV3.writeString(output, 2, subTitle_);
            if (!getUrlBytes().isEmpty()) GeneratedMessageV3.writeString(output, 3, url_);
            if (intent_ != null) output.writeMessage(4, getIntent());
        }

        public ActionItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same shortcut as the outer toBuilder: the default instance needs no merge.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of ActionItem. The strings live in plain Object fields with the same
         * String/ByteString duality. The Intent lives either in intent_ or, once a nested builder
         * has been requested, in intentBuilder_, and buildPartial copies whichever is current into
         * a new ActionItem.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements ActionItemOrBuilder {
            private Object title_="",
                    subTitle_="",
                    url_="";
            /**
             * Created on demand by getIntentFieldBuilder. While it is non-null it is the only
             * source for field 4 and intent_ is kept null.
             */
            private SingleFieldBuilderV3<Intent, Intent.Builder, IntentOrBuilder> intentBuilder_;
            private Intent intent_=null;

            public static final Descriptors.Descriptor getDescriptor() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_ActionItem_descriptor;
            }

            /**
             * Switches the Intent field into nested-builder mode. The field builder is seeded with
             * the current value, or the default Intent when none is set, plus this builder's
             * parent and clean state so its edits propagate. intent_ is then nulled, so no stale
             * copy stays beside the field builder.
             */
            private SingleFieldBuilderV3<Intent, Intent.Builder, IntentOrBuilder> getIntentFieldBuilder() {
                if (intentBuilder_ == null) {
                    intentBuilder_=new SingleFieldBuilderV3<>(
                            getIntent(),
                            getParentForChildren(),
                            isClean());
                    intent_=null;
                }
                return intentBuilder_;
            }

            /**
             * Checks the library flag alwaysUseFieldBuilders, but the branch is empty, so
             * construction behaves the same whichever way the flag is set.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Marks field 4 absent in both modes. In field-builder mode the field builder itself
             * is dropped, so a later getIntentBuilder starts again from the default Intent, and a
             * nested builder handed out earlier no longer feeds this one.
             */
            public Builder clearIntent() {
                if (intentBuilder_ == null) {
                    intent_=null;
                    onChanged();
                } else {
                    intent_=null;
                    intentBuilder_=null;
                }

                return this;
            }

            /**
             * Resets to the default instance's value, an empty string, not null, so the field
             * stays valid for serialization and is omitted from the output.
             */
            public Builder clearSubTitle() {
                subTitle_=getDefaultInstance().getSubTitle();
                onChanged();
                return this;
            }

            public Builder clearTitle() {
                title_=getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                url_=getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_ActionItem_descriptor;
            }

            /**
             * Reads from whichever holder is current. In field-builder mode getMessage returns the
             * field builder's current message, including any nested edits.
             */
            public Intent getIntent() {
                if (intentBuilder_ == null) return intent_ == null ? Intent.getDefaultInstance() : intent_;
                else return intentBuilder_.getMessage();
            }

            /**
             * Returns a live nested builder whose edits appear in this builder's later getIntent
             * and buildPartial. From then on hasIntent is true, even if nothing is ever set
             * through it, because intentBuilder_ is no longer null.
             */
            public Intent.Builder getIntentBuilder() {
                onChanged();
                return getIntentFieldBuilder().getBuilder();
            }

            /**
             * Avoids building a message: in field-builder mode it returns the nested builder's
             * current view, otherwise the stored Intent or the default one.
             */
            public IntentOrBuilder getIntentOrBuilder() {
                if (intentBuilder_ != null) return intentBuilder_.getMessageOrBuilder();
                else return intent_ == null ? Intent.getDefaultInstance() : intent_;
            }

            /**
             * Same lazy conversion as the message getters. The holder can be a ByteString because
             * setSubTitleBytes stores validated bytes directly.
             */
            public String getSubTitle() {
                Object ref=subTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    subTitle_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getSubTitleBytes() {
                Object ref=subTitle_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    subTitle_=b;
                    return b;
                } else return (ByteString) ref;
            }

            public String getTitle() {
                Object ref=title_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    title_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getTitleBytes() {
                Object ref=title_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    title_=b;
                    return b;
                } else return (ByteString) ref;
            }

            public String getUrl() {
                Object ref=url_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    url_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getUrlBytes() {
                Object ref=url_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    url_=b;
                    return b;
                } else return (ByteString) ref;
            }

            /**
             * A nested field builder counts as set, even one never written to. The ActionItem
             * built from this builder will then carry an Intent, which at worst is the default
             * one.
             */
            public boolean hasIntent() {
                return intentBuilder_ != null||intent_ != null;
            }

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_ActionItem_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ActionItem.class, Builder.class);
            }

            /**
             * Returns true with no cache, since the message has no required fields. The check in
             * build therefore never throws for this type.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges value into the existing Intent when one is set, otherwise adopts value as it
             * is. Example: an existing Intent with action "x" merged with one holding data "y"
             * gives action "x" and data "y"; if value also had action "z", the merged action would
             * be "z".
             */
            public Builder mergeIntent(Intent value) {
                if (intentBuilder_ == null) {
                    if (intent_ != null) intent_=Intent.newBuilder(intent_).mergeFrom(value).buildPartial();
                    else intent_=value;
                    onChanged();
                } else intentBuilder_.mergeFrom(value);

                return this;
            }

            /**
             * Ignores the given set and returns this, so unknown fields reaching the builder
             * through merges are dropped. setUnknownFields below discards its argument the same
             * way.
             */
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Replaces rather than merges. Without a field builder, null is rejected with
             * NullPointerException; with one, the value goes to setMessage, which replaces the
             * nested builder's content.
             */
            public Builder setIntent(Intent value) {
                if (intentBuilder_ == null) {
                    if (value == null) throw new NullPointerException();
                    intent_=value;
                    onChanged();
                } else intentBuilder_.setMessage(value);

                return this;
            }

            /**
             * Null is rejected up front. An empty string is accepted, but it is the default, so it
             * will be left out of the serialized bytes.
             */
            public Builder setSubTitle(String value) {
                if (value == null) throw new NullPointerException();
                subTitle_=value;
                onChanged();
                return this;
            }

            /**
             * Checks that the bytes are valid UTF-8 before storing them, because getSubTitle later
             * decodes them as UTF-8 and writeTo emits them unchanged. The title and url variants
             * below apply the same check.
             */
            public Builder setSubTitleBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                subTitle_=value;
                onChanged();
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) throw new NullPointerException();
                title_=value;
                onChanged();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                title_=value;
                onChanged();
                return this;
            }

            public Builder setUrl(String value) {
                if (value == null) throw new NullPointerException();
                url_=value;
                onChanged();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                url_=value;
                onChanged();
                return this;
            }

            /**
             * Builders are created only through newBuilder, toBuilder or newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * This override and the reflective ones below only forward to the base Builder, which
             * resolves fields through internalGetFieldAccessorTable.
             */
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * buildPartial followed by the initialization check. That check always passes for this
             * type, so build and buildPartial give the same result.
             */
            public ActionItem build() {
                ActionItem result=buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Copies the string holders as they are, String or ByteString, and takes the Intent
             * from whichever holder is active, building the nested builder's content when there is
             * one. The builder stays usable afterwards, and onBuilt records with the base class
             * that a message was produced.
             */
            public ActionItem buildPartial() {
                ActionItem result=new ActionItem(this);
                result.title_=title_;
                result.subTitle_=subTitle_;
                result.url_=url_;
                if (intentBuilder_ == null) result.intent_=intent_;
                else result.intent_=intentBuilder_.build();
                onBuilt();
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public ActionItem getDefaultInstanceForType() {
                return ActionItem.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * Returns every field to its default. In field-builder mode it also drops the Intent
             * field builder, which detaches any nested builder handed out earlier.
             */
            public Builder clear() {
                super.clear();
                title_="";
                subTitle_="";
                url_="";
                if (intentBuilder_ == null) intent_=null;
                else {
                    intent_=null;
                    intentBuilder_=null;
                }

                return this;
            }

            /**
             * Builds builderForValue immediately and stores that snapshot, so later edits to
             * builderForValue do not reach this builder.
             */
            public Builder setIntent(Intent.Builder builderForValue) {
                if (intentBuilder_ == null) {
                    intent_=builderForValue.build();
                    onChanged();
                } else intentBuilder_.setMessage(builderForValue.build());

                return this;
            }

            /**
             * Used by newBuilderForType(parent) when this builder is nested inside another, so
             * onChanged notifications travel up to the parent.
             */
            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                return super.clone();
            }

            /**
             * Uses the typed merge for ActionItem values and the base, descriptor-driven merge for
             * any other message type.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ActionItem) return mergeFrom((ActionItem) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges field by field: a non-empty string in other overwrites the local one, while
             * an empty one leaves it alone, so merging cannot clear a string. A present Intent
             * goes through mergeIntent, and merging the default instance returns at once. The raw
             * holder is copied, so a ByteString value stays as bytes.
             */
            public Builder mergeFrom(ActionItem other) {
                if (other == ActionItem.getDefaultInstance()) return this;
                if (!other.getTitle().isEmpty()) {
                    title_=other.title_;
                    onChanged();
                }
                if (!other.getSubTitle().isEmpty()) {
                    subTitle_=other.subTitle_;
                    onChanged();
                }
                if (!other.getUrl().isEmpty()) {
                    url_=other.url_;
                    onChanged();
                }
                if (other.hasIntent()) mergeIntent(other.getIntent());
                onChanged();
                return this;
            }

            /**
             * Parses a full ActionItem and merges it in. On a parse error, the finally block still
             * merges the partial message attached to the exception before the unwrapped
             * IOException propagates. The builder can therefore end up holding the fields read
             * before the failure.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ActionItem parsedMessage=null;

                try {
                    parsedMessage=PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage=(ActionItem) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) mergeFrom(parsedMessage);
                }

                return this;
            }
        }
    }

    /**
     * Read-only view shared by ActionItem and its Builder, so code can inspect either one without
     * building a message.
     */
    public interface ActionItemOrBuilder extends MessageOrBuilder {
        Intent getIntent();

        IntentOrBuilder getIntentOrBuilder();

        String getSubTitle();

        ByteString getSubTitleBytes();

        String getTitle();

        ByteString getTitleBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasIntent();
    }

    /**
     * Message held in ActionItem field 4. It has action and data strings as fields 1 and 5, an
     * optional Component as field 2, a repeated Extra list as field 3 and a repeated string list
     * as field 4. Only the Component has presence; an unset list is simply empty.
     */
    public static final class Intent
            extends GeneratedMessageV3
            implements IntentOrBuilder {
        /**
         * The tags matched by the stream constructor follow (number << 3) | 2: 10, 18, 26, 34 and
         * 42 for fields 1 to 5.
         */
        public static final int ACTION_FIELD_NUMBER = 1;
        public static final int COMPONENT_FIELD_NUMBER = 2;
        public static final int EXTRA_LIST_FIELD_NUMBER = 3;
        public static final int CATEGORIES_FIELD_NUMBER = 4;
        public static final int DATA_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final Intent DEFAULT_INSTANCE;
        private static final com.google.protobuf.Parser<Intent> PARSER=new AbstractParser<Intent>() {
            @Override
            public Intent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Intent(input, extensionRegistry);
            }
        };
        /**
         * Null means field 2 is absent. getComponent returns Component's default instance in that
         * case.
         */
        private Component component_;
        /**
         * Like actions_ in the outer message: after construction this is the shared empty list, an
         * unmodifiable wrapper, or a frozen list handed over by the builder.
         */
        private List<Extra> extraList_;
        private volatile Object action_,
                data_;
        /**
         * A lazy list that can hold each element as a String or a ByteString. getRaw exposes the
         * stored form to the serializer, and getByteString converts one element at a time. After
         * construction it is the shared EMPTY list or an unmodifiable view.
         */
        private LazyStringList categories_;
        private byte memoizedIsInitialized= -1;
        private int bitField0_;

        static {
            DEFAULT_INSTANCE=new Intent();
        }

        private Intent(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with both strings empty, no Component, and the shared empty lists for fields 3
         * and 4.
         */
        private Intent() {
            action_="";
            extraList_=Collections.emptyList();
            categories_=LazyStringArrayList.EMPTY;
            data_="";
        }

        /**
         * Bits 0x4 and 0x8 of the local flag word record whether extraList_ and categories_ have
         * received private lists, allocated on the first tag 26 or 34 respectively. Strings
         * overwrite on repeat, a repeated Component merges into the earlier one, and each list tag
         * appends one element.
         */
        private Intent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_=0;

            try {
                boolean done=false;
                while (!done) {
                    int tag=input.readTag();
                    switch (tag) {
                        case 0:
                            done=true;
                            break;
                        case 10:
                            String s=input.readStringRequireUtf8();
                            action_=s;
                            break;
                        case 18:
                            // Same merge-on-repeat rule as ActionItem's Intent. Example: a
                            // Component with only pkg set followed by one with only cls set gives
                            // one Component holding both.
                            Component.Builder subBuilder=null;
                            if (component_ != null) subBuilder=component_.toBuilder();
                            component_=input.readMessage(Component.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(component_);
                                component_=subBuilder.buildPartial();
                            }
                            break;
                        case 26:
                            // The shared empty list cannot be added to, so the first tag-26 entry
                            // swaps in an ArrayList and sets bit 0x4, and later entries reuse it.
                            if ((mutable_bitField0_&0x00000004) != 0x00000004) {
                                extraList_=new ArrayList<>();
                                mutable_bitField0_|=0x00000004;
                            }
                            extraList_.add(input.readMessage(Extra.parser(), extensionRegistry));
                            break;
                        case 34:
                            // The string is read before the list is prepared, so a malformed value
                            // throws before anything is allocated. Each tag-34 entry adds exactly
                            // one element, in wire order.
                            String s2=input.readStringRequireUtf8();
                            if ((mutable_bitField0_&0x00000008) != 0x00000008) {
                                categories_=new LazyStringArrayList();
                                mutable_bitField0_|=0x00000008;
                            }
                            categories_.add(s2);
                            break;
                        case 42:
                            String s3=input.readStringRequireUtf8();
                            data_=s3;
                            break;
                        default:
                            if (!input.skipField(tag)) done=true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Both lists are frozen whether parsing finished or failed, so a partial message
                // attached to an exception cannot be changed through its getters either.
                if ((mutable_bitField0_&0x00000004) == 0x00000004) extraList_=Collections.unmodifiableList(extraList_);
                if ((mutable_bitField0_&0x00000008) == 0x00000008) categories_=categories_.getUnmodifiableView();
                this.makeExtensionsImmutable();
            }
        }

        public static Intent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Intent_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Intent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Intent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Intent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Intent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Intent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Intent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Intent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Intent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Intent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Intent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Intent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<Intent> parser() {
            return PARSER;
        }

        /**
         * Component presence must match before contents are compared. Both lists are compared
         * element by element in order, so the same categories in a different order make two
         * Intents unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Intent)) {
                return super.equals(obj);
            }
            Intent other=(Intent) obj;
            boolean result=true;
            result=result&&getAction().equals(other.getAction());
            result=result&&hasComponent()==other.hasComponent();
            if (hasComponent()) result=result&&getComponent().equals(other.getComponent());
            result=result&&getExtraListList().equals(other.getExtraListList());
            result=result&&getCategoriesList().equals(other.getCategoriesList());
            result=result&&getData().equals(other.getData());
            return result;
        }

        public String getAction() {
            Object ref=action_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                action_=s;
                return s;
            }
        }

        public ByteString getActionBytes() {
            Object ref=action_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                action_=b;
                return b;
            } else return (ByteString) ref;
        }

        /**
         * Returns the element as a String; the lazy list converts it from bytes if it is held that
         * way.
         */
        public String getCategories(int index) {
            return categories_.get(index);
        }

        /**
         * Bytes form of one element, converted by the lazy list rather than here.
         */
        public ByteString getCategoriesBytes(int index) {
            return categories_.getByteString(index);
        }

        public int getCategoriesCount() {
            return categories_.size();
        }

        /**
         * Returns the stored list itself, which after parsing or building is an unmodifiable view
         * or the shared EMPTY list.
         */
        public ProtocolStringList getCategoriesList() {
            return categories_;
        }

        /**
         * Substitutes the default Component when field 2 is absent; use hasComponent to tell
         * absent from empty.
         */
        public Component getComponent() {
            return component_ == null ? Component.getDefaultInstance() : component_;
        }

        public ComponentOrBuilder getComponentOrBuilder() {
            return getComponent();
        }

        public String getData() {
            Object ref=data_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                data_=s;
                return s;
            }
        }

        public ByteString getDataBytes() {
            Object ref=data_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                data_=b;
                return b;
            } else return (ByteString) ref;
        }

        public Extra getExtraList(int index) {
            return extraList_.get(index);
        }

        public int getExtraListCount() {
            return extraList_.size();
        }

        public List<Extra> getExtraListList() {
            return extraList_;
        }

        public ExtraOrBuilder getExtraListOrBuilder(int index) {
            return extraList_.get(index);
        }

        public List<? extends ExtraOrBuilder> getExtraListOrBuilderList() {
            return extraList_;
        }

        public com.google.protobuf.Parser<Intent> getParserForType() {
            return PARSER;
        }

        /**
         * Cached like the other sizes. The Component counts whenever present, and each Extra costs
         * a tag, a length and its body. Categories are counted in two passes: their bodies first,
         * then their tags.
         */
        public int getSerializedSize() {
            int size=memoizedSize;
            if (size != -1) return size;
            size=0;
            if (!getActionBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(1, action_);
            if (component_ != null) size+=CodedOutputStream.computeMessageSize(2, getComponent());
            for (int i=0; i<extraList_.size(); i++) size+=CodedOutputStream.computeMessageSize(3, extraList_.get(i));
            int dataSize=0;
            // computeStringSizeNoTag adds each element's length varint plus its UTF-8 bytes,
            // working on the raw form so String elements are not converted to bytes first.
            for (int i=0; i<categories_.size(); i++) dataSize+=GeneratedMessageV3.computeStringSizeNoTag(categories_.getRaw(i));
            size+=dataSize;
            // Adds one tag byte per element; field 4 with wire type 2 gives tag 34, which fits in
            // a single byte. Example: categories "a" and "bc" give (1 + 1) + (1 + 2) = 5 bytes of
            // bodies plus 2 tag bytes, 7 in all.
            size+=1*getCategoriesList().size();
            if (!getDataBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(5, data_);
            return memoizedSize=size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean hasComponent() {
            return component_ != null;
        }

        /**
         * Fields are mixed in by number. The Component contributes only when present, the two
         * lists only when non-empty, and action and data always.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) return memoizedHashCode;
            int hash=41;
            hash=(19*hash)+getDescriptorForType().hashCode();
            hash=(37*hash)+ACTION_FIELD_NUMBER;
            hash=(53*hash)+getAction().hashCode();
            if (hasComponent()) {
                hash=(37*hash)+COMPONENT_FIELD_NUMBER;
                hash=(53*hash)+getComponent().hashCode();
            }
            if (getExtraListCount() > 0) {
                hash=(37*hash)+EXTRA_LIST_FIELD_NUMBER;
                hash=(53*hash)+getExtraListList().hashCode();
            }
            if (getCategoriesCount() > 0) {
                hash=(37*hash)+CATEGORIES_FIELD_NUMBER;
                hash=(53*hash)+getCategoriesList().hashCode();
            }
            hash=(37*hash)+DATA_FIELD_NUMBER;
            hash=(53*hash)+getData().hashCode();
            hash=(29*hash)+unknownFields.hashCode();
            memoizedHashCode=hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Intent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Intent.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized=memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized=1;
            return true;
        }

        /**
         * Emits fields in number order with the same rules as getSerializedSize. Categories go out
         * as one tag-34 entry per element, taken from getRaw, so each is written in whatever form
         * the lazy list holds.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getActionBytes().isEmpty()) GeneratedMessageV3.writeString(output, 1, action_);
            if (component_ != null) output.writeMessage(2, getComponent());
            for (int i=0; i<extraList_.size(); i++) output.writeMessage(3, extraList_.get(i));
            for (int i=0; i<categories_.size(); i++) GeneratedMessageV3.writeString(output, 4, categories_.getRaw(i));
            if (!getDataBytes().isEmpty()) GeneratedMessageV3.writeString(output, 5, data_);
        }

        public Intent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of Intent. Both lists use copy-on-write: bit 0x4 of bitField0_ marks
         * extraList_ and bit 0x8 marks categories_ as privately owned, and the first change to a
         * shared list copies it. The Component and the Extra list can each switch to a
         * field-builder holder when nested builders are requested.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements IntentOrBuilder {
            private Object action_="";
            private SingleFieldBuilderV3<Component, Component.Builder, ComponentOrBuilder> componentBuilder_;
            private Component component_=null;
            /**
             * Once created it owns the Extra entries and extraList_ is null, so every Extra list
             * method checks it first and uses only one of the two.
             */
            private RepeatedFieldBuilderV3<Extra, Extra.Builder, ExtraOrBuilder> extraListBuilder_;
            private List<Extra> extraList_=Collections.emptyList();
            private LazyStringList categories_=LazyStringArrayList.EMPTY;
            private Object data_="";
            /**
             * Bit 0x4 set means extraList_ is a private ArrayList; bit 0x8 set means categories_
             * is a private LazyStringArrayList. A clear bit means the list may be shared with a
             * built message or be a shared empty list, so it must be copied before writing.
             */
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Intent_descriptor;
            }

            /**
             * Same switch as getIntentFieldBuilder in ActionItem.Builder: it seeds from the
             * current or default Component and then nulls component_.
             */
            private SingleFieldBuilderV3<Component, Component.Builder, ComponentOrBuilder> getComponentFieldBuilder() {
                if (componentBuilder_ == null) {
                    componentBuilder_=new SingleFieldBuilderV3<>(
                            getComponent(),
                            getParentForChildren(),
                            isClean());
                    component_=null;
                }
                return componentBuilder_;
            }

            /**
             * Passes the current list to a RepeatedFieldBuilderV3 together with whether this
             * builder owns it (bit 0x4), so the field builder knows whether it may write into that
             * list. extraList_ is then nulled, leaving the field builder as the only holder.
             */
            private RepeatedFieldBuilderV3<Extra, Extra.Builder, ExtraOrBuilder> getExtraListFieldBuilder() {
                if (extraListBuilder_ == null) {
                    extraListBuilder_=new RepeatedFieldBuilderV3<>(
                            extraList_,
                            (bitField0_&0x00000004) == 0x00000004,
                            getParentForChildren(),
                            isClean());
                    extraList_=null;
                }
                return extraListBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // Unlike the builders for the other nested types, this one acts on
                // alwaysUseFieldBuilders: with the flag set, the Extra list is in field-builder
                // mode from construction.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) getExtraListFieldBuilder();
            }

            /**
             * Secures a private list first, then appends every value in iteration order.
             */
            public Builder addAllCategories(Iterable<String> values) {
                ensureCategoriesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, categories_);
                onChanged();
                return this;
            }

            public Builder addAllExtraList(Iterable<? extends Extra> values) {
                if (extraListBuilder_ == null) {
                    ensureExtraListIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, extraList_);
                    onChanged();
                } else extraListBuilder_.addAllMessages(values);

                return this;
            }

            public Builder addCategories(String value) {
                if (value == null) throw new NullPointerException();
                ensureCategoriesIsMutable();
                categories_.add(value);
                onChanged();
                return this;
            }

            /**
             * The UTF-8 check runs before the list is touched, so invalid bytes leave the builder
             * unchanged.
             */
            public Builder addCategoriesBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                ensureCategoriesIsMutable();
                categories_.add(value);
                onChanged();
                return this;
            }

            /**
             * Appends to the plain list or to the field builder, whichever is active. In the
             * plain-list branch null is rejected before any copy-on-write happens.
             */
            public Builder addExtraList(Extra value) {
                if (extraListBuilder_ == null) {
                    if (value == null) throw new NullPointerException();
                    ensureExtraListIsMutable();
                    extraList_.add(value);
                    onChanged();
                } else extraListBuilder_.addMessage(value);

                return this;
            }

            /**
             * Switches the Extra list to field-builder mode and appends a new element seeded from
             * the default Extra, returning its live builder. The element counts toward
             * getExtraListCount immediately, even if nothing is ever set on it.
             */
            public Extra.Builder addExtraListBuilder() {
                return getExtraListFieldBuilder().addBuilder(Extra.getDefaultInstance());
            }

            public Builder clearAction() {
                action_=getDefaultInstance().getAction();
                onChanged();
                return this;
            }

            /**
             * Points back to the shared EMPTY list and clears bit 0x8, so the next add copies into
             * a fresh list instead of writing into EMPTY.
             */
            public Builder clearCategories() {
                categories_=LazyStringArrayList.EMPTY;
                bitField0_=(bitField0_&(~0x00000008));
                onChanged();
                return this;
            }

            public Builder clearComponent() {
                if (componentBuilder_ == null) {
                    component_=null;
                    onChanged();
                } else {
                    component_=null;
                    componentBuilder_=null;
                }

                return this;
            }

            public Builder clearData() {
                data_=getDefaultInstance().getData();
                onChanged();
                return this;
            }

            /**
             * In plain mode the list goes back to the shared empty list with its bit cleared. In
             * field-builder mode the field builder is emptied but kept.
             */
            public Builder clearExtraList() {
                if (extraListBuilder_ == null) {
                    extraList_=Collections.emptyList();
                    bitField0_=(bitField0_&(~0x00000004));
                    onChanged();
                } else extraListBuilder_.clear();

                return this;
            }

            public String getAction() {
                Object ref=action_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    action_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getActionBytes() {
                Object ref=action_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    action_=b;
                    return b;
                } else return (ByteString) ref;
            }

            public String getCategories(int index) {
                return categories_.get(index);
            }

            public ByteString getCategoriesBytes(int index) {
                return categories_.getByteString(index);
            }

            public int getCategoriesCount() {
                return categories_.size();
            }

            /**
             * Returns an unmodifiable view so callers cannot edit the list without the ownership
             * bookkeeping done by the add and set methods.
             */
            public ProtocolStringList getCategoriesList() {
                return categories_.getUnmodifiableView();
            }

            public Component getComponent() {
                if (componentBuilder_ == null) return component_ == null ? Component.getDefaultInstance() : component_;
                else return componentBuilder_.getMessage();
            }

            /**
             * Like getIntentBuilder in ActionItem.Builder, this moves the Component into
             * field-builder mode and makes hasComponent true from then on.
             */
            public Component.Builder getComponentBuilder() {
                onChanged();
                return getComponentFieldBuilder().getBuilder();
            }

            public ComponentOrBuilder getComponentOrBuilder() {
                if (componentBuilder_ != null) return componentBuilder_.getMessageOrBuilder();
                else return component_ == null ? Component.getDefaultInstance() : component_;
            }

            public String getData() {
                Object ref=data_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    data_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getDataBytes() {
                Object ref=data_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    data_=b;
                    return b;
                } else return (ByteString) ref;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Intent_descriptor;
            }

            public Extra getExtraList(int index) {
                if (extraListBuilder_ == null) return extraList_.get(index);
                else return extraListBuilder_.getMessage(index);
            }

            public Extra.Builder getExtraListBuilder(int index) {
                return getExtraListFieldBuilder().getBuilder(index);
            }

            public List<Extra.Builder> getExtraListBuilderList() {
                return getExtraListFieldBuilder().getBuilderList();
            }

            /**
             * Reads the count from whichever holder is active; in field-builder mode extraList_ is
             * null and must not be read.
             */
            public int getExtraListCount() {
                if (extraListBuilder_ == null) return extraList_.size();
                else return extraListBuilder_.getCount();
            }

            /**
             * In plain mode the list is wrapped as unmodifiable, so edits must go through the add,
             * set and remove methods that maintain bit 0x4.
             */
            public List<Extra> getExtraListList() {
                if (extraListBuilder_ == null) return Collections.unmodifiableList(extraList_);
                else return extraListBuilder_.getMessageList();
            }

            public ExtraOrBuilder getExtraListOrBuilder(int index) {
                if (extraListBuilder_ == null) return extraList_.get(index);
                else return extraListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ExtraOrBuilder> getExtraListOrBuilderList() {
                if (extraListBuilder_ != null) return extraListBuilder_.getMessageOrBuilderList();
                else return Collections.unmodifiableList(extraList_);
            }

            public boolean hasComponent() {
                return componentBuilder_ != null||component_ != null;
            }

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Intent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Intent.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges into an existing Component, or adopts value when none is set. Example: an
             * existing Component with only pkg "p", merged with a value holding only cls "c", ends
             * up with both.
             */
            public Builder mergeComponent(Component value) {
                if (componentBuilder_ == null) {
                    if (component_ != null) component_=Component.newBuilder(component_).mergeFrom(value).buildPartial();
                    else component_=value;
                    onChanged();
                } else componentBuilder_.mergeFrom(value);

                return this;
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Copies a shared list before removing, so a message built earlier keeps its element.
             * The index must lie within 0 to getExtraListCount() - 1.
             */
            public Builder removeExtraList(int index) {
                if (extraListBuilder_ == null) {
                    ensureExtraListIsMutable();
                    extraList_.remove(index);
                    onChanged();
                } else extraListBuilder_.remove(index);

                return this;
            }

            public Builder setAction(String value) {
                if (value == null) throw new NullPointerException();
                action_=value;
                onChanged();
                return this;
            }

            public Builder setActionBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                action_=value;
                onChanged();
                return this;
            }

            /**
             * Replaces one existing element after securing a private copy. The index must already
             * exist, because set does not grow the list.
             */
            public Builder setCategories(int index, String value) {
                if (value == null) throw new NullPointerException();
                ensureCategoriesIsMutable();
                categories_.set(index, value);
                onChanged();
                return this;
            }

            public Builder setComponent(Component value) {
                if (componentBuilder_ == null) {
                    if (value == null) throw new NullPointerException();
                    component_=value;
                    onChanged();
                } else componentBuilder_.setMessage(value);

                return this;
            }

            public Builder setData(String value) {
                if (value == null) throw new NullPointerException();
                data_=value;
                onChanged();
                return this;
            }

            public Builder setDataBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                data_=value;
                onChanged();
                return this;
            }

            public Builder setExtraList(int index, Extra value) {
                if (extraListBuilder_ == null) {
                    if (value == null) throw new NullPointerException();
                    ensureExtraListIsMutable();
                    extraList_.set(index, value);
                    onChanged();
                } else extraListBuilder_.setMessage(index, value);

                return this;
            }

            /**
             * Copy-on-write step. If bit 0x8 is clear, the list may be EMPTY or shared with a
             * built Intent, so it is copied into a new LazyStringArrayList and the bit is set;
             * later calls find the bit set and write in place. Example: after buildPartial clears
             * the bit, addCategories copies the list and the built message keeps its own.
             */
            private void ensureCategoriesIsMutable() {
                if ((bitField0_&0x00000008) != 0x00000008) {
                    categories_=new LazyStringArrayList(categories_);
                    bitField0_|=0x00000008;
                }
            }

            /**
             * Same copy-on-write step for the Extra list, using bit 0x4 and a plain ArrayList.
             */
            private void ensureExtraListIsMutable() {
                if ((bitField0_&0x00000004) != 0x00000004) {
                    extraList_=new ArrayList<>(extraList_);
                    bitField0_|=0x00000004;
                }
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Intent build() {
                Intent result=buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Hands the builder's lists to the new message without copying them. An owned list is
             * first frozen and its bit cleared, so both sides share it and the builder copies
             * before its next change. The Component and the Extra entries come from the field
             * builders when those are active.
             */
            public Intent buildPartial() {
                Intent result=new Intent(this);
                result.action_=action_;
                if (componentBuilder_ == null) result.component_=component_;
                else result.component_=componentBuilder_.build();
                if (extraListBuilder_ == null) {
                    if ((bitField0_&0x00000004) == 0x00000004) {
                        extraList_=Collections.unmodifiableList(extraList_);
                        bitField0_=(bitField0_&(~0x00000004));
                    }
                    result.extraList_=extraList_;
                } else result.extraList_=extraListBuilder_.build();
                if ((bitField0_&0x00000008) == 0x00000008) {
                    categories_=categories_.getUnmodifiableView();
                    bitField0_=(bitField0_&(~0x00000008));
                }
                result.categories_=categories_;
                result.data_=data_;
                result.bitField0_=0;
                onBuilt();
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Intent getDefaultInstanceForType() {
                return Intent.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * Like the no-argument form, but inserts the new element at index and shifts later
             * elements up by one.
             */
            public Extra.Builder addExtraListBuilder(int index) {
                return getExtraListFieldBuilder().addBuilder(index, Extra.getDefaultInstance());
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * Resets both strings and drops the Component field builder, if any. The lists go back
             * to their shared empty forms with their bits cleared, except that an active Extra
             * field builder is emptied and kept.
             */
            public Builder clear() {
                super.clear();
                action_="";
                if (componentBuilder_ == null) component_=null;
                else {
                    component_=null;
                    componentBuilder_=null;
                }
                if (extraListBuilder_ == null) {
                    extraList_=Collections.emptyList();
                    bitField0_=(bitField0_&(~0x00000004));
                } else extraListBuilder_.clear();
                categories_=LazyStringArrayList.EMPTY;
                bitField0_=(bitField0_&(~0x00000008));
                data_="";
                return this;
            }

            /**
             * Stores builderForValue.build() as it is at the time of the call, so later edits to
             * builderForValue are not seen here.
             */
            public Builder setComponent(Component.Builder builderForValue) {
                if (componentBuilder_ == null) {
                    component_=builderForValue.build();
                    onChanged();
                } else componentBuilder_.setMessage(builderForValue.build());

                return this;
            }

            public Builder addExtraList(int index, Extra value) {
                if (extraListBuilder_ == null) {
                    if (value == null) throw new NullPointerException();
                    ensureExtraListIsMutable();
                    extraList_.add(index, value);
                    onChanged();
                } else extraListBuilder_.addMessage(index, value);

                return this;
            }

            /**
             * Stores the Extra that builderForValue builds at the time of the call; the passed
             * builder stays independent of this one.
             */
            public Builder addExtraList(Extra.Builder builderForValue) {
                if (extraListBuilder_ == null) {
                    ensureExtraListIsMutable();
                    extraList_.add(builderForValue.build());
                    onChanged();
                } else extraListBuilder_.addMessage(builderForValue.build());

                return this;
            }

            public Builder addExtraList(int index, Extra.Builder builderForValue) {
                if (extraListBuilder_ == null) {
                    ensureExtraListIsMutable();
                    extraList_.add(index, builderForValue.build());
                    onChanged();
                } else extraListBuilder_.addMessage(index, builderForValue.build());

                return this;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Intent) return mergeFrom((Intent) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder setExtraList(int index, Extra.Builder builderForValue) {
                if (extraListBuilder_ == null) {
                    ensureExtraListIsMutable();
                    extraList_.set(index, builderForValue.build());
                    onChanged();
                } else extraListBuilder_.setMessage(index, builderForValue.build());

                return this;
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Non-empty strings overwrite, a present Component is merged, and both lists are
             * appended. When a local list is empty, the other message's frozen list is adopted as
             * it is with its bit cleared, so nothing is copied until the next local change.
             * Example: merging Extras [k1] into an empty builder shares that list, and merging
             * [k2] next copies it and gives [k1, k2].
             */
            public Builder mergeFrom(Intent other) {
                if (other == Intent.getDefaultInstance()) return this;
                if (!other.getAction().isEmpty()) {
                    action_=other.action_;
                    onChanged();
                }
                if (other.hasComponent()) mergeComponent(other.getComponent());
                if (extraListBuilder_ == null) {
                    if (!other.extraList_.isEmpty()) {
                        if (extraList_.isEmpty()) {
                            extraList_=other.extraList_;
                            bitField0_=(bitField0_&(~0x00000004));
                        } else {
                            ensureExtraListIsMutable();
                            extraList_.addAll(other.extraList_);
                        }
                        onChanged();
                    }
                } else if (!other.extraList_.isEmpty()) if (extraListBuilder_.isEmpty()) {
                    // In field-builder mode with no elements yet, the field builder is disposed so
                    // the other list can be adopted directly. It is re-created only when
                    // alwaysUseFieldBuilders requires it; a non-empty field builder instead gets
                    // the messages appended.
                    extraListBuilder_.dispose();
                    extraListBuilder_=null;
                    extraList_=other.extraList_;
                    bitField0_=(bitField0_&(~0x00000004));
                    extraListBuilder_=GeneratedMessageV3.alwaysUseFieldBuilders ? getExtraListFieldBuilder() : null;
                } else extraListBuilder_.addAllMessages(other.extraList_);

                if (!other.categories_.isEmpty()) {
                    if (categories_.isEmpty()) {
                        categories_=other.categories_;
                        bitField0_=(bitField0_&(~0x00000008));
                    } else {
                        ensureCategoriesIsMutable();
                        categories_.addAll(other.categories_);
                    }
                    onChanged();
                }
                if (!other.getData().isEmpty()) {
                    data_=other.data_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            /**
             * Same partial-merge behaviour as ActionItem.Builder's stream mergeFrom: fields read
             * before a parse error are merged before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Intent parsedMessage=null;
                try {
                    parsedMessage=PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage=(Intent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) mergeFrom(parsedMessage);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Intent and its Builder.
     */
    public interface IntentOrBuilder extends MessageOrBuilder {
        String getAction();

        ByteString getActionBytes();

        String getCategories(int index);

        ByteString getCategoriesBytes(int index);

        int getCategoriesCount();

        /**
         * Declared as List<String>. Intent returns its ProtocolStringList, which satisfies this
         * because ProtocolStringList is a List of String.
         */
        List<String> getCategoriesList();

        Component getComponent();

        ComponentOrBuilder getComponentOrBuilder();

        String getData();

        ByteString getDataBytes();

        Extra getExtraList(int index);

        int getExtraListCount();

        List<Extra> getExtraListList();

        ExtraOrBuilder getExtraListOrBuilder(int index);

        List<? extends ExtraOrBuilder> getExtraListOrBuilderList();

        boolean hasComponent();
    }

    /**
     * Two-string message, with key as field 1 and value as field 2, used as the element type of
     * Intent field 3. An entry with both strings empty serializes to zero bytes but still takes a
     * slot in the list, costing 2 bytes (tag and zero length) in the enclosing Intent.
     */
    public static final class Extra
            extends GeneratedMessageV3
            implements ExtraOrBuilder {
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Extra DEFAULT_INSTANCE;
        private static final com.google.protobuf.Parser<Extra> PARSER=new AbstractParser<Extra>() {
            @Override
            public Extra parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Extra(input, extensionRegistry);
            }
        };
        private volatile Object key_,
                value_;
        private byte memoizedIsInitialized= -1;

        static {
            DEFAULT_INSTANCE=new Extra();
        }

        private Extra(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Extra() {
            key_="";
            value_="";
        }

        /**
         * Tag 10 sets key and tag 18 sets value, with the later occurrence winning. Anything else
         * is skipped.
         */
        private Extra(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            try {
                boolean done=false;
                while (!done) {
                    int tag=input.readTag();
                    switch (tag) {
                        case 0:
                            done=true;
                            break;
                        case 10:
                            String s1=input.readStringRequireUtf8();
                            key_=s1;
                            break;
                        case 18:
                            String s2=input.readStringRequireUtf8();
                            value_=s2;
                            break;
                        default:
                            if (!input.skipField(tag)) done=true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static Extra getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Extra_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Extra prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Extra parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Extra parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Extra parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extra parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Extra parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extra parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Extra parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Extra parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Extra parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Extra parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<Extra> parser() {
            return PARSER;
        }

        /**
         * Compares key and value as Strings, so the held form on either side does not matter.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Extra)) {
                return super.equals(obj);
            }
            Extra other=(Extra) obj;
            boolean result=true;
            result=result&&(getKey().equals(other.getKey()));
            result=result&&getValue().equals(other.getValue());
            return result;
        }

        public String getKey() {
            Object ref=key_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                key_=s;
                return s;
            }
        }

        public ByteString getKeyBytes() {
            Object ref=key_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                key_=b;
                return b;
            } else return (ByteString) ref;
        }

        public com.google.protobuf.Parser<Extra> getParserForType() {
            return PARSER;
        }

        /**
         * Example: key "k" and value "v" each cost 1 + 1 + 1, so 6 bytes in all; an empty value
         * drops its 3.
         */
        public int getSerializedSize() {
            int size=memoizedSize;
            if (size != -1) return size;
            size=0;
            if (!getKeyBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(1, key_);
            if (!getValueBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(2, value_);
            return memoizedSize=size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public String getValue() {
            Object ref=value_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                value_=s;
                return s;
            }
        }

        public ByteString getValueBytes() {
            Object ref=value_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                value_=b;
                return b;
            } else return (ByteString) ref;
        }

        /**
         * Both strings always contribute, matching equals, which compares both unconditionally.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) return memoizedHashCode;
            int hash=41;
            hash=(19*hash)+getDescriptorForType().hashCode();
            hash=(37*hash)+KEY_FIELD_NUMBER;
            hash=(53*hash)+getKey().hashCode();
            hash=(37*hash)+VALUE_FIELD_NUMBER;
            hash=(53*hash)+getValue().hashCode();
            hash=(29*hash)+unknownFields.hashCode();
            memoizedHashCode=hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Extra_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Extra.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized=memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized=1;
            return true;
        }

        /**
         * Key before value, each omitted when empty, the same rules getSerializedSize counts.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getKeyBytes().isEmpty()) GeneratedMessageV3.writeString(output, 1, key_);
            if (!getValueBytes().isEmpty()) GeneratedMessageV3.writeString(output, 2, value_);
        }

        public Extra getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Keeps the two strings in plain Object fields. With no nested messages or lists it needs
         * no field builders or ownership bits.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements ExtraOrBuilder {
            private Object key_="",
                    value_="";

            public static final Descriptors.Descriptor getDescriptor() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Extra_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clearKey() {
                key_=getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            public Builder clearValue() {
                value_=getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Extra_descriptor;
            }

            public String getKey() {
                Object ref=key_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    key_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getKeyBytes() {
                Object ref=key_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    key_=b;
                    return b;
                } else return (ByteString) ref;
            }

            public String getValue() {
                Object ref=value_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    value_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getValueBytes() {
                Object ref=value_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    value_=b;
                    return b;
                } else return (ByteString) ref;
            }

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Extra_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Extra.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder setKey(String value) {
                if (value == null) throw new NullPointerException();
                key_=value;
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 first, so invalid bytes leave the previous key in place.
             * setValueBytes below follows the same order.
             */
            public Builder setKeyBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                key_=value;
                onChanged();
                return this;
            }

            public Builder setValue(String value) {
                if (value == null) throw new NullPointerException();
                value_=value;
                onChanged();
                return this;
            }

            public Builder setValueBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                value_=value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Extra build() {
                Extra result=buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Copies both holders into a new Extra. Both String and ByteString are immutable, so
             * builder and message can share them without a copy.
             */
            public Extra buildPartial() {
                Extra result=new Extra(this);
                result.key_=key_;
                result.value_=value_;
                onBuilt();
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Extra getDefaultInstanceForType() {
                return Extra.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clear() {
                super.clear();
                key_="";
                value_="";
                return this;
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Extra) return mergeFrom((Extra) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A non-empty key or value in other replaces the local one, and empty ones count as
             * unset, so merging never clears a field.
             */
            public Builder mergeFrom(Extra other) {
                if (other == Extra.getDefaultInstance()) return this;
                if (!other.getKey().isEmpty()) {
                    key_=other.key_;
                    onChanged();
                }
                if (!other.getValue().isEmpty()) {
                    value_=other.value_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            /**
             * Fields parsed before an error are merged by the finally block before the unwrapped
             * IOException propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Extra parsedMessage=null;
                try {
                    parsedMessage=PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage=(Extra) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) mergeFrom(parsedMessage);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Extra and its Builder.
     */
    public interface ExtraOrBuilder extends MessageOrBuilder {
        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
    }

    /**
     * Message with two strings, pkg as field 1 and cls as field 2, used as Intent's optional field
     * 2. Because Intent tracks its presence, an empty Component is still different from an absent
     * one.
     */
    public static final class Component
            extends GeneratedMessageV3
            implements ComponentOrBuilder {
        public static final int PKG_FIELD_NUMBER = 1;
        public static final int CLS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Component DEFAULT_INSTANCE;
        private static final com.google.protobuf.Parser<Component> PARSER=new AbstractParser<Component>() {
            @Override
            public Component parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Component(input, extensionRegistry);
            }
        };
        private volatile Object pkg_,
                cls_;
        private byte memoizedIsInitialized= -1;

        static {
            DEFAULT_INSTANCE=new Component();
        }

        private Component(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Component() {
            pkg_="";
            cls_="";
        }

        /**
         * Tag 10 sets pkg and tag 18 sets cls, with the later occurrence winning; other tags are
         * skipped.
         */
        private Component(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            try {
                boolean done=false;
                while (!done) {
                    int tag=input.readTag();
                    switch (tag) {
                        case 0:
                            done=true;
                            break;
                        case 10:
                            String s1=input.readStringRequireUtf8();
                            pkg_=s1;
                            break;
                        case 18:
                            String s2=input.readStringRequireUtf8();
                            cls_=s2;
                            break;
                        default:
                            if (!input.skipField(tag)) done=true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static Component getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Component_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Component prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Component parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Component parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Component parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Component parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Component parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Component parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Component parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Component parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Component parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Component parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<Component> parser() {
            return PARSER;
        }

        /**
         * Compares pkg and cls as Strings through their getters.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Component)) {
                return super.equals(obj);
            }
            Component other=(Component) obj;
            boolean result=true;
            result=result&&(getPkg().equals(other.getPkg()));
            result=result&&getCls().equals(other.getCls());
            return result;
        }

        public String getCls() {
            Object ref=cls_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                cls_=s;
                return s;
            }
        }

        public ByteString getClsBytes() {
            Object ref=cls_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                cls_=b;
                return b;
            } else return (ByteString) ref;
        }

        public com.google.protobuf.Parser<Component> getParserForType() {
            return PARSER;
        }

        public String getPkg() {
            Object ref=pkg_;
            if (ref instanceof String) return (String) ref;
            else {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                pkg_=s;
                return s;
            }
        }

        public ByteString getPkgBytes() {
            Object ref=pkg_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                pkg_=b;
                return b;
            } else return (ByteString) ref;
        }

        /**
         * Example: a three-character ASCII pkg costs 1 + 1 + 3 = 5 bytes; an empty cls adds
         * nothing.
         */
        public int getSerializedSize() {
            int size=memoizedSize;
            if (size != -1) return size;
            size=0;
            if (!getPkgBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(1, pkg_);
            if (!getClsBytes().isEmpty()) size+=GeneratedMessageV3.computeStringSize(2, cls_);
            return memoizedSize=size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) return memoizedHashCode;
            int hash=41;
            hash=(19*hash)+getDescriptorForType().hashCode();
            hash=(37*hash)+PKG_FIELD_NUMBER;
            hash=(53*hash)+getPkg().hashCode();
            hash=(37*hash)+CLS_FIELD_NUMBER;
            hash=(53*hash)+getCls().hashCode();
            hash=(29*hash)+unknownFields.hashCode();
            memoizedHashCode=hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Component_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Component.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized=memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized=1;
            return true;
        }

        /**
         * pkg then cls, each left out when empty, mirroring getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getPkgBytes().isEmpty()) GeneratedMessageV3.writeString(output, 1, pkg_);
            if (!getClsBytes().isEmpty()) GeneratedMessageV3.writeString(output, 2, cls_);
        }

        public Component getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Holds the two strings in plain Object fields and needs no ownership bits or field
         * builders.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
                implements ComponentOrBuilder {
            private Object pkg_="",
                    cls_="";

            public static final Descriptors.Descriptor getDescriptor() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Component_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clearCls() {
                cls_=getDefaultInstance().getCls();
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty value rather than null, which writeTo then
             * omits.
             */
            public Builder clearPkg() {
                pkg_=getDefaultInstance().getPkg();
                onChanged();
                return this;
            }

            public String getCls() {
                Object ref=cls_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    cls_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getClsBytes() {
                Object ref=cls_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    cls_=b;
                    return b;
                } else return (ByteString) ref;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Component_descriptor;
            }

            public String getPkg() {
                Object ref=pkg_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString) ref;
                    String s=bs.toStringUtf8();
                    pkg_=s;
                    return s;
                } else return (String) ref;
            }

            public ByteString getPkgBytes() {
                Object ref=pkg_;
                if (ref instanceof String) {
                    ByteString b=ByteString.copyFromUtf8((String) ref);
                    pkg_=b;
                    return b;
                } else return (ByteString) ref;
            }

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_Component_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Component.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder setCls(String value) {
                if (value == null) throw new NullPointerException();
                cls_=value;
                onChanged();
                return this;
            }

            public Builder setClsBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                cls_=value;
                onChanged();
                return this;
            }

            public Builder setPkg(String value) {
                if (value == null) throw new NullPointerException();
                pkg_=value;
                onChanged();
                return this;
            }

            /**
             * The UTF-8 check comes before the store, so invalid bytes leave pkg unchanged.
             */
            public Builder setPkgBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                checkByteStringIsUtf8(value);
                pkg_=value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Component build() {
                Component result=buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Copies both holders into a new Component; the builder stays usable afterwards.
             */
            public Component buildPartial() {
                Component result=new Component(this);
                result.pkg_=pkg_;
                result.cls_=cls_;
                onBuilt();
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Component getDefaultInstanceForType() {
                return Component.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clear() {
                super.clear();
                pkg_="";
                cls_="";
                return this;
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Component) return mergeFrom((Component) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Non-empty strings in other overwrite local ones and empty ones are ignored. Merging
             * the default instance returns at once.
             */
            public Builder mergeFrom(Component other) {
                if (other == Component.getDefaultInstance()) return this;
                if (!other.getPkg().isEmpty()) {
                    pkg_=other.pkg_;
                    onChanged();
                }
                if (!other.getCls().isEmpty()) {
                    cls_=other.cls_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            /**
             * Parses a full Component and merges it. On error, the fields read so far are merged
             * before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Component parsedMessage=null;
                try {
                    parsedMessage=PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage=(Component) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) mergeFrom(parsedMessage);
                }
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Component and its Builder.
     */
    public interface ComponentOrBuilder extends MessageOrBuilder {
        String getCls();

        ByteString getClsBytes();

        String getPkg();

        ByteString getPkgBytes();
    }

    /**
     * Mutable counterpart of AndroidManageConfig. The description sits in a String/ByteString
     * holder. The action list uses copy-on-write, with bit 0x2 of bitField0_ marking a privately
     * owned ArrayList, and moves into actionsBuilder_ once a nested ActionItem.Builder is
     * requested.
     */
    public static final class Builder
            extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
            implements AndroidManageConfigOrBuilder {
        private Object description_="";
        /**
         * While non-null it owns the action items and actions_ is null, so every action method
         * checks it first.
         */
        private RepeatedFieldBuilderV3<ActionItem, ActionItem.Builder, ActionItemOrBuilder> actionsBuilder_;
        private List<ActionItem> actions_=Collections.emptyList();
        /**
         * Bit 0x2 set means actions_ is a private ArrayList this builder may write into. Clear
         * means it may be shared with a built message or be the shared empty list.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor getDescriptor() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_descriptor;
        }

        /**
         * Passes the current list and its ownership bit to a RepeatedFieldBuilderV3, so the field
         * builder knows whether it may write into that list, then nulls actions_ so only one
         * holder remains.
         */
        private RepeatedFieldBuilderV3<ActionItem, ActionItem.Builder, ActionItemOrBuilder> getActionsFieldBuilder() {
            if (actionsBuilder_ == null) {
                actionsBuilder_=new RepeatedFieldBuilderV3<>(
                        actions_,
                        (bitField0_&0x00000002) == 0x00000002,
                        getParentForChildren(),
                        isClean());
                actions_=null;
            }
            return actionsBuilder_;
        }

        /**
         * With the library flag alwaysUseFieldBuilders set, the action list is in field-builder
         * mode from construction.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) getActionsFieldBuilder();
        }

        /**
         * Appends to whichever holder is active. In the plain-list branch null is rejected before
         * the list is copied.
         */
        public Builder addActions(ActionItem value) {
            if (actionsBuilder_ == null) {
                if (value == null) throw new NullPointerException();
                ensureActionsIsMutable();
                actions_.add(value);
                onChanged();
            } else actionsBuilder_.addMessage(value);

            return this;
        }

        /**
         * Moves the list into field-builder mode and appends an item seeded from the default
         * ActionItem, returning its live builder. The item counts immediately, even if left
         * untouched.
         */
        public ActionItem.Builder addActionsBuilder() {
            return getActionsFieldBuilder().addBuilder(ActionItem.getDefaultInstance());
        }

        /**
         * Secures a private list first, then appends the values in iteration order.
         */
        public Builder addAllActions(Iterable<? extends ActionItem> values) {
            if (actionsBuilder_ == null) {
                ensureActionsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, actions_);
                onChanged();
            } else actionsBuilder_.addAllMessages(values);

            return this;
        }

        /**
         * In plain mode the list returns to the shared empty list with bit 0x2 cleared, so the
         * next add copies. In field-builder mode the field builder is emptied and kept.
         */
        public Builder clearActions() {
            if (actionsBuilder_ == null) {
                actions_=Collections.emptyList();
                bitField0_=(bitField0_&(~0x00000002));
                onChanged();
            } else actionsBuilder_.clear();

            return this;
        }

        public Builder clearDescription() {
            description_=getDefaultInstance().getDescription();
            onChanged();
            return this;
        }

        /**
         * In field-builder mode getMessage builds the element from its nested builder, so the
         * result reflects any edits made through getActionsBuilder.
         */
        public ActionItem getActions(int index) {
            if (actionsBuilder_ == null) return actions_.get(index);
            else return actionsBuilder_.getMessage(index);
        }

        /**
         * Moves the whole list into field-builder mode and returns the live builder of one
         * element. Its edits appear in this builder's getActions and in the next buildPartial.
         */
        public ActionItem.Builder getActionsBuilder(int index) {
            return getActionsFieldBuilder().getBuilder(index);
        }

        /**
         * Moves the whole list into field-builder mode; each returned builder edits its element in
         * place.
         */
        public List<ActionItem.Builder> getActionsBuilderList() {
            return getActionsFieldBuilder().getBuilderList();
        }

        public int getActionsCount() {
            if (actionsBuilder_ == null) return actions_.size();
            else return actionsBuilder_.getCount();
        }

        /**
         * In plain mode the list is wrapped as unmodifiable, so changes must go through the
         * methods that maintain bit 0x2.
         */
        public List<ActionItem> getActionsList() {
            if (actionsBuilder_ == null) return Collections.unmodifiableList(actions_);
            else return actionsBuilder_.getMessageList();
        }

        public ActionItemOrBuilder getActionsOrBuilder(int index) {
            if (actionsBuilder_ == null) return actions_.get(index);
            else return actionsBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends ActionItemOrBuilder> getActionsOrBuilderList() {
            if (actionsBuilder_ != null) return actionsBuilder_.getMessageOrBuilderList();
            else return Collections.unmodifiableList(actions_);
        }

        public String getDescription() {
            Object ref=description_;
            if (!(ref instanceof String)) {
                ByteString bs=(ByteString) ref;
                String s=bs.toStringUtf8();
                description_=s;
                return s;
            } else return (String) ref;
        }

        public ByteString getDescriptionBytes() {
            Object ref=description_;
            if (ref instanceof String) {
                ByteString b=ByteString.copyFromUtf8((String) ref);
                description_=b;
                return b;
            } else return (ByteString) ref;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_descriptor;
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AndroidManageConfigOuterClass.internal_static_config_AndroidManageConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AndroidManageConfig.class, Builder.class);
        }

        /**
         * No required fields, so there is nothing to check and build never throws on this result.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Drops the given set, so unknown fields are not carried through this builder either;
         * setUnknownFields below behaves the same.
         */
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Copies a shared list before removing, so a previously built message keeps its item. The
         * index must lie within 0 to getActionsCount() - 1.
         */
        public Builder removeActions(int index) {
            if (actionsBuilder_ == null) {
                ensureActionsIsMutable();
                actions_.remove(index);
                onChanged();
            } else actionsBuilder_.remove(index);

            return this;
        }

        /**
         * Replaces an existing item after securing a private copy; set does not grow the list.
         */
        public Builder setActions(int index, ActionItem value) {
            if (actionsBuilder_ == null) {
                if (value == null) throw new NullPointerException();
                ensureActionsIsMutable();
                actions_.set(index, value);
                onChanged();
            } else actionsBuilder_.setMessage(index, value);

            return this;
        }

        public Builder setDescription(String value) {
            if (value == null) throw new NullPointerException();
            description_=value;
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, so invalid bytes leave the old description in place.
         */
        public Builder setDescriptionBytes(ByteString value) {
            if (value == null) throw new NullPointerException();
            checkByteStringIsUtf8(value);
            description_=value;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step for the action list. Example: a builder from toBuilder shares the
         * message's list with bit 0x2 clear; the first addActions copies it, so the original
         * message still reports its old count.
         */
        private void ensureActionsIsMutable() {
            if ((bitField0_&0x00000002) != 0x00000002) {
                actions_=new ArrayList<>(actions_);
                bitField0_|=0x00000002;
            }
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * buildPartial followed by an initialization check that always passes for this type.
         */
        public AndroidManageConfig build() {
            AndroidManageConfig result=buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        /**
         * Freezes an owned list by wrapping it as unmodifiable and clearing bit 0x2, then hands it
         * to the message without copying. The builder and the message share it until the builder's
         * next change copies it. In field-builder mode the list is built from the nested builders
         * instead.
         */
        public AndroidManageConfig buildPartial() {
            AndroidManageConfig result=new AndroidManageConfig(this);
            result.description_=description_;
            if (actionsBuilder_ == null) {
                if ((bitField0_&0x00000002) == 0x00000002) {
                    actions_=Collections.unmodifiableList(actions_);
                    bitField0_=(bitField0_&(~0x00000002));
                }
                result.actions_=actions_;
            } else result.actions_=actionsBuilder_.build();
            result.bitField0_=0;
            onBuilt();
            return result;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public AndroidManageConfig getDefaultInstanceForType() {
            return AndroidManageConfig.getDefaultInstance();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public ActionItem.Builder addActionsBuilder(int index) {
            return getActionsFieldBuilder().addBuilder(index, ActionItem.getDefaultInstance());
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Resets the description and returns the list to the shared empty list with its bit
         * cleared. An active field builder is emptied and kept.
         */
        public Builder clear() {
            super.clear();
            description_="";
            if (actionsBuilder_ == null) {
                actions_=Collections.emptyList();
                bitField0_=(bitField0_&(~0x00000002));
            } else actionsBuilder_.clear();

            return this;
        }

        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Inserts at index and shifts later items up by one. Null is rejected in the plain-list
         * branch.
         */
        public Builder addActions(int index, ActionItem value) {
            if (actionsBuilder_ == null) {
                if (value == null) throw new NullPointerException();
                ensureActionsIsMutable();
                actions_.add(index, value);
                onChanged();
            } else actionsBuilder_.addMessage(index, value);

            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * Uses the typed merge for AndroidManageConfig values and the base, descriptor-driven
         * merge for any other message type.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof AndroidManageConfig) return mergeFrom((AndroidManageConfig) other);
            else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A non-empty description in other replaces the local one, and the action lists are
         * appended. Example: a builder holding items [a] merged with a message holding [b, c] ends
         * with [a, b, c]. A builder with no items instead adopts the other's frozen list directly,
         * with bit 0x2 cleared.
         */
        public Builder mergeFrom(AndroidManageConfig other) {
            if (other == AndroidManageConfig.getDefaultInstance()) return this;
            if (!other.getDescription().isEmpty()) {
                description_=other.description_;
                onChanged();
            }
            if (actionsBuilder_ == null) {
                if (!other.actions_.isEmpty()) {
                    if (actions_.isEmpty()) {
                        actions_=other.actions_;
                        bitField0_=(bitField0_&(~0x00000002));
                    } else {
                        ensureActionsIsMutable();
                        actions_.addAll(other.actions_);
                    }
                    onChanged();
                }
            } else if (!other.actions_.isEmpty()) if (actionsBuilder_.isEmpty()) {
                // An empty field builder is disposed so the other list can be adopted without
                // copying. It is re-created only when alwaysUseFieldBuilders requires it; a
                // non-empty field builder instead gets the items appended.
                actionsBuilder_.dispose();
                actionsBuilder_=null;
                actions_=other.actions_;
                bitField0_=(bitField0_&(~0x00000002));
                actionsBuilder_=GeneratedMessageV3.alwaysUseFieldBuilders ? getActionsFieldBuilder() : null;
            } else actionsBuilder_.addAllMessages(other.actions_);

            onChanged();
            return this;
        }

        /**
         * Builds builderForValue now and stores that snapshot at index; later edits to
         * builderForValue are not seen here.
         */
        public Builder setActions(int index, ActionItem.Builder builderForValue) {
            if (actionsBuilder_ == null) {
                ensureActionsIsMutable();
                actions_.set(index, builderForValue.build());
                onChanged();
            } else actionsBuilder_.setMessage(index, builderForValue.build());

            return this;
        }

        /**
         * Appends the message builderForValue builds at the time of the call; the two builders
         * stay independent afterwards.
         */
        public Builder addActions(ActionItem.Builder builderForValue) {
            if (actionsBuilder_ == null) {
                ensureActionsIsMutable();
                actions_.add(builderForValue.build());
                onChanged();
            } else actionsBuilder_.addMessage(builderForValue.build());

            return this;
        }

        public Builder addActions(int index, ActionItem.Builder builderForValue) {
            if (actionsBuilder_ == null) {
                ensureActionsIsMutable();
                actions_.add(index, builderForValue.build());
                onChanged();
            }

            else actionsBuilder_.addMessage(index, builderForValue.build());

            return this;
        }

        /**
         * Parses a whole AndroidManageConfig and merges it. If parsing fails, the items and
         * description read so far are still merged before the unwrapped IOException propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AndroidManageConfig parsedMessage=null;
            try {
                parsedMessage=PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage=(AndroidManageConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) mergeFrom(parsedMessage);
            }
            return this;
        }
    }
}
