/*
 * Models a configuration message for the protobuf runtime: a version string, a map from string
 * keys to PositionAdv groups of Advertising entries, an optional HomePage holding one float and an
 * optional ManagerConfiguration holding one int, plus the ShowMode enum that Advertising uses.
 * Bytes come in through each type's static PARSER, which runs a private constructor that reads
 * tags in a loop, and go out through writeTo, which must agree byte for byte with the memoized
 * getSerializedSize. Messages do not change once made; edits go through the nested Builder
 * classes, whose buildPartial hands lists and maps to the new message read-only and copies them
 * again before the next edit. Fields equal to their default are not written, merging never resets
 * a scalar or string to its default, and unknown fields are skipped on reading and never stored.
 * Descriptors and reflection tables come from ConfigurationOuterClass.
 */
package com.braviro.mobile.score.protobuf.config;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration}
 */
public final class Configuration extends
        GeneratedMessageV3 implements
        ConfigurationOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Configuration.newBuilder() to construct.
    private Configuration(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this constructor. The superclass takes its state from
        // the builder, and buildPartial then assigns each field of the new instance directly.
        super(builder);
    }

    private Configuration() {
        // Sets the field defaults. version_ starts as an empty String, while ads_, homePage_ and
        // managerConfig_ stay null. The accessors read those nulls as an empty map and as absent
        // sub-messages.
        version_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Always returns the empty set. The stream constructor skips unknown tags instead of
        // storing them, and the builder's setUnknownFields and mergeUnknownFields ignore their
        // argument, so fields not declared here are lost when a message is parsed and written
        // again.
        return UnknownFieldSet.getDefaultInstance();
    }

    private Configuration(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so every field has its default before any tag is
        // read. A field that is absent from the input keeps that default.
        this();
        // Local bit set that records which repeated or map containers this parse has already
        // created. Bit 0x2 stands for the ads map, so the map is created once and each later entry
        // is added to it.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Otherwise it returns the field number
                // shifted left by three bits and ORed with the wire type, so tag 10 means field 1
                // with wire type 2 (length-delimited).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // An unknown tag is skipped and its data dropped. skipField returns false
                        // for an end-group tag, and that also ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2 is the version string. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on invalid UTF-8, and a second occurrence of
                    // the field overwrites the first.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        version_ = s;
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2 is one ads map entry. Each entry arrives as its own
                    // length-delimited message holding a key and a value. The map is created on
                    // the first entry, and the bit keeps later entries from replacing it.
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            ads_ = MapField.newMapField(
                                    AdsDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000002;
                        }
                        // The entry is read with the default entry's parser. If the entry has no
                        // key or no value on the wire, the default entry's key or value is used.
                        MapEntry<String, PositionAdv>
                                ads__ = input.readMessage(
                                AdsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // put replaces an existing key, so when a key appears twice the later
                        // entry wins. For example, the entries (top, A) and then (top, B) leave
                        // only B under top.
                        ads_.getMutableMap().put(
                                ads__.getKey(), ads__.getValue());
                        break;
                    }
                    // Tag 26 = (3 << 3) | 2 is the homePage sub-message. If the field occurs more
                    // than once, the earlier value becomes a builder and the new one is merged
                    // into it. Later non-zero fields then override, and zero fields keep the
                    // earlier value.
                    case 26: {
                        HomePage.Builder subBuilder = null;
                        if (homePage_ != null) {
                            subBuilder = homePage_.toBuilder();
                        }
                        // readMessage reads the length prefix and then parses exactly that many
                        // bytes with HomePage's own parser.
                        homePage_ = input.readMessage(HomePage.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(homePage_);
                            // The merged value is finished with buildPartial, so no initialization
                            // check runs while parsing.
                            homePage_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 = (4 << 3) | 2 is managerConfig, merged across repeated occurrences
                    // the same way as homePage. For example, a first occurrence with
                    // payForRemoveAd 3 and a second with 0 leave 3, because the merge skips zero.
                    case 34: {
                        ManagerConfiguration.Builder subBuilder = null;
                        if (managerConfig_ != null) {
                            subBuilder = managerConfig_.toBuilder();
                        }
                        managerConfig_ = input.readMessage(ManagerConfiguration.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(managerConfig_);
                            managerConfig_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage attaches the partly filled message to the exception. A
            // builder's mergeFrom can then keep the fields that were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain IOException from the stream is wrapped, so the parser only ever throws
            // InvalidProtocolBufferException, and the wrapped exception still carries the partial
            // message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs after success and after failure alike, so the message handed out is finished
            // the same way in both cases.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held in ConfigurationOuterClass. Reflection, the field accessor table
        // and the ShowMode enum descriptor are all reached from it.
        return ConfigurationOuterClass.internal_static_config_Configuration_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        // Reflection asks for map storage by field number. Only ads, number 2, is a map here, so
        // any other number is reported with a RuntimeException that names the number.
        switch (number) {
            case 2:
                return internalGetAds();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on the first call and returns the same table on later calls.
        return ConfigurationOuterClass.internal_static_config_Configuration_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Configuration.class, Configuration.Builder.class);
    }

    /**
     * Protobuf enum {@code com.braviro.mobile.score.protobuf.config.Configuration.ShowMode}
     */
    public enum ShowMode
            implements ProtocolMessageEnum {
        /**
         * <code>DAY = 0;</code>
         */
        DAY(0),
        /**
         * <code>RUN = 1;</code>
         */
        RUN(1),
        /**
         * <code>OTHER = 2;</code>
         */
        OTHER(2),
        /**
         * Stands for any wire number other than 0, 1 or 2. forNumber never returns it; it comes
         * only from getShowMode and from valueOf(EnumValueDescriptor), and getNumber refuses it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>DAY = 0;</code>
         */
        public static final int DAY_VALUE = 0;
        /**
         * <code>RUN = 1;</code>
         */
        public static final int RUN_VALUE = 1;

        /**
         * <code>OTHER = 2;</code>
         */
        public static final int OTHER_VALUE = 2;

        /**
         * Lookup object handed to the runtime through internalGetValueMap. It forwards to
         * forNumber, so an unknown number maps to null here.
         */
        private static final Internal.EnumLiteMap<
                ShowMode> internalValueMap =
                new Internal.EnumLiteMap<ShowMode>() {
                    @Override
                    public ShowMode findValueByNumber(int number) {
                        return ShowMode.forNumber(number);
                    }
                };
        /**
         * values() returns a new array on every call, so the array is taken once here.
         * valueOf(EnumValueDescriptor) indexes this array by descriptor index, which relies on the
         * declaration order DAY, RUN, OTHER matching the descriptor's value order.
         */
        private static final ShowMode[] VALUES = values();
        /**
         * Wire number of the constant: 0, 1 or 2, or -1 for UNRECOGNIZED.
         */
        private final int value;

        ShowMode(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ShowMode valueOf(int value) {
            // Gives the same result as forNumber, including null for an unknown number. Callers
            // such as getShowMode turn that null into UNRECOGNIZED.
            return forNumber(value);
        }

        public static ShowMode forNumber(int value) {
            // Maps a wire number to its constant. Any other number, for example 5 or -1, gives
            // null rather than UNRECOGNIZED, so callers must test for null.
            switch (value) {
                case 0:
                    return DAY;
                case 1:
                    return RUN;
                case 2:
                    return OTHER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ShowMode>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Returns the first enum type declared inside Configuration's descriptor.
            return Configuration.getDescriptor().getEnumTypes().get(0);
        }

        public static ShowMode valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // A value descriptor that belongs to any other enum type is rejected with
            // IllegalArgumentException.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index -1 marks a value descriptor made for a number this enum does not declare, and
            // it maps to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no real wire number, so asking for its number throws. For this
            // reason setShowMode(UNRECOGNIZED) throws IllegalArgumentException, while
            // setShowModeValue accepts any int.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses the constant's ordinal as the index into the descriptor's value list, so DAY,
            // RUN and OTHER find positions 0, 1 and 2.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    public interface AdvertisingOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 广告位置
         * </pre>
         *
         * <code>int32 position = 1;</code>
         *
         * @return The position.
         */
        int getPosition();

        /**
         * <pre>
         * 订阅id
         * </pre>
         *
         * <code>int32 subscriID = 2;</code>
         *
         * @return The subscriID.
         */
        int getSubscriID();

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string img = 3;</code>
         *
         * @return The img.
         */
        String getImg();

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string img = 3;</code>
         *
         * @return The bytes for img.
         */
        ByteString
        getImgBytes();

        /**
         * <pre>
         * 显示顺序
         * </pre>
         *
         * <code>int32 sort = 4;</code>
         *
         * @return The sort.
         */
        int getSort();

        /**
         * <pre>
         * 跳转的URL链接地址
         * </pre>
         *
         * <code>string url = 5;</code>
         *
         * @return The url.
         */
        String getUrl();

        /**
         * <pre>
         * 跳转的URL链接地址
         * </pre>
         *
         * <code>string url = 5;</code>
         *
         * @return The bytes for url.
         */
        ByteString
        getUrlBytes();

        /**
         * <pre>
         * 广告ID
         * </pre>
         *
         * <code>int32 advId = 6;</code>
         *
         * @return The advId.
         */
        int getAdvId();

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         *
         * @return A list containing the versions.
         */
        List<String> getVersionsList();

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         *
         * @return The count of versions.
         */
        int getVersionsCount();

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         *
         * @param index The index of the element to return.
         * @return The versions at the given index.
         */
        String getVersions(int index);

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the versions at the given index.
         */
        ByteString
        getVersionsBytes(int index);

        /**
         * <pre>
         * 展示时间
         * </pre>
         *
         * <code>int32 seconds = 8;</code>
         *
         * @return The seconds.
         */
        int getSeconds();

        /**
         * <pre>
         * 是否是广告
         * </pre>
         *
         * <code>bool isAd = 9;</code>
         *
         * @return The isAd.
         */
        boolean getIsAd();

        /**
         * <code>.config.Configuration.ShowMode showMode = 10;</code>
         *
         * @return The enum numeric value on the wire for showMode.
         */
        int getShowModeValue();

        /**
         * <code>.config.Configuration.ShowMode showMode = 10;</code>
         *
         * @return The showMode.
         */
        ShowMode getShowMode();
    }

    /**
     * <pre>
     * 广告
     * </pre>
     *
     * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration.Advertising}
     */
    public static final class Advertising extends
            GeneratedMessageV3 implements
            AdvertisingOrBuilder {
        /**
         * Field numbers from the schema. They match the tags the stream constructor reads (for
         * example, SHOW_MODE 10 shifted left by three gives tag 80), and hashCode mixes them into
         * the hash.
         */
        public static final int POSITION_FIELD_NUMBER = 1;
        public static final int SUBSCRIID_FIELD_NUMBER = 2;
        public static final int IMG_FIELD_NUMBER = 3;
        public static final int SORT_FIELD_NUMBER = 4;
        public static final int URL_FIELD_NUMBER = 5;
        public static final int ADV_ID_FIELD_NUMBER = 6;
        public static final int VERSIONS_FIELD_NUMBER = 7;
        public static final int SECONDS_FIELD_NUMBER = 8;
        public static final int IS_AD_FIELD_NUMBER = 9;
        public static final int SHOW_MODE_FIELD_NUMBER = 10;
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance with every field at its zero value. toBuilder, newBuilder and
         * Builder.mergeFrom compare against it by identity to skip needless work.
         */
        private static final Advertising DEFAULT_INSTANCE =
                new Advertising();
        /**
         * Used by every Advertising parseFrom overload and by PositionAdv when it reads its ads
         * list. parsePartialFrom just runs the stream constructor.
         */
        private static final Parser<Advertising>
                PARSER = new AbstractParser<Advertising>() {
            @Override
            public Advertising parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Advertising(input, extensionRegistry);
            }
        };
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet checked, and 1 means checked and true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * <pre>
         * 广告位置
         * </pre>
         *
         * <code>int32 position = 1;</code>
         */
        private int position_;
        /**
         * <pre>
         * 订阅id
         * </pre>
         *
         * <code>int32 subscriID = 2;</code>
         */
        private int subscriID_;
        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string img = 3;</code>
         */
        private volatile Object img_;
        /**
         * <pre>
         * 显示顺序
         * </pre>
         *
         * <code>int32 sort = 4;</code>
         */
        private int sort_;
        /**
         * <pre>
         * 跳转的URL链接地址
         * </pre>
         *
         * <code>string url = 5;</code>
         */
        private volatile Object url_;
        /**
         * <pre>
         * 广告ID
         * </pre>
         *
         * <code>int32 advId = 6;</code>
         */
        private int advId_;
        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         */
        private LazyStringList versions_;
        /**
         * <pre>
         * 展示时间
         * </pre>
         *
         * <code>int32 seconds = 8;</code>
         */
        private int seconds_;
        /**
         * <pre>
         * 是否是广告
         * </pre>
         *
         * <code>bool isAd = 9;</code>
         */
        private boolean isAd_;
        /**
         * <code>.config.Configuration.ShowMode showMode = 10;</code>
         */
        private int showMode_;

        // Use Advertising.newBuilder() to construct.
        private Advertising(GeneratedMessageV3.Builder<?> builder) {
            // Only Builder.buildPartial calls this constructor, and it then copies each field into
            // the new instance.
            super(builder);
        }

        /**
         * Default values are empty strings, the shared immutable empty versions list and showMode
         * 0, which is DAY. The int and boolean fields keep Java's zero defaults.
         */
        private Advertising() {
            img_ = "";
            url_ = "";
            versions_ = LazyStringArrayList.EMPTY;
            showMode_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Always the empty set, because the stream constructor skips unknown tags instead of
            // keeping them.
            return UnknownFieldSet.getDefaultInstance();
        }

        private Advertising(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Field defaults are set first, so any field missing from the input stays at zero, at
            // the empty string or at DAY.
            this();
            // Bit 0x40 records that versions_ has been replaced by a new mutable list during this
            // parse. versions is the seventh field, so it uses bit 6.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (number << 3) | wire type. The varint fields give 8, 16, 32, 48,
                    // 64, 72 and 80, the string fields give 26, 42 and 58, and 0 marks the end of
                    // input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // An unknown field is skipped and dropped. A false result, which means
                            // an end-group tag, ends the parse.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Reads a varint int32. A later occurrence of the same field
                            // overwrites the earlier one, and the same holds for each scalar and
                            // string case below.
                            position_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            subscriID_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            // readStringRequireUtf8 throws on invalid UTF-8, so after parsing,
                            // img_ holds a valid String.
                            String s = input.readStringRequireUtf8();

                            img_ = s;
                            break;
                        }
                        case 32: {

                            sort_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            url_ = s;
                            break;
                        }
                        case 48: {

                            advId_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            // Tag 58 carries one versions element per occurrence. The shared EMPTY
                            // list cannot be changed, so a new list is made on the first element
                            // only, and later elements are appended in wire order.
                            String s = input.readStringRequireUtf8();
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                versions_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            versions_.add(s);
                            break;
                        }
                        case 64: {

                            seconds_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            isAd_ = input.readBool();
                            break;
                        }
                        case 80: {
                            // The raw number is stored without any check. A number that ShowMode
                            // does not declare, such as 7, is kept: getShowModeValue reports it,
                            // writeTo writes it back, and getShowMode gives UNRECOGNIZED.
                            int rawValue = input.readEnum();

                            showMode_ = rawValue;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached to the exception so a builder merge can keep
                // what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Freezes the list after success and after failure, so neither the finished nor
                // the unfinished message can be changed through getVersionsList. If no element was
                // read, versions_ is still the immutable EMPTY list.
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    versions_ = versions_.getUnmodifiableView();
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Looks up this nested type's descriptor in ConfigurationOuterClass.
            return ConfigurationOuterClass.internal_static_config_Configuration_Advertising_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors for Advertising and its Builder on first use and
            // returns the same table after that.
            return ConfigurationOuterClass.internal_static_config_Configuration_Advertising_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Advertising.class, Advertising.Builder.class);
        }

        /**
         * <pre>
         * 广告位置
         * </pre>
         *
         * <code>int32 position = 1;</code>
         *
         * @return The position.
         */
        @Override
        public int getPosition() {
            return position_;
        }

        /**
         * <pre>
         * 订阅id
         * </pre>
         *
         * <code>int32 subscriID = 2;</code>
         *
         * @return The subscriID.
         */
        @Override
        public int getSubscriID() {
            return subscriID_;
        }

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string img = 3;</code>
         *
         * @return The img.
         */
        @Override
        public String getImg() {
            // img_ holds either a String or a ByteString. A ByteString, passed in through the
            // builder's setImgBytes or left by getImgBytes, is decoded as UTF-8 once and the
            // String is stored back. The field is volatile, so other threads see one form or the
            // other, and both hold the same text.
            Object ref = img_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                img_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 图片
         * </pre>
         *
         * <code>string img = 3;</code>
         *
         * @return The bytes for img.
         */
        @Override
        public ByteString
        getImgBytes() {
            // Works the other way from getImg: a String is encoded to UTF-8 once and the
            // ByteString is stored back. writeTo and getSerializedSize call this first, so the
            // text is encoded only once.
            Object ref = img_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                img_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 显示顺序
         * </pre>
         *
         * <code>int32 sort = 4;</code>
         *
         * @return The sort.
         */
        @Override
        public int getSort() {
            return sort_;
        }

        /**
         * <pre>
         * 跳转的URL链接地址
         * </pre>
         *
         * <code>string url = 5;</code>
         *
         * @return The url.
         */
        @Override
        public String getUrl() {
            // Applies the same lazy String and ByteString caching as getImg, here to url_.
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                url_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 跳转的URL链接地址
         * </pre>
         *
         * <code>string url = 5;</code>
         *
         * @return The bytes for url.
         */
        @Override
        public ByteString
        getUrlBytes() {
            // Encodes a String url_ once and keeps the ByteString for later writes.
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 广告ID
         * </pre>
         *
         * <code>int32 advId = 6;</code>
         *
         * @return The advId.
         */
        @Override
        public int getAdvId() {
            return advId_;
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         *
         * @return A list containing the versions.
         */
        @Override
        public ProtocolStringList
        getVersionsList() {
            // Returns the stored list itself. After parsing or buildPartial it is an unmodifiable
            // view or the shared EMPTY list, so callers cannot change the message through it.
            return versions_;
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         *
         * @return The count of versions.
         */
        @Override
        public int getVersionsCount() {
            return versions_.size();
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         *
         * @param index The index of the element to return.
         * @return The versions at the given index.
         */
        @Override
        public String getVersions(int index) {
            // get decodes a ByteString element to a String when needed. An index outside 0 to
            // count minus 1 throws IndexOutOfBoundsException.
            return versions_.get(index);
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>repeated string versions = 7;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the versions at the given index.
         */
        @Override
        public ByteString
        getVersionsBytes(int index) {
            // Gives the element's UTF-8 bytes and converts a String element when needed.
            return versions_.getByteString(index);
        }

        /**
         * <pre>
         * 展示时间
         * </pre>
         *
         * <code>int32 seconds = 8;</code>
         *
         * @return The seconds.
         */
        @Override
        public int getSeconds() {
            return seconds_;
        }

        /**
         * <pre>
         * 是否是广告
         * </pre>
         *
         * <code>bool isAd = 9;</code>
         *
         * @return The isAd.
         */
        @Override
        public boolean getIsAd() {
            return isAd_;
        }

        /**
         * <code>.config.Configuration.ShowMode showMode = 10;</code>
         *
         * @return The enum numeric value on the wire for showMode.
         */
        @Override
        public int getShowModeValue() {
            return showMode_;
        }

        /**
         * <code>.config.Configuration.ShowMode showMode = 10;</code>
         *
         * @return The showMode.
         */
        @Override
        public ShowMode getShowMode() {
            // valueOf returns null for any number other than 0, 1 or 2, and that case is reported
            // as UNRECOGNIZED. For example, showMode_ 9 gives UNRECOGNIZED here, while
            // getShowModeValue still gives 9.
            ShowMode result = ShowMode.valueOf(showMode_);
            return result == null ? ShowMode.UNRECOGNIZED : result;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the first call stores 1 and every later call returns true
            // from the cache.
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
                throws IOException {
            // A scalar equal to its default is not written at all. For example, position 0
            // produces no bytes, and a reader gets the same 0 from its own defaults.
            if (position_ != 0) {
                output.writeInt32(1, position_);
            }
            if (subscriID_ != 0) {
                output.writeInt32(2, subscriID_);
            }
            // getImgBytes runs first so the String is encoded once. writeString then receives the
            // cached ByteString, which is now in img_.
            if (!getImgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, img_);
            }
            if (sort_ != 0) {
                output.writeInt32(4, sort_);
            }
            if (!getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, url_);
            }
            if (advId_ != 0) {
                output.writeInt32(6, advId_);
            }
            // Each element is written with its own tag 58, and empty strings are written too.
            // getRaw returns the element in whatever form it is stored, so no conversion is
            // forced.
            for (int i = 0; i < versions_.size(); i++) {
                GeneratedMessageV3.writeString(output, 7, versions_.getRaw(i));
            }
            if (seconds_ != 0) {
                output.writeInt32(8, seconds_);
            }
            // Only true is written, because false is the default.
            if (isAd_) {
                output.writeBool(9, isAd_);
            }
            // DAY has number 0, the default, so only RUN, OTHER or an unrecognized raw number
            // reaches the wire.
            if (showMode_ != ShowMode.DAY.getNumber()) {
                output.writeEnum(10, showMode_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first call and then holds the result. A built message
            // cannot change, so the cached size stays correct.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeInt32Size counts the tag and the varint. For example, position 5 takes 1 tag
            // byte plus 1 value byte, 2 in all, while a negative value is sign-extended and takes
            // 10 value bytes.
            if (position_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, position_);
            }
            if (subscriID_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, subscriID_);
            }
            if (!getImgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, img_);
            }
            if (sort_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, sort_);
            }
            if (!getUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, url_);
            }
            if (advId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, advId_);
            }
            {
                // Adds up the element bytes without tags. Each element costs its length varint
                // plus its UTF-8 bytes, so 1.0 costs 1 + 3 = 4.
                int dataSize = 0;
                for (int i = 0; i < versions_.size(); i++) {
                    dataSize += GeneratedMessageV3.computeStringSizeNoTag(versions_.getRaw(i));
                }
                size += dataSize;
                // Tag 58 fits in one byte, so each element adds one tag byte. For example, the two
                // elements 1.0 and 2.10 give 4 + 5 + 2 = 11 bytes.
                size += 1 * getVersionsList().size();
            }
            if (seconds_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, seconds_);
            }
            if (isAd_) {
                size += CodedOutputStream
                        .computeBoolSize(9, isAd_);
            }
            // Follows the same rule as writeTo: showMode 0 adds nothing, and RUN adds 1 tag byte
            // and 1 value byte.
            if (showMode_ != ShowMode.DAY.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(10, showMode_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An argument that is not an Advertising is passed to the superclass comparison.
            if (!(obj instanceof Advertising)) {
                return super.equals(obj);
            }
            Advertising other = (Advertising) obj;

            // Compares every field by value. showMode is compared by raw number, so two
            // unrecognized numbers such as 7 and 8 are unequal even though both read as
            // UNRECOGNIZED.
            return getPosition()
                    == other.getPosition()
                    && getSubscriID()
                    == other.getSubscriID()
                    && getImg()
                    .equals(other.getImg())
                    && getSort()
                    == other.getSort()
                    && getUrl()
                    .equals(other.getUrl())
                    && getAdvId()
                    == other.getAdvId()
                    && getVersionsList()
                    .equals(other.getVersionsList())
                    && getSeconds()
                    == other.getSeconds()
                    && getIsAd()
                    == other.getIsAd()
                    && showMode_ == other.showMode_;
        }

        @Override
        public int hashCode() {
            // 0 marks a hash that has not been computed, so a hash that happens to be 0 is
            // computed again on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor's hash, then mixes in each field number and its value
            // with fixed multipliers. versions is mixed in only when the list is non-empty, so an
            // empty list leaves the hash as it is.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + POSITION_FIELD_NUMBER;
            hash = (53 * hash) + getPosition();
            hash = (37 * hash) + SUBSCRIID_FIELD_NUMBER;
            hash = (53 * hash) + getSubscriID();
            hash = (37 * hash) + IMG_FIELD_NUMBER;
            hash = (53 * hash) + getImg().hashCode();
            hash = (37 * hash) + SORT_FIELD_NUMBER;
            hash = (53 * hash) + getSort();
            hash = (37 * hash) + URL_FIELD_NUMBER;
            hash = (53 * hash) + getUrl().hashCode();
            hash = (37 * hash) + ADV_ID_FIELD_NUMBER;
            hash = (53 * hash) + getAdvId();
            if (getVersionsCount() > 0) {
                hash = (37 * hash) + VERSIONS_FIELD_NUMBER;
                hash = (53 * hash) + getVersionsList().hashCode();
            }
            hash = (37 * hash) + SECONDS_FIELD_NUMBER;
            hash = (53 * hash) + getSeconds();
            hash = (37 * hash) + IS_AD_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsAd());
            hash = (37 * hash) + SHOW_MODE_FIELD_NUMBER;
            hash = (53 * hash) + showMode_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Advertising parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The byte-array and ByteString overloads throw InvalidProtocolBufferException
            // directly. The stream overloads below use parseWithIOException, which rethrows the
            // underlying IOException rather than the wrapper.
            return PARSER.parseFrom(data);
        }

        public static Advertising parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Advertising parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Advertising parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Advertising parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Advertising parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The delimited form reads a varint length first and then exactly that many bytes, so
         * several messages can follow one another on one stream. It returns null when the stream
         * is already at its end.
         */
        public static Advertising parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Advertising parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Advertising parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Advertising parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns an empty Builder without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Advertising prototype) {
            // Starts from an empty builder and merges the prototype, so the prototype's
            // non-default fields are copied in and the result builds a message equal to the
            // prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Advertising getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Advertising> parser() {
            return PARSER;
        }

        @Override
        public Advertising getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Advertising> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Makes a builder with a parent. This is used when the message is edited as a child of
            // an enclosing builder, so changes are reported up through onChanged.
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The identity check against the default instance skips a merge that would do nothing.
            // Any other instance is copied field by field through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * <pre>
         * 广告
         * </pre>
         *
         * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration.Advertising}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AdvertisingOrBuilder {
            /**
             * Bit 0x40 set means versions_ is a private mutable list owned by this builder. When
             * the bit is clear, the list may be shared (EMPTY or another message's list) and must
             * be copied before it is changed.
             */
            private int bitField0_;
            private int position_;
            private int subscriID_;
            /**
             * Holds a String or a ByteString, like the message's field, and the accessors convert
             * it lazily.
             */
            private Object img_ = "";
            private int sort_;
            private Object url_ = "";
            private int advId_;
            private LazyStringList versions_ =
                    LazyStringArrayList.EMPTY;
            private int seconds_;
            private boolean isAd_;
            private int showMode_ = 0;

            // Construct using Configuration.Advertising.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent receives change notices when this builder belongs to an enclosing
                // builder.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConfigurationOuterClass.internal_static_config_Configuration_Advertising_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConfigurationOuterClass.internal_static_config_Configuration_Advertising_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Advertising.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the state held by the base builder. Each field then goes back
                // to the default instance's value, and versions returns to the shared EMPTY list
                // with its ownership bit cleared.
                super.clear();
                position_ = 0;

                subscriID_ = 0;

                img_ = "";

                sort_ = 0;

                url_ = "";

                advId_ = 0;

                versions_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                seconds_ = 0;

                isAd_ = false;

                showMode_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConfigurationOuterClass.internal_static_config_Configuration_Advertising_descriptor;
            }

            @Override
            public Advertising getDefaultInstanceForType() {
                return Advertising.getDefaultInstance();
            }

            @Override
            public Advertising build() {
                // buildPartial does the work. The initialization check always passes here, because
                // isInitialized checks no field.
                Advertising result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Advertising buildPartial() {
                // Copies each field into a new message. The String and ByteString objects are
                // shared between the builder and the message, since neither type can be changed.
                Advertising result = new Advertising(this);
                result.position_ = position_;
                result.subscriID_ = subscriID_;
                result.img_ = img_;
                result.sort_ = sort_;
                result.url_ = url_;
                result.advId_ = advId_;
                // The list this builder filled is frozen into an unmodifiable view and handed to
                // the message. The bit is cleared so the builder's next change copies the list
                // first; for example, build() followed by addVersions changes only the builder.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    versions_ = versions_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.versions_ = versions_;
                result.seconds_ = seconds_;
                result.isAd_ = isAd_;
                result.showMode_ = showMode_;
                result.bitField0_ = 0;
                // onBuilt tells the base builder that a message has been produced, so a later
                // change is reported to the parent again.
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
                // An Advertising goes to the typed merge. Any other message type falls back to the
                // reflective merge in the superclass.
                if (other instanceof Advertising) {
                    return mergeFrom((Advertising) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Advertising other) {
                // Merging the default instance would change nothing, so the method returns early
                // and skips even onChanged.
                if (other == Advertising.getDefaultInstance()) {
                    return this;
                }
                // Scalars and strings are copied only when non-default, so a merge never resets a
                // field. For example, with this builder at position 5, merging a message with
                // position 0 keeps 5, while position 7 would replace it.
                if (other.getPosition() != 0) {
                    setPosition(other.getPosition());
                }
                if (other.getSubscriID() != 0) {
                    setSubscriID(other.getSubscriID());
                }
                if (!other.getImg().isEmpty()) {
                    // Copies the raw field object, String or ByteString, without converting it.
                    img_ = other.img_;
                    onChanged();
                }
                if (other.getSort() != 0) {
                    setSort(other.getSort());
                }
                if (!other.getUrl().isEmpty()) {
                    url_ = other.url_;
                    onChanged();
                }
                if (other.getAdvId() != 0) {
                    setAdvId(other.getAdvId());
                }
                // versions is appended to, not replaced. If this builder has no versions yet, it
                // shares the other message's read-only list and clears the ownership bit;
                // otherwise it makes a private copy and appends, so [a] merged with [b, c] gives
                // [a, b, c].
                if (!other.versions_.isEmpty()) {
                    if (versions_.isEmpty()) {
                        versions_ = other.versions_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureVersionsIsMutable();
                        versions_.addAll(other.versions_);
                    }
                    onChanged();
                }
                if (other.getSeconds() != 0) {
                    setSeconds(other.getSeconds());
                }
                if (other.getIsAd()) {
                    setIsAd(other.getIsAd());
                }
                // Compares by raw number, so an unrecognized showMode is carried over unchanged.
                if (other.showMode_ != 0) {
                    setShowModeValue(other.getShowModeValue());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole Advertising from the stream first and then merges it. The
                // builder's existing fields therefore combine with the parsed ones by the merge
                // rules above.
                Advertising parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partly read message is taken from the exception and
                    // still merged in by the finally block. The underlying IOException is then
                    // rethrown.
                    parsedMessage = (Advertising) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             * 广告位置
             * </pre>
             *
             * <code>int32 position = 1;</code>
             *
             * @return The position.
             */
            @Override
            public int getPosition() {
                return position_;
            }

            /**
             * <pre>
             * 广告位置
             * </pre>
             *
             * <code>int32 position = 1;</code>
             *
             * @param value The position to set.
             * @return This builder for chaining.
             */
            public Builder setPosition(int value) {

                // onChanged tells a parent builder, if there is one, that this child has changed.
                // Every setter and clear method below does the same.
                position_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 广告位置
             * </pre>
             *
             * <code>int32 position = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPosition() {

                position_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 订阅id
             * </pre>
             *
             * <code>int32 subscriID = 2;</code>
             *
             * @return The subscriID.
             */
            @Override
            public int getSubscriID() {
                return subscriID_;
            }

            /**
             * <pre>
             * 订阅id
             * </pre>
             *
             * <code>int32 subscriID = 2;</code>
             *
             * @param value The subscriID to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriID(int value) {

                subscriID_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 订阅id
             * </pre>
             *
             * <code>int32 subscriID = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSubscriID() {

                subscriID_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string img = 3;</code>
             *
             * @return The img.
             */
            @Override
            public String getImg() {
                Object ref = img_;
                // Uses the same lazy conversion as the message's getImg, with the two branches in
                // the opposite order.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    img_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string img = 3;</code>
             *
             * @return The bytes for img.
             */
            @Override
            public ByteString
            getImgBytes() {
                Object ref = img_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    img_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string img = 3;</code>
             *
             * @param value The img to set.
             * @return This builder for chaining.
             */
            public Builder setImg(
                    String value) {
                // A null value is refused; setting the empty string or calling clearImg is how img
                // is reset.
                if (value == null) {
                    throw new NullPointerException();
                }

                img_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string img = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearImg() {

                // Takes the default instance's value, which is the empty String.
                img_ = getDefaultInstance().getImg();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 图片
             * </pre>
             *
             * <code>string img = 3;</code>
             *
             * @param value The bytes for img to set.
             * @return This builder for chaining.
             */
            public Builder setImgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so img
                // always decodes as UTF-8 when read back.
                checkByteStringIsUtf8(value);

                img_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 显示顺序
             * </pre>
             *
             * <code>int32 sort = 4;</code>
             *
             * @return The sort.
             */
            @Override
            public int getSort() {
                return sort_;
            }

            /**
             * <pre>
             * 显示顺序
             * </pre>
             *
             * <code>int32 sort = 4;</code>
             *
             * @param value The sort to set.
             * @return This builder for chaining.
             */
            public Builder setSort(int value) {

                sort_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 显示顺序
             * </pre>
             *
             * <code>int32 sort = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSort() {

                sort_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 跳转的URL链接地址
             * </pre>
             *
             * <code>string url = 5;</code>
             *
             * @return The url.
             */
            @Override
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 跳转的URL链接地址
             * </pre>
             *
             * <code>string url = 5;</code>
             *
             * @return The bytes for url.
             */
            @Override
            public ByteString
            getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 跳转的URL链接地址
             * </pre>
             *
             * <code>string url = 5;</code>
             *
             * @param value The url to set.
             * @return This builder for chaining.
             */
            public Builder setUrl(
                    String value) {
                // A null value is refused, as for setImg.
                if (value == null) {
                    throw new NullPointerException();
                }

                url_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 跳转的URL链接地址
             * </pre>
             *
             * <code>string url = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUrl() {

                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 跳转的URL链接地址
             * </pre>
             *
             * <code>string url = 5;</code>
             *
             * @param value The bytes for url to set.
             * @return This builder for chaining.
             */
            public Builder setUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes are checked for valid UTF-8 before they are stored, as for
                // setImgBytes.
                checkByteStringIsUtf8(value);

                url_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 广告ID
             * </pre>
             *
             * <code>int32 advId = 6;</code>
             *
             * @return The advId.
             */
            @Override
            public int getAdvId() {
                return advId_;
            }

            /**
             * <pre>
             * 广告ID
             * </pre>
             *
             * <code>int32 advId = 6;</code>
             *
             * @param value The advId to set.
             * @return This builder for chaining.
             */
            public Builder setAdvId(int value) {

                advId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 广告ID
             * </pre>
             *
             * <code>int32 advId = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAdvId() {

                advId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: a list the builder does not own yet is copied into a new
             * LazyStringArrayList and the bit is set. The shared EMPTY list, or a list borrowed
             * from a merged message, is never changed.
             */
            private void ensureVersionsIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    versions_ = new LazyStringArrayList(versions_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @return A list containing the versions.
             */
            @Override
            public ProtocolStringList
            getVersionsList() {
                // Callers get a read-only view. Changes go through the setters, which copy the
                // list first when needed.
                return versions_.getUnmodifiableView();
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @return The count of versions.
             */
            @Override
            public int getVersionsCount() {
                return versions_.size();
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @param index The index of the element to return.
             * @return The versions at the given index.
             */
            @Override
            public String getVersions(int index) {
                return versions_.get(index);
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @param index The index of the value to return.
             * @return The bytes of the versions at the given index.
             */
            @Override
            public ByteString
            getVersionsBytes(int index) {
                return versions_.getByteString(index);
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @param index The index to set the value at.
             * @param value The versions to set.
             * @return This builder for chaining.
             */
            public Builder setVersions(
                    int index, String value) {
                // The value must be non-null. set replaces the element at index, and an index
                // outside the current size throws IndexOutOfBoundsException.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVersionsIsMutable();
                versions_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @param value The versions to add.
             * @return This builder for chaining.
             */
            public Builder addVersions(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureVersionsIsMutable();
                versions_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @param values The versions to add.
             * @return This builder for chaining.
             */
            public Builder addAllVersions(
                    Iterable<String> values) {
                // The list is made private first, and then the values are added in iteration
                // order.
                ensureVersionsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, versions_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearVersions() {
                // Switches back to the shared EMPTY list instead of clearing in place, since the
                // current list may be shared with a built message.
                versions_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 版本号
             * </pre>
             *
             * <code>repeated string versions = 7;</code>
             *
             * @param value The bytes of the versions to add.
             * @return This builder for chaining.
             */
            public Builder addVersionsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is refused before the list is touched.
                checkByteStringIsUtf8(value);

                ensureVersionsIsMutable();
                // Stored as a ByteString, which getVersions decodes when the element is read.
                versions_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 展示时间
             * </pre>
             *
             * <code>int32 seconds = 8;</code>
             *
             * @return The seconds.
             */
            @Override
            public int getSeconds() {
                return seconds_;
            }

            /**
             * <pre>
             * 展示时间
             * </pre>
             *
             * <code>int32 seconds = 8;</code>
             *
             * @param value The seconds to set.
             * @return This builder for chaining.
             */
            public Builder setSeconds(int value) {

                seconds_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 展示时间
             * </pre>
             *
             * <code>int32 seconds = 8;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearSeconds() {

                seconds_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否是广告
             * </pre>
             *
             * <code>bool isAd = 9;</code>
             *
             * @return The isAd.
             */
            @Override
            public boolean getIsAd() {
                return isAd_;
            }

            /**
             * <pre>
             * 是否是广告
             * </pre>
             *
             * <code>bool isAd = 9;</code>
             *
             * @param value The isAd to set.
             * @return This builder for chaining.
             */
            public Builder setIsAd(boolean value) {

                isAd_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否是广告
             * </pre>
             *
             * <code>bool isAd = 9;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsAd() {

                isAd_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>.config.Configuration.ShowMode showMode = 10;</code>
             *
             * @return The enum numeric value on the wire for showMode.
             */
            @Override
            public int getShowModeValue() {
                return showMode_;
            }

            /**
             * <code>.config.Configuration.ShowMode showMode = 10;</code>
             *
             * @param value The enum numeric value on the wire for showMode to set.
             * @return This builder for chaining.
             */
            public Builder setShowModeValue(int value) {

                // Accepts any int, including numbers ShowMode does not declare. Such numbers are
                // kept and written as they are.
                showMode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.config.Configuration.ShowMode showMode = 10;</code>
             *
             * @return The showMode.
             */
            @Override
            public ShowMode getShowMode() {
                // Maps a number other than 0, 1 or 2 to UNRECOGNIZED, just as the message does.
                ShowMode result = ShowMode.valueOf(showMode_);
                return result == null ? ShowMode.UNRECOGNIZED : result;
            }

            /**
             * <code>.config.Configuration.ShowMode showMode = 10;</code>
             *
             * @param value The showMode to set.
             * @return This builder for chaining.
             */
            public Builder setShowMode(ShowMode value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // getNumber throws IllegalArgumentException for UNRECOGNIZED, so only DAY, RUN or
                // OTHER can be set through this method.
                showMode_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.config.Configuration.ShowMode showMode = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearShowMode() {

                showMode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // This type keeps no unknown fields, so the argument is ignored.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Ignored as well, for the same reason.
                return this;
            }
        }
    }

    public interface PositionAdvOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        List<Advertising>
        getAdsList();

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        Advertising getAds(int index);

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        int getAdsCount();

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        List<? extends AdvertisingOrBuilder>
        getAdsOrBuilderList();

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        AdvertisingOrBuilder getAdsOrBuilder(
                int index);
    }

    /**
     * <h2>位置广告</h2>
     * <pre>
     * 位置广告
     * </pre>
     *
     * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration.PositionAdv}
     */
    public static final class PositionAdv extends
            GeneratedMessageV3 implements
            PositionAdvOrBuilder {
        /**
         * Field number of ads. With wire type 2 it gives tag 10.
         */
        public static final int ADS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Empty message shared by toBuilder, newBuilder and the identity checks in
         * Builder.mergeFrom.
         */
        private static final PositionAdv DEFAULT_INSTANCE =
                new PositionAdv();
        /**
         * Runs the stream constructor. Configuration's map entries use this parser for their
         * values.
         */
        private static final Parser<PositionAdv>
                PARSER = new AbstractParser<PositionAdv>() {
            @Override
            public PositionAdv parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PositionAdv(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Holds the shared empty list by default, and an unmodifiable list once parsing or
         * building is done.
         */
        private List<Advertising> ads_;

        // Use PositionAdv.newBuilder() to construct.
        private PositionAdv(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PositionAdv() {
            // Collections.emptyList is immutable and shared, so the default instance allocates no
            // list.
            ads_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PositionAdv(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x1 records that ads_ has been replaced by a new ArrayList during this parse.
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
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 = (1 << 3) | 2 carries one Advertising per occurrence, appended
                        // in wire order. The list is created on the first element.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                ads_ = new ArrayList<Advertising>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with Advertising's parser.
                            ads_.add(
                                    input.readMessage(Advertising.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only after success and after failure alike. If nothing was
                // read, ads_ is still the empty list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    ads_ = Collections.unmodifiableList(ads_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConfigurationOuterClass.internal_static_config_Configuration_PositionAdv_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConfigurationOuterClass.internal_static_config_Configuration_PositionAdv_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PositionAdv.class, PositionAdv.Builder.class);
        }

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        @Override
        public List<Advertising> getAdsList() {
            // Returns the stored list itself, which is read-only as described above.
            return ads_;
        }

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        @Override
        public List<? extends AdvertisingOrBuilder>
        getAdsOrBuilderList() {
            // Returns the same list, typed as the OrBuilder view, since a built message holds no
            // child builders.
            return ads_;
        }

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        @Override
        public int getAdsCount() {
            return ads_.size();
        }

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        @Override
        public Advertising getAds(int index) {
            return ads_.get(index);
        }

        /**
         * <code>repeated .config.Configuration.Advertising ads = 1;</code>
         */
        @Override
        public AdvertisingOrBuilder getAdsOrBuilder(
                int index) {
            return ads_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            // Uses the same one-time caching as Advertising; no element is checked.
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
                throws IOException {
            // Each element is written as a length-delimited sub-message under field 1, in list
            // order.
            for (int i = 0; i < ads_.size(); i++) {
                output.writeMessage(1, ads_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeMessageSize counts the tag, the length varint and the element's own size. For
            // example, an element of 20 bytes costs 1 + 1 + 20 = 22.
            for (int i = 0; i < ads_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, ads_.get(i));
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PositionAdv)) {
                return super.equals(obj);
            }
            PositionAdv other = (PositionAdv) obj;

            // List equality compares the elements pairwise with Advertising.equals, so the same
            // ads in a different order are unequal.
            return getAdsList()
                    .equals(other.getAdsList());
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // ads is mixed into the hash only when the list is non-empty.
            if (getAdsCount() > 0) {
                hash = (37 * hash) + ADS_FIELD_NUMBER;
                hash = (53 * hash) + getAdsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static PositionAdv parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PositionAdv parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PositionAdv parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PositionAdv parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PositionAdv parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PositionAdv parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PositionAdv parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PositionAdv parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PositionAdv parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PositionAdv parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PositionAdv prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PositionAdv getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PositionAdv> parser() {
            return PARSER;
        }

        @Override
        public PositionAdv getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<PositionAdv> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets a fresh builder; any other instance is merged into one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * <h2>位置广告</h2>
         * <pre>
         * 位置广告
         * </pre>
         *
         * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration.PositionAdv}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PositionAdvOrBuilder {
            /**
             * Bit 0x1 set means ads_ is a private mutable ArrayList. When it is clear, ads_ may be
             * the shared empty list or another message's list.
             */
            private int bitField0_;
            /**
             * Used while adsBuilder_ is null. Once getAdsFieldBuilder runs, the list moves into
             * adsBuilder_ and this field becomes null.
             */
            private List<Advertising> ads_ =
                    Collections.emptyList();

            // Construct using PositionAdv.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConfigurationOuterClass.internal_static_config_Configuration_PositionAdv_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConfigurationOuterClass.internal_static_config_Configuration_PositionAdv_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PositionAdv.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    // When the runtime asks for field builders up front, the repeated field
                    // builder is made now, so every later call takes the adsBuilder_ branch.
                    getAdsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Each method keeps one of two storage modes: a plain list while adsBuilder_ is
                // null, or the repeated field builder once it exists. clear resets whichever one
                // is in use.
                if (adsBuilder_ == null) {
                    ads_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    adsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConfigurationOuterClass.internal_static_config_Configuration_PositionAdv_descriptor;
            }

            @Override
            public PositionAdv getDefaultInstanceForType() {
                return PositionAdv.getDefaultInstance();
            }

            @Override
            public PositionAdv build() {
                PositionAdv result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PositionAdv buildPartial() {
                PositionAdv result = new PositionAdv(this);
                // In list mode, the owned list is wrapped read-only and the bit cleared, so
                // further builder changes copy it and leave the built message alone. In builder
                // mode, adsBuilder_.build() produces the list of built children.
                if (adsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        ads_ = Collections.unmodifiableList(ads_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.ads_ = ads_;
                } else {
                    result.ads_ = adsBuilder_.build();
                }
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
                if (other instanceof PositionAdv) {
                    return mergeFrom((PositionAdv) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PositionAdv other) {
                if (other == PositionAdv.getDefaultInstance()) {
                    return this;
                }
                // With the plain list, an empty builder adopts the other message's read-only list.
                // Otherwise it makes its own copy and appends, so [a] merged with [b] gives [a,
                // b].
                if (adsBuilder_ == null) {
                    if (!other.ads_.isEmpty()) {
                        if (ads_.isEmpty()) {
                            ads_ = other.ads_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureAdsIsMutable();
                            ads_.addAll(other.ads_);
                        }
                        onChanged();
                    }
                } else {
                    // When the field builder exists but is empty, it is disposed of and the other
                    // list is adopted directly. A new field builder is made again only if the
                    // runtime insists on field builders. A non-empty field builder appends the
                    // other messages.
                    if (!other.ads_.isEmpty()) {
                        if (adsBuilder_.isEmpty()) {
                            adsBuilder_.dispose();
                            adsBuilder_ = null;
                            ads_ = other.ads_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            adsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getAdsFieldBuilder() : null;
                        } else {
                            adsBuilder_.addAllMessages(other.ads_);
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
                // Works as for Advertising: it parses a whole PositionAdv and merges it. On an
                // error it still merges the partial result before rethrowing the IOException.
                PositionAdv parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PositionAdv) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write for the plain list: a list not yet owned is copied into a new
             * ArrayList before the first change.
             */
            private void ensureAdsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    ads_ = new ArrayList<Advertising>(ads_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Repeated field builder that holds the elements as messages or nested builders. It is
             * null until getAdsFieldBuilder is first called.
             */
            private RepeatedFieldBuilderV3<
                    Advertising, Advertising.Builder, AdvertisingOrBuilder> adsBuilder_;

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            @Override
            public List<Advertising> getAdsList() {
                // Read-only in both modes: an unmodifiable wrapper over the plain list, or the
                // field builder's message list.
                if (adsBuilder_ == null) {
                    return Collections.unmodifiableList(ads_);
                } else {
                    return adsBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            @Override
            public int getAdsCount() {
                if (adsBuilder_ == null) {
                    return ads_.size();
                } else {
                    return adsBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            @Override
            public Advertising getAds(int index) {
                if (adsBuilder_ == null) {
                    return ads_.get(index);
                } else {
                    return adsBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder setAds(
                    int index, Advertising value) {
                if (adsBuilder_ == null) {
                    // In list mode, a null value throws NullPointerException before anything
                    // changes.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdsIsMutable();
                    ads_.set(index, value);
                    onChanged();
                } else {
                    adsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder setAds(
                    int index, Advertising.Builder builderForValue) {
                // The builder argument is built at once, so later changes to builderForValue do
                // not reach this list.
                if (adsBuilder_ == null) {
                    ensureAdsIsMutable();
                    ads_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    adsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder addAds(Advertising value) {
                if (adsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdsIsMutable();
                    // Appends at the end, after making the list private if needed.
                    ads_.add(value);
                    onChanged();
                } else {
                    adsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder addAds(
                    int index, Advertising value) {
                if (adsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdsIsMutable();
                    // Inserts at index and shifts later elements along. An index equal to the size
                    // appends.
                    ads_.add(index, value);
                    onChanged();
                } else {
                    adsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder addAds(
                    Advertising.Builder builderForValue) {
                if (adsBuilder_ == null) {
                    ensureAdsIsMutable();
                    ads_.add(builderForValue.build());
                    onChanged();
                } else {
                    adsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder addAds(
                    int index, Advertising.Builder builderForValue) {
                if (adsBuilder_ == null) {
                    ensureAdsIsMutable();
                    ads_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    adsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder addAllAds(
                    Iterable<? extends Advertising> values) {
                if (adsBuilder_ == null) {
                    // Makes the list private first, then adds every value from the iterable in
                    // order.
                    ensureAdsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, ads_);
                    onChanged();
                } else {
                    adsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder clearAds() {
                if (adsBuilder_ == null) {
                    // Switches back to the shared empty list instead of clearing in place, since
                    // the current list may be shared with a built message.
                    ads_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    adsBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Builder removeAds(int index) {
                if (adsBuilder_ == null) {
                    ensureAdsIsMutable();
                    // The list is made private first because it may be read-only, and then the
                    // element at index is removed.
                    ads_.remove(index);
                    onChanged();
                } else {
                    adsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Advertising.Builder getAdsBuilder(
                    int index) {
                // Switches this builder to field-builder mode for good and returns a nested
                // builder for the element at index. Edits made through it appear in this builder's
                // result.
                return getAdsFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            @Override
            public AdvertisingOrBuilder getAdsOrBuilder(
                    int index) {
                if (adsBuilder_ == null) {
                    return ads_.get(index);
                } else {
                    return adsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            @Override
            public List<?
                    extends AdvertisingOrBuilder>
            getAdsOrBuilderList() {
                if (adsBuilder_ != null) {
                    return adsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(ads_);
                }
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Advertising.Builder addAdsBuilder() {
                // Appends a new default Advertising and returns its nested builder. This forces
                // field-builder mode.
                return getAdsFieldBuilder().addBuilder(
                        Advertising.getDefaultInstance());
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public Advertising.Builder addAdsBuilder(
                    int index) {
                return getAdsFieldBuilder().addBuilder(
                        index, Advertising.getDefaultInstance());
            }

            /**
             * <code>repeated .config.Configuration.Advertising ads = 1;</code>
             */
            public List<Advertising.Builder>
            getAdsBuilderList() {
                return getAdsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    Advertising, Advertising.Builder, AdvertisingOrBuilder>
            getAdsFieldBuilder() {
                // Hands the current list to a new RepeatedFieldBuilderV3, together with whether
                // the list is already owned (so the field builder knows whether to copy it), the
                // parent for change notices and the clean state. The plain list is then dropped so
                // only one storage is live.
                if (adsBuilder_ == null) {
                    adsBuilder_ = new RepeatedFieldBuilderV3<>(
                            ads_, ((bitField0_ & 0x00000001) == 0x00000001), getParentForChildren(), isClean());
                    ads_ = null;
                }
                return adsBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // This type keeps no unknown fields, so the argument is ignored.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface HomePageOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>float howLongTime = 1;</code>
         *
         * @return The howLongTime.
         */
        float getHowLongTime();
    }

    /**
     * <h2>首页配置</h2>
     * <pre>
     * 首页配置
     * </pre>
     *
     * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration.HomePage}
     */
    public static final class HomePage extends
            GeneratedMessageV3 implements
            HomePageOrBuilder {
        /**
         * Field number 1. As a float it uses wire type 5 (fixed 32 bits), so its tag is 13.
         */
        public static final int HOW_LONG_TIME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final HomePage DEFAULT_INSTANCE =
                new HomePage();
        private static final Parser<HomePage>
                PARSER = new AbstractParser<HomePage>() {
            @Override
            public HomePage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new HomePage(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * <code>float howLongTime = 1;</code>
         */
        private float howLongTime_;

        // Use HomePage.newBuilder() to construct.
        private HomePage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * howLongTime_ keeps Java's default of 0.0F.
         */
        private HomePage() {
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private HomePage(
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
                        // Tag 13 = (1 << 3) | 5 carries a 4-byte little-endian float. A later
                        // occurrence overwrites the earlier one.
                        case 13: {

                            howLongTime_ = input.readFloat();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConfigurationOuterClass.internal_static_config_Configuration_HomePage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConfigurationOuterClass.internal_static_config_Configuration_HomePage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HomePage.class, HomePage.Builder.class);
        }

        /**
         * <code>float howLongTime = 1;</code>
         *
         * @return The howLongTime.
         */
        @Override
        public float getHowLongTime() {
            return howLongTime_;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // 0.0F is the default and is not written. Because -0.0F == 0.0F in Java, negative zero
            // is not written either.
            if (howLongTime_ != 0F) {
                output.writeFloat(1, howLongTime_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // A written float always costs 1 tag byte plus 4 value bytes, 5 in all.
            if (howLongTime_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(1, howLongTime_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HomePage)) {
                return super.equals(obj);
            }
            HomePage other = (HomePage) obj;

            // floatToIntBits compares bit patterns, so NaN equals NaN and 0.0F differs from -0.0F,
            // unlike the == operator.
            return Float.floatToIntBits(getHowLongTime())
                    == Float.floatToIntBits(
                    other.getHowLongTime());
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + HOW_LONG_TIME_FIELD_NUMBER;
            // Hashes the same bit pattern that equals compares, so equal messages give equal
            // hashes.
            hash = (53 * hash) + Float.floatToIntBits(
                    getHowLongTime());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static HomePage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HomePage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HomePage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HomePage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HomePage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static HomePage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HomePage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static HomePage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HomePage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static HomePage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HomePage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static HomePage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HomePage> parser() {
            return PARSER;
        }

        @Override
        public HomePage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<HomePage> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * <h2>首页配置</h2>
         * <pre>
         * 首页配置
         * </pre>
         *
         * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration.HomePage}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                HomePageOrBuilder {
            private float howLongTime_;

            // Construct using Configuration.HomePage.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConfigurationOuterClass.internal_static_config_Configuration_HomePage_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConfigurationOuterClass.internal_static_config_Configuration_HomePage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                HomePage.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Returns the field to the default instance's value.
                howLongTime_ = 0F;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConfigurationOuterClass.internal_static_config_Configuration_HomePage_descriptor;
            }

            @Override
            public HomePage getDefaultInstanceForType() {
                return HomePage.getDefaultInstance();
            }

            @Override
            public HomePage build() {
                HomePage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HomePage buildPartial() {
                HomePage result = new HomePage(this);
                // Copies the single field into the new message.
                result.howLongTime_ = howLongTime_;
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
                if (other instanceof HomePage) {
                    return mergeFrom((HomePage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(HomePage other) {
                if (other == HomePage.getDefaultInstance()) {
                    return this;
                }
                // Only a non-zero value is copied, so merging a message with howLongTime 0 keeps
                // this builder's value. For example, 2.5 merged with 0 stays 2.5, and 2.5 merged
                // with 4 becomes 4.
                if (other.getHowLongTime() != 0F) {
                    setHowLongTime(other.getHowLongTime());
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
                // Parses a whole HomePage and merges it. On an error the partial message is still
                // merged before the IOException is rethrown.
                HomePage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HomePage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>float howLongTime = 1;</code>
             *
             * @return The howLongTime.
             */
            @Override
            public float getHowLongTime() {
                return howLongTime_;
            }

            /**
             * <code>float howLongTime = 1;</code>
             *
             * @param value The howLongTime to set.
             * @return This builder for chaining.
             */
            public Builder setHowLongTime(float value) {

                howLongTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>float howLongTime = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearHowLongTime() {

                howLongTime_ = 0F;
                onChanged();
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
        }
    }

    public interface ManagerConfigurationOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 去广告
         * </pre>
         *
         * <code>int32 payForRemoveAd = 1;</code>
         *
         * @return The payForRemoveAd.
         */
        int getPayForRemoveAd();
    }

    /**
     * <h2>管理员配置</h2>
     * <pre>
     * 管理员配置
     * </pre>
     *
     * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration.ManagerConfiguration}
     */
    public static final class ManagerConfiguration extends
            GeneratedMessageV3 implements
            ManagerConfigurationOrBuilder {
        /**
         * Field number 1. As a varint it gives tag 8.
         */
        public static final int PAY_FOR_REMOVE_AD_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final ManagerConfiguration DEFAULT_INSTANCE =
                new ManagerConfiguration();
        private static final Parser<ManagerConfiguration>
                PARSER = new AbstractParser<ManagerConfiguration>() {
            @Override
            public ManagerConfiguration parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ManagerConfiguration(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * <pre>
         * 去广告
         * </pre>
         *
         * <code>int32 payForRemoveAd = 1;</code>
         */
        private int payForRemoveAd_;

        // Use ManagerConfiguration.newBuilder() to construct.
        private ManagerConfiguration(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ManagerConfiguration() {
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private ManagerConfiguration(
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
                        case 8: {

                            // Tag 8 = (1 << 3) | 0 carries a varint int32. A later occurrence
                            // overwrites the earlier one.
                            payForRemoveAd_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConfigurationOuterClass.internal_static_config_Configuration_ManagerConfiguration_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConfigurationOuterClass.internal_static_config_Configuration_ManagerConfiguration_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ManagerConfiguration.class, ManagerConfiguration.Builder.class);
        }

        /**
         * <pre>
         * 去广告
         * </pre>
         *
         * <code>int32 payForRemoveAd = 1;</code>
         *
         * @return The payForRemoveAd.
         */
        @Override
        public int getPayForRemoveAd() {
            return payForRemoveAd_;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero is the default and is not written. For example, payForRemoveAd 1 is written as
            // tag byte 8 and value byte 1, 2 bytes in all.
            if (payForRemoveAd_ != 0) {
                output.writeInt32(1, payForRemoveAd_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (payForRemoveAd_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, payForRemoveAd_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ManagerConfiguration)) {
                return super.equals(obj);
            }
            ManagerConfiguration other = (ManagerConfiguration) obj;

            // The only field is compared by value.
            return getPayForRemoveAd()
                    == other.getPayForRemoveAd();
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PAY_FOR_REMOVE_AD_FIELD_NUMBER;
            hash = (53 * hash) + getPayForRemoveAd();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ManagerConfiguration parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ManagerConfiguration parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ManagerConfiguration parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ManagerConfiguration parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ManagerConfiguration parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ManagerConfiguration parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ManagerConfiguration parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ManagerConfiguration parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ManagerConfiguration parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ManagerConfiguration parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ManagerConfiguration prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ManagerConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ManagerConfiguration> parser() {
            return PARSER;
        }

        @Override
        public ManagerConfiguration getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ManagerConfiguration> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * <h2>管理员配置</h2>
         * <pre>
         * 管理员配置
         * </pre>
         *
         * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration.ManagerConfiguration}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ManagerConfigurationOrBuilder {
            private int payForRemoveAd_;

            // Construct using Configuration.ManagerConfiguration.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ConfigurationOuterClass.internal_static_config_Configuration_ManagerConfiguration_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ConfigurationOuterClass.internal_static_config_Configuration_ManagerConfiguration_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ManagerConfiguration.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                payForRemoveAd_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ConfigurationOuterClass.internal_static_config_Configuration_ManagerConfiguration_descriptor;
            }

            @Override
            public ManagerConfiguration getDefaultInstanceForType() {
                return ManagerConfiguration.getDefaultInstance();
            }

            @Override
            public ManagerConfiguration build() {
                ManagerConfiguration result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ManagerConfiguration buildPartial() {
                ManagerConfiguration result = new ManagerConfiguration(this);
                result.payForRemoveAd_ = payForRemoveAd_;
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
                if (other instanceof ManagerConfiguration) {
                    return mergeFrom((ManagerConfiguration) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ManagerConfiguration other) {
                if (other == ManagerConfiguration.getDefaultInstance()) {
                    return this;
                }
                // Only a non-zero value is copied, so merging a message with 0 keeps the builder's
                // current value.
                if (other.getPayForRemoveAd() != 0) {
                    setPayForRemoveAd(other.getPayForRemoveAd());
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
                // Parses and merges as the other builders do, keeping partial input on failure.
                ManagerConfiguration parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ManagerConfiguration) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <pre>
             * 去广告
             * </pre>
             *
             * <code>int32 payForRemoveAd = 1;</code>
             *
             * @return The payForRemoveAd.
             */
            @Override
            public int getPayForRemoveAd() {
                return payForRemoveAd_;
            }

            /**
             * <pre>
             * 去广告
             * </pre>
             *
             * <code>int32 payForRemoveAd = 1;</code>
             *
             * @param value The payForRemoveAd to set.
             * @return This builder for chaining.
             */
            public Builder setPayForRemoveAd(int value) {

                payForRemoveAd_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 去广告
             * </pre>
             *
             * <code>int32 payForRemoveAd = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPayForRemoveAd() {

                payForRemoveAd_ = 0;
                onChanged();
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
        }
    }

    /**
     * Holds the map entry prototype in its own class, so it is created only when the ads map is
     * first used. Each entry has a string key and a PositionAdv value, and the default PositionAdv
     * stands in when an entry on the wire has no value.
     */
    private static final class AdsDefaultEntryHolder {
        /**
         * The entry descriptor comes from ConfigurationOuterClass, and the two wire types tell the
         * entry how to read and write its key and value.
         */
        static final MapEntry<
                String, PositionAdv> defaultEntry =
                MapEntry
                        .<String, PositionAdv>newDefaultInstance(
                                ConfigurationOuterClass.internal_static_config_Configuration_AdsEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.MESSAGE,
                                PositionAdv.getDefaultInstance());
    }

    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, converted lazily by getVersion and getVersionBytes. It is
     * volatile so a converted value stored by one thread is seen whole by others.
     */
    private volatile Object version_;
    /**
     * <pre>
     * 位置广告
     * </pre>
     *
     * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
     */
    public static final int ADS_FIELD_NUMBER = 2;
    /**
     * Map storage for ads. It is null when the message has no entries, and internalGetAds reads
     * that as an empty map.
     */
    private MapField<
            String, PositionAdv> ads_;
    public static final int HOME_PAGE_FIELD_NUMBER = 3;
    /**
     * null means homePage is absent, and hasHomePage tests exactly that.
     */
    private HomePage homePage_;
    public static final int MANAGER_CONFIG_FIELD_NUMBER = 4;
    /**
     * null means managerConfig is absent, and hasManagerConfig tests exactly that.
     */
    private ManagerConfiguration managerConfig_;
    private byte memoizedIsInitialized = -1;

    private MapField<String, PositionAdv>
    internalGetAds() {
        // A null map is replaced by a new empty MapField, so callers need not test for null.
        if (ads_ == null) {
            return MapField.emptyMapField(
                    AdsDefaultEntryHolder.defaultEntry);
        }
        return ads_;
    }

    /**
     * @return the {@link Parser} for this type
     */
    public static Parser<Configuration> parser() {
        return PARSER;
    }

    /**
     * <code>string version = 1;</code>
     *
     * @return The version.
     */
    @Override
    public String getVersion() {
        // Decodes a ByteString version once and stores the String back, like Advertising.getImg.
        Object ref = version_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            version_ = s;
            return s;
        }
    }

    /**
     * <code>string version = 1;</code>
     *
     * @return The bytes for version.
     */
    @Override
    public ByteString
    getVersionBytes() {
        // Encodes a String version once and keeps the ByteString for writeTo and
        // getSerializedSize.
        Object ref = version_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            version_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     * 位置广告
     * </pre>
     *
     * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
     */
    @Override
    public int getAdsCount() {
        return internalGetAds().getMap().size();
    }

    /**
     * <pre>
     * 位置广告
     * </pre>
     *
     * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
     */
    @Override
    public boolean containsAds(
            String key) {
        // Null keys are refused, since no key in this map can be null.
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetAds().getMap().containsKey(key);
    }

    /**
     * <pre>
     * 位置广告
     * </pre>
     *
     * Use {@link #getAdsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, PositionAdv> getAds() {
        return getAdsMap();
    }

    /**
     * <pre>
     * 位置广告
     * </pre>
     *
     * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
     */
    @Override
    public Map<
            String, PositionAdv> getAdsMap() {
        // Map view of the entries, backed by the MapField.
        return internalGetAds().getMap();
    }

    /**
     * <pre>
     * 位置广告
     * </pre>
     *
     * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
     */
    @Override
    public
    PositionAdv getAdsOrDefault(
            String key,
            PositionAdv defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, PositionAdv> map =
                internalGetAds().getMap();
        // Looks the key up twice, first with containsKey and then with get. An absent key gives
        // defaultValue, which may itself be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * 位置广告
     * </pre>
     *
     * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
     */
    @Override
    public PositionAdv getAdsOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, PositionAdv> map =
                internalGetAds().getMap();
        // An absent key throws IllegalArgumentException with no message. For example, a map that
        // holds only top throws for bottom.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * <pre>
     * 首页配置
     * </pre>
     *
     * <code>.config.Configuration.HomePage homePage = 3;</code>
     *
     * @return Whether the homePage field is set.
     */
    @Override
    public boolean hasHomePage() {
        return homePage_ != null;
    }

    /**
     * <pre>
     * 首页配置
     * </pre>
     *
     * <code>.config.Configuration.HomePage homePage = 3;</code>
     *
     * @return The homePage.
     */
    @Override
    public HomePage getHomePage() {
        // An absent homePage reads as HomePage's default instance and never as null, so callers
        // that need to know whether it is present must use hasHomePage.
        return homePage_ == null ? HomePage.getDefaultInstance() : homePage_;
    }

    /**
     * <pre>
     * 首页配置
     * </pre>
     *
     * <code>.config.Configuration.HomePage homePage = 3;</code>
     */
    @Override
    public HomePageOrBuilder getHomePageOrBuilder() {
        // A built message has no child builder, so the message itself serves as the OrBuilder
        // view.
        return getHomePage();
    }

    /**
     * <pre>
     * 管理员配置
     * </pre>
     *
     * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
     *
     * @return Whether the managerConfig field is set.
     */
    @Override
    public boolean hasManagerConfig() {
        return managerConfig_ != null;
    }

    /**
     * <pre>
     * 管理员配置
     * </pre>
     *
     * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
     *
     * @return The managerConfig.
     */
    @Override
    public ManagerConfiguration getManagerConfig() {
        // An absent managerConfig reads as the default instance; hasManagerConfig tells whether it
        // is really set.
        return managerConfig_ == null ? ManagerConfiguration.getDefaultInstance() : managerConfig_;
    }

    /**
     * <pre>
     * 管理员配置
     * </pre>
     *
     * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
     */
    @Override
    public ManagerConfigurationOrBuilder getManagerConfigOrBuilder() {
        return getManagerConfig();
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so the cache is set to 1 and the result is true.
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
            throws IOException {
        // version is written only when it is non-empty. getVersionBytes caches the encoded form
        // first so writeString does not encode it again.
        if (!getVersionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, version_);
        }
        // Each map entry is rebuilt as a MapEntry message holding the key and value and written
        // under field 2. The map's iteration order decides the byte order, and getSerializedSize
        // builds the same entries to count their size.
        for (Map.Entry<String, PositionAdv> entry
                : internalGetAds().getMap().entrySet()) {
            MapEntry<String, PositionAdv> ads__ =
                    AdsDefaultEntryHolder.defaultEntry.newBuilderForType()
                            .setKey(entry.getKey())
                            .setValue(entry.getValue())
                            .build();
            output.writeMessage(2, ads__);
        }
        // Presence decides, not content. A homePage set to the default instance is still written,
        // as an empty sub-message of 2 bytes: tag 26 and length 0.
        if (homePage_ != null) {
            output.writeMessage(3, getHomePage());
        }
        if (managerConfig_ != null) {
            output.writeMessage(4, getManagerConfig());
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call, since a built message cannot change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getVersionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, version_);
        }
        // Must give exactly the bytes writeTo produces, because the result is used as the length
        // prefix when this message is nested or written delimited.
        for (Map.Entry<String, PositionAdv> entry
                : internalGetAds().getMap().entrySet()) {
            MapEntry<String, PositionAdv> ads__ =
                    AdsDefaultEntryHolder.defaultEntry.newBuilderForType()
                            .setKey(entry.getKey())
                            .setValue(entry.getValue())
                            .build();
            size += CodedOutputStream
                    .computeMessageSize(2, ads__);
        }
        if (homePage_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getHomePage());
        }
        if (managerConfig_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getManagerConfig());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Configuration)) {
            return super.equals(obj);
        }
        Configuration other = (Configuration) obj;

        // Compares the version text and the whole ads map, then homePage and managerConfig, first
        // by presence and then by value. For example, a message with an empty homePage set and one
        // without homePage are unequal.
        boolean result = getVersion()
                .equals(other.getVersion())
                && internalGetAds().equals(
                other.internalGetAds())
                && hasHomePage() == other.hasHomePage();
        if (hasHomePage()) {
            result = result && getHomePage()
                    .equals(other.getHomePage());
        }
        result = result && hasManagerConfig() == other.hasManagerConfig();
        if (hasManagerConfig()) {
            result = result && getManagerConfig()
                    .equals(other.getManagerConfig());
        }
        return result;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + VERSION_FIELD_NUMBER;
        hash = (53 * hash) + getVersion().hashCode();
        // The map is hashed only when it has entries, and the sub-messages only when they are
        // present.
        if (!internalGetAds().getMap().isEmpty()) {
            hash = (37 * hash) + ADS_FIELD_NUMBER;
            hash = (53 * hash) + internalGetAds().hashCode();
        }
        if (hasHomePage()) {
            hash = (37 * hash) + HOME_PAGE_FIELD_NUMBER;
            hash = (53 * hash) + getHomePage().hashCode();
        }
        if (hasManagerConfig()) {
            hash = (37 * hash) + MANAGER_CONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getManagerConfig().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * @param data The serialized {@link com.google.protobuf.Message} representing this message
     * @return A newly parsed message
     * @throws InvalidProtocolBufferException If the message is missing required fields or if the input is malformed
     */
    public static Configuration parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Runs PARSER on the whole input and throws InvalidProtocolBufferException on malformed
        // data.
        return PARSER.parseFrom(data);
    }

    /**
     * @param data The serialized {@link com.google.protobuf.Message} representing this message
     * @return A newly parsed message
     * @throws InvalidProtocolBufferException If the message is missing required fields or if the input is malformed
     */
    public static Configuration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * @param data The serialized {@link com.google.protobuf.Message} representing this message
     * @return A newly parsed message
     * @throws InvalidProtocolBufferException If the message is missing required fields or if the input is malformed
     */
    public static Configuration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * @param data The serialized {@link com.google.protobuf.Message} representing this message
     * @return A newly parsed message
     * @throws InvalidProtocolBufferException If the message is missing required fields or if the input is malformed
     */
    public static Configuration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Configuration parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Configuration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Configuration parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Configuration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Configuration parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Configuration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Configuration.Builder newBuilder() {
        // The default instance's toBuilder gives an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * @return the {@link Builder} for this message
     */
    public static Builder newBuilder(Configuration prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * @return a default instance of this message
     */
    public static Configuration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Configuration getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a fresh builder; any other instance is copied in through
        // mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Parser<Configuration> getParserForType() {
        return PARSER;
    }

    /**
     * <h2>总配置</h2>
     *
     * Protobuf type {@code com.braviro.mobile.score.protobuf.config.Configuration}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ConfigurationOrBuilder {
        private int bitField0_;
        /**
         * Holds a String or a ByteString, converted lazily by the accessors.
         */
        private Object version_ = "";
        /**
         * The builder's map storage. It is null until first needed, and it is shared with the last
         * built message until internalGetMutableAds copies it.
         */
        private MapField<String, PositionAdv> ads_;
        /**
         * Once getHomePageFieldBuilder has run, homePage is held here and homePage_ is null;
         * before that, homePage_ holds it. Every accessor checks which of the two is live.
         */
        private SingleFieldBuilderV3<
                HomePage, HomePage.Builder, HomePageOrBuilder> homePageBuilder_;
        /**
         * The finished homePage value, or null when it is absent or has moved into
         * homePageBuilder_.
         */
        private HomePage homePage_;
        /**
         * Holds managerConfig the same way homePageBuilder_ holds homePage.
         */
        private SingleFieldBuilderV3<
                ManagerConfiguration, ManagerConfiguration.Builder, ManagerConfigurationOrBuilder>
                managerConfigBuilder_;
        /**
         * The finished managerConfig value, or null when it is absent or has moved into
         * managerConfigBuilder_.
         */
        private ManagerConfiguration managerConfig_;

        // Construct using Configuration.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private SingleFieldBuilderV3<
                HomePage, HomePage.Builder, HomePageOrBuilder>
        getHomePageFieldBuilder() {
            if (homePageBuilder_ == null) {
                // Seeds the field builder with the current value (HomePage's default instance when
                // it is absent), the parent for change notices and the clean state, then clears
                // homePage_ so only the field builder holds the value. From then on hasHomePage
                // returns true, even if nothing is set through the nested builder.
                homePageBuilder_ = new SingleFieldBuilderV3<>(
                        getHomePage(),
                        getParentForChildren(),
                        isClean());
                homePage_ = null;
            }
            return homePageBuilder_;
        }

        private SingleFieldBuilderV3<
                ManagerConfiguration, ManagerConfiguration.Builder, ManagerConfigurationOrBuilder>
        getManagerConfigFieldBuilder() {
            if (managerConfigBuilder_ == null) {
                // Moves managerConfig into a field builder the same way, and from then on
                // hasManagerConfig returns true.
                managerConfigBuilder_ = new SingleFieldBuilderV3<>(
                        getManagerConfig(),
                        getParentForChildren(),
                        isClean());
                managerConfig_ = null;
            }
            return managerConfigBuilder_;
        }

        private MapField<String, PositionAdv> internalGetAds() {
            // Read-only callers get a new empty MapField when nothing has been stored yet.
            if (ads_ == null) {
                return MapField.emptyMapField(
                        AdsDefaultEntryHolder.defaultEntry);
            }
            return ads_;
        }

        private MapField<
                String, PositionAdv> internalGetMutableAds() {
            // onChanged runs before any change, so a parent builder is told even if the caller
            // then only reads the map.
            onChanged();
            if (ads_ == null) {
                ads_ = MapField.newMapField(
                        AdsDefaultEntryHolder.defaultEntry);
            }
            // After buildPartial, the map cannot be changed and is shared with the built message.
            // Copying it here leaves that message as it was; for example, build() followed by
            // putAds changes only the builder.
            if (!ads_.isMutable()) {
                ads_ = ads_.copy();
            }
            return ads_;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ConfigurationOuterClass.internal_static_config_Configuration_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            // Reflection asks for map storage by number, and only ads, number 2, is a map.
            switch (number) {
                case 2:
                    return internalGetAds();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMutableMapField(
                int number) {
            // Reflection gets the mutable map through internalGetMutableAds, so the copy-on-write
            // rule holds there too.
            switch (number) {
                case 2:
                    return internalGetMutableAds();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConfigurationOuterClass.internal_static_config_Configuration_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Configuration.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets version to empty, empties the ads map and drops both sub-messages. A field
            // builder that exists is discarded rather than cleared.
            super.clear();
            version_ = "";

            // internalGetMutableAds copies a map that is shared with a built message before
            // clearing it, so that message keeps its entries.
            internalGetMutableAds().clear();
            if (homePageBuilder_ == null) {
                homePage_ = null;
            } else {
                homePage_ = null;
                homePageBuilder_ = null;
            }
            if (managerConfigBuilder_ == null) {
                managerConfig_ = null;
            } else {
                managerConfig_ = null;
                managerConfigBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ConfigurationOuterClass.internal_static_config_Configuration_descriptor;
        }

        @Override
        public Configuration getDefaultInstanceForType() {
            return Configuration.getDefaultInstance();
        }

        @Override
        public Configuration build() {
            // The check always passes, since isInitialized checks no field.
            Configuration result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Configuration buildPartial() {
            Configuration result = new Configuration(this);
            result.version_ = version_;
            // The builder's MapField itself is handed to the message and made immutable. The
            // builder keeps the reference, and its next change copies the map through
            // internalGetMutableAds.
            result.ads_ = internalGetAds();
            result.ads_
                    .makeImmutable();
            // A finished sub-message is shared as it is, while a nested field builder is built
            // into a new message.
            if (homePageBuilder_ == null) {
                result.homePage_ = homePage_;
            } else {
                result.homePage_ = homePageBuilder_.build();
            }
            if (managerConfigBuilder_ == null) {
                result.managerConfig_ = managerConfig_;
            } else {
                result.managerConfig_ = managerConfigBuilder_.build();
            }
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
            // A Configuration goes to the typed merge, and any other message falls back to the
            // reflective merge.
            if (other instanceof Configuration) {
                return mergeFrom((Configuration) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Configuration other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == Configuration.getDefaultInstance()) {
                return this;
            }
            // An empty version in the other message leaves this builder's version as it is.
            if (!other.getVersion().isEmpty()) {
                version_ = other.version_;
                onChanged();
            }
            // The other message's entries are put into a mutable copy of this map, so a key
            // present in both ends up with the other message's value.
            internalGetMutableAds().mergeFrom(
                    other.internalGetAds());
            // A present sub-message is merged field by field rather than replaced, through
            // mergeHomePage and mergeManagerConfig.
            if (other.hasHomePage()) {
                mergeHomePage(other.getHomePage());
            }
            if (other.hasManagerConfig()) {
                mergeManagerConfig(other.getManagerConfig());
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
            // Parses a whole Configuration and merges it. On an error the partial message is still
            // merged before the IOException is rethrown.
            Configuration parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Configuration) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>string version = 1;</code>
         *
         * @return The version.
         */
        @Override
        public String getVersion() {
            // Same lazy conversion as the message's getVersion, with the two branches in the
            // opposite order.
            Object ref = version_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                version_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string version = 1;</code>
         *
         * @return The bytes for version.
         */
        @Override
        public ByteString
        getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                version_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string version = 1;</code>
         *
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(
                String value) {
            // A null value is refused; clearVersion resets the field instead.
            if (value == null) {
                throw new NullPointerException();
            }

            version_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string version = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVersion() {

            // Takes the default instance's value, which is the empty String.
            version_ = getDefaultInstance().getVersion();
            onChanged();
            return this;
        }

        /**
         * <code>string version = 1;</code>
         *
         * @param value The bytes for version to set.
         * @return This builder for chaining.
         */
        public Builder setVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException before anything is stored.
            checkByteStringIsUtf8(value);

            version_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 位置广告
         * </pre>
         *
         * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
         */
        @Override
        public int getAdsCount() {
            return internalGetAds().getMap().size();
        }

        /**
         * <pre>
         * 位置广告
         * </pre>
         *
         * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
         */
        @Override
        public boolean containsAds(
                String key) {
            // Null keys are refused, as in the message.
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetAds().getMap().containsKey(key);
        }

        /**
         * Use {@link #getAdsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, PositionAdv> getAds() {
            return getAdsMap();
        }

        /**
         * <pre>
         * 位置广告
         * </pre>
         *
         * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
         */
        @Override
        public Map<
                String, PositionAdv> getAdsMap() {
            return internalGetAds().getMap();
        }

        /**
         * <pre>
         * 位置广告
         * </pre>
         *
         * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
         */
        @Override
        public
        PositionAdv getAdsOrDefault(
                String key,
                PositionAdv defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, PositionAdv> map =
                    internalGetAds().getMap();
            // An absent key gives defaultValue, after two lookups.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * 位置广告
         * </pre>
         *
         * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
         */
        @Override
        public PositionAdv getAdsOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, PositionAdv> map =
                    internalGetAds().getMap();
            if (!map.containsKey(key)) {
                // An absent key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearAds() {
            // Clears a mutable copy, so a built message that shares the old map keeps its entries.
            internalGetMutableAds().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * <pre>
         * 位置广告
         * </pre>
         *
         * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
         */

        public Builder removeAds(
                String key) {
            // Removing a key that is not present has no effect apart from the change notice.
            if (key == null) {
                throw new NullPointerException();
            }
            internalGetMutableAds().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, PositionAdv> getMutableAds() {
            // Returns the map of a mutable copy. onChanged is signalled once, at this call, and
            // not for each later change made through the returned map.
            return internalGetMutableAds().getMutableMap();
        }

        /**
         * <pre>
         * 位置广告
         * </pre>
         *
         * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
         */
        public Builder putAds(
                String key,
                PositionAdv value) {
            // Both the key and the value must be non-null, and putting an existing key replaces
            // its value.
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }
            internalGetMutableAds().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * <pre>
         * 位置广告
         * </pre>
         *
         * <code>map&lt;string, .config.Configuration.PositionAdv&gt; ads = 2;</code>
         */
        public Builder putAllAds(
                Map<String, PositionAdv> values) {
            // Copies the entries of values in, replacing the value of any key that is already
            // present.
            internalGetMutableAds().getMutableMap()
                    .putAll(values);
            return this;
        }

        /**
         * <pre>
         * 首页配置
         * </pre>
         *
         * <code>.config.Configuration.HomePage homePage = 3;</code>
         *
         * @return Whether the homePage field is set.
         */
        @Override
        public boolean hasHomePage() {
            // Present when either storage holds something. A field builder that exists always
            // counts as present.
            return homePageBuilder_ != null || homePage_ != null;
        }

        /**
         * <pre>
         * 首页配置
         * </pre>
         *
         * <code>.config.Configuration.HomePage homePage = 3;</code>
         *
         * @return The homePage.
         */
        @Override
        public HomePage getHomePage() {
            // Reads from whichever storage is live. With neither set, HomePage's default instance
            // is returned.
            if (homePageBuilder_ == null) {
                return homePage_ == null ? HomePage.getDefaultInstance() : homePage_;
            } else {
                return homePageBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 首页配置
         * </pre>
         *
         * <code>.config.Configuration.HomePage homePage = 3;</code>
         */
        public Builder setHomePage(HomePage value) {
            // Without a field builder, the value is stored directly and a null value throws
            // NullPointerException. With a field builder, that builder takes the value.
            if (homePageBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                homePage_ = value;
                onChanged();
            } else {
                homePageBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 首页配置
         * </pre>
         *
         * <code>.config.Configuration.HomePage homePage = 3;</code>
         */
        public Builder setHomePage(
                HomePage.Builder builderForValue) {
            if (homePageBuilder_ == null) {
                // builderForValue is built at once, so later changes to it are not seen here.
                homePage_ = builderForValue.build();
                onChanged();
            } else {
                homePageBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 首页配置
         * </pre>
         *
         * <code>.config.Configuration.HomePage homePage = 3;</code>
         */
        public Builder mergeHomePage(HomePage value) {
            if (homePageBuilder_ == null) {
                // An existing value is combined with the argument by HomePage's merge, where only
                // a non-zero howLongTime wins. With no value yet, the argument is taken as it is;
                // for example, 2.5 merged with 0 stays 2.5, and 2.5 merged with 4 becomes 4.
                if (homePage_ != null) {
                    homePage_ =
                            HomePage.newBuilder(homePage_).mergeFrom(value).buildPartial();
                } else {
                    homePage_ = value;
                }
                onChanged();
            } else {
                homePageBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 首页配置
         * </pre>
         *
         * <code>.config.Configuration.HomePage homePage = 3;</code>
         */
        public Builder clearHomePage() {
            if (homePageBuilder_ == null) {
                // Clearing drops the field builder as well, so hasHomePage becomes false again.
                homePage_ = null;
                onChanged();
            } else {
                homePage_ = null;
                homePageBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 首页配置
         * </pre>
         *
         * <code>.config.Configuration.HomePage homePage = 3;</code>
         */
        public HomePage.Builder getHomePageBuilder() {

            // Marks the builder as changed first and then switches to field-builder mode. The
            // returned nested builder edits the value in place and makes hasHomePage true.
            onChanged();
            return getHomePageFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 首页配置
         * </pre>
         *
         * <code>.config.Configuration.HomePage homePage = 3;</code>
         */
        @Override
        public HomePageOrBuilder getHomePageOrBuilder() {
            // Gives the field builder's view while one exists; otherwise the stored value, or the
            // default instance when it is absent.
            if (homePageBuilder_ != null) {
                return homePageBuilder_.getMessageOrBuilder();
            } else {
                return homePage_ == null ?
                        HomePage.getDefaultInstance() : homePage_;
            }
        }

        /**
         * <pre>
         * 管理员配置
         * </pre>
         *
         * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
         *
         * @return Whether the managerConfig field is set.
         */
        @Override
        public boolean hasManagerConfig() {
            // Present when either managerConfig storage holds something.
            return managerConfigBuilder_ != null || managerConfig_ != null;
        }

        /**
         * <pre>
         * 管理员配置
         * </pre>
         *
         * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
         *
         * @return The managerConfig.
         */
        @Override
        public ManagerConfiguration getManagerConfig() {
            // Reads from whichever managerConfig storage is live, falling back to the default
            // instance.
            if (managerConfigBuilder_ == null) {
                return managerConfig_ == null ? ManagerConfiguration.getDefaultInstance() : managerConfig_;
            } else {
                return managerConfigBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 管理员配置
         * </pre>
         *
         * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
         */
        public Builder setManagerConfig(ManagerConfiguration value) {
            // Stores the value directly or through the field builder, refusing null in the direct
            // case.
            if (managerConfigBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                managerConfig_ = value;
                onChanged();
            } else {
                managerConfigBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 管理员配置
         * </pre>
         *
         * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
         */
        public Builder setManagerConfig(
                ManagerConfiguration.Builder builderForValue) {
            if (managerConfigBuilder_ == null) {
                // The builder argument is built at once, as in setHomePage.
                managerConfig_ = builderForValue.build();
                onChanged();
            } else {
                managerConfigBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 管理员配置
         * </pre>
         *
         * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
         */
        public Builder mergeManagerConfig(ManagerConfiguration value) {
            if (managerConfigBuilder_ == null) {
                // Combined through ManagerConfiguration's merge, where only a non-zero
                // payForRemoveAd replaces the current one. For example, 3 merged with 0 stays 3.
                if (managerConfig_ != null) {
                    managerConfig_ =
                            ManagerConfiguration.newBuilder(managerConfig_).mergeFrom(value).buildPartial();
                } else {
                    managerConfig_ = value;
                }
                onChanged();
            } else {
                managerConfigBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 管理员配置
         * </pre>
         *
         * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
         */
        public Builder clearManagerConfig() {
            if (managerConfigBuilder_ == null) {
                // Drops both storages, so hasManagerConfig becomes false.
                managerConfig_ = null;
                onChanged();
            } else {
                managerConfig_ = null;
                managerConfigBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 管理员配置
         * </pre>
         *
         * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
         */
        public ManagerConfiguration.Builder getManagerConfigBuilder() {

            // Switches to field-builder mode and makes hasManagerConfig true, even if nothing is
            // set through the nested builder.
            onChanged();
            return getManagerConfigFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 管理员配置
         * </pre>
         *
         * <code>.config.Configuration.ManagerConfiguration managerConfig = 4;</code>
         */
        @Override
        public ManagerConfigurationOrBuilder getManagerConfigOrBuilder() {
            // Returns the field builder's view if there is one, otherwise the stored value or the
            // default instance.
            if (managerConfigBuilder_ != null) {
                return managerConfigBuilder_.getMessageOrBuilder();
            } else {
                return managerConfig_ == null ?
                        ManagerConfiguration.getDefaultInstance() : managerConfig_;
            }
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // This type keeps no unknown fields, so the argument is ignored.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignored as well, for the same reason.
            return this;
        }
    }

    /**
     * Assigned in the static block at the end of the class, after PARSER, so both are ready once
     * the class has been initialized.
     */
    private static final Configuration DEFAULT_INSTANCE;
    /**
     * Every Configuration parseFrom overload and getParserForType use this parser, which runs the
     * private stream constructor.
     */
    private static final Parser<Configuration>
            PARSER = new AbstractParser<Configuration>() {
        @Override
        public Configuration parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Configuration(input, extensionRegistry);
        }
    };

    static {
        // The no-argument constructor gives the empty message that getDefaultInstance returns and
        // that newBuilder starts from.
        DEFAULT_INSTANCE = new Configuration();
    }
}
