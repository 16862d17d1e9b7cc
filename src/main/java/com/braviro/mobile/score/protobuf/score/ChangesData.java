/*
 * Defines a protobuf message holding two maps from int32 keys to change-data messages: football
 * under field 1 and basketball under field 2. It also defines the Builder and the parser for that
 * message. Bytes enter through the static parseFrom methods, which pass through PARSER to the
 * stream constructor; that constructor reads one map entry per tag and skips anything else. A
 * Builder collects entries with put and remove calls, and buildPartial hands its MapField objects
 * to the new message after freezing them, so later builder writes copy before changing anything.
 * Unknown fields are dropped on parse and ignored by the builder, so they never survive a round
 * trip.
 */
package com.braviro.mobile.score.protobuf.score;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Every accessor reads through internalGetFootball or internalGetBasketball rather than the raw
 * fields, because a map that was never filled is left null and those helpers turn null into an
 * empty map.
 */
public final class ChangesData extends
        GeneratedMessageV3 implements
        ChangesDataOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ChangesData.newBuilder() to construct.
    private ChangesData(GeneratedMessageV3.Builder<?> builder) {
        // The base class takes its state from the builder; buildPartial then sets the two map
        // fields itself after this constructor returns.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and at the start of parsing; both maps stay null, which the read
     * helpers treat as empty.
     */
    private ChangesData() {
    }

    /**
     * Always reports an empty set, because the parsing constructor skips unrecognised fields
     * instead of storing them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the stream ends and adds each map entry to the matching map. A key that
     * appears twice keeps the later value, because put replaces the earlier one. For example,
     * entries (7, A) then (7, B) leave only 7 → B.
     */
    private ChangesData(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x1 records that the football map has been created during this parse, and bit 0x2
        // does the same for basketball, so each map is allocated once however many entries arrive.
        int mutable_bitField0_ = 0;
        int done = 0;
        try {
            while (done == 0) {
                // A tag is the field number shifted left by three, OR'd with the wire type, so
                // every case below matches one field and one encoding.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is exhausted, which ends the loop normally.
                    case 0:
                        done = 1;
                        break;
                    // Tag 10 is field 1 (1 << 3 = 8) plus wire type 2 (length-delimited), which is
                    // one football map entry.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            football_ = MapField.newMapField(
                                    FootballDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        MapEntry<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData>
                                news = input.readMessage(
                                FootballDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // Each entry arrives as its own small message, so it is parsed with the
                        // holder's template and then unpacked into key and value.
                        football_.getMutableMap().put(news.getKey(), news.getValue());
                        break;
                    }
                    // Tag 18 is field 2 (2 << 3 = 16) plus wire type 2, which is one basketball
                    // map entry.
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            basketball_ = MapField.newMapField(
                                    BasketballDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000002;
                        }
                        MapEntry<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData>
                                news = input.readMessage(
                                BasketballDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        basketball_.getMutableMap().put(news.getKey(), news.getValue());
                        break;
                    }
                    // skipField returns false only on an end-group tag, and that also ends this
                    // message.
                    default: {
                        // Unknown fields are skipped, not kept
                        if (!input.skipField(tag)) {
                            done = 1;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom keep every entry read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers only see InvalidProtocolBufferException,
            // still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the message is finished the same way
            // whichever path leaves the loop.
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the descriptor built in ChangesDataOuterClass. Reflection-based code such as
     * getField and text formatting relies on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ChangesDataOuterClass.internal_static_win007_match_ChangesData_descriptor;
    }

    /**
     * Reflection reaches the map fields through here by field number; any number other than 1 or 2
     * throws.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        switch (number) {
            case 1:
                return internalGetFootball();
            case 2:
                return internalGetBasketball();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    /**
     * Binds the descriptor's fields to this class and its Builder; the binding is made on first
     * use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ChangesDataOuterClass.internal_static_win007_match_ChangesData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ChangesData.class, ChangesData.Builder.class);
    }

    /**
     * Wire field number of the football map, also mixed into hashCode.
     */
    public static final int FOOTBALL_FIELD_NUMBER = 1;

    /**
     * Lazy holder for the template entry of the football map, with an INT32 key defaulting to 0
     * and a message value defaulting to the empty ChangeData. The same template is used to parse,
     * write and size entries, so all three agree on the entry layout.
     */
    private static final class FootballDefaultEntryHolder {
        static final MapEntry<
                Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> defaultEntry =
                MapEntry.<
                        Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData>newDefaultInstance(
                        ChangesDataOuterClass.internal_static_win007_match_ChangesData_FootballEntry_descriptor,
                        WireFormat.FieldType.INT32,
                        0,
                        WireFormat.FieldType.MESSAGE,
                        com.braviro.mobile.score.protobuf.score.football.Match.ChangeData.getDefaultInstance());
    }

    /**
     * Stays null when no football entry was parsed and none was set by a builder.
     */
    private MapField<
            Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> football_;

    /**
     * Never returns null: an unset map is reported as an empty MapField, so counts return 0 and
     * lookups miss.
     */
    private MapField<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData>
    internalGetFootball() {
        if (football_ == null) {
            return MapField.emptyMapField(
                    FootballDefaultEntryHolder.defaultEntry);
        }
        return football_;
    }

    /**
     * Counts distinct keys, since duplicate keys collapse during parsing and put.
     */
    public int getFootballCount() {
        return internalGetFootball().getMap().size();
    }

    /**
     * <pre>
     * 足球变动数据
     * </pre>
     */

    @Override
    public boolean containsFootball(
            int key) {

        // Absent keys return false; the key is boxed to Integer for the lookup.
        return internalGetFootball().getMap().containsKey(key);
    }

    /**
     * Use {@link #getFootballMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> getFootball() {
        return getFootballMap();
    }

    /**
     * <pre>
     * 足球变动数据
     * </pre>
     */
    @Override

    public Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> getFootballMap() {
        return internalGetFootball().getMap();
    }

    /**
     * <pre>
     * 足球变动数据
     * </pre>
     */
    @Override

    public com.braviro.mobile.score.protobuf.score.football.Match.ChangeData getFootballOrDefault(
            int key,

            com.braviro.mobile.score.protobuf.score.football.Match.ChangeData defaultValue) {

        Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> map =
                internalGetFootball().getMap();
        // Checks containsKey first so that a missing key yields the caller's default, which may
        // itself be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * 足球变动数据
     * </pre>
     */
    @Override

    public com.braviro.mobile.score.protobuf.score.football.Match.ChangeData getFootballOrThrow(
            int key) {

        Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> map =
                internalGetFootball().getMap();
        if (!map.containsKey(key)) {
            // Thrown without a message whenever the key is absent; callers that cannot be sure a
            // key exists should use getFootballOrDefault.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Wire field number of the basketball map, also mixed into hashCode.
     */
    public static final int BASKETBALL_FIELD_NUMBER = 2;

    /**
     * Lazy holder for the template entry of the basketball map, laid out the same way as the
     * football one but with the basketball ChangeData as value type.
     */
    private static final class BasketballDefaultEntryHolder {
        static final MapEntry<
                Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> defaultEntry =
                MapEntry.<
                        Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData>newDefaultInstance(
                        ChangesDataOuterClass.internal_static_win007_match_ChangesData_BasketballEntry_descriptor,
                        WireFormat.FieldType.INT32,
                        0,
                        WireFormat.FieldType.MESSAGE,
                        com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData.getDefaultInstance());
    }

    /**
     * Stays null when no basketball entry was parsed and none was set by a builder.
     */
    private MapField<
            Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> basketball_;

    /**
     * Same null-to-empty rule as internalGetFootball, so readers never need a null check.
     */
    private MapField<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData>
    internalGetBasketball() {
        if (basketball_ == null) {
            return MapField.emptyMapField(
                    BasketballDefaultEntryHolder.defaultEntry);
        }
        return basketball_;
    }

    public int getBasketballCount() {
        return internalGetBasketball().getMap().size();
    }

    /**
     * <pre>
     * 篮球变动数据
     * </pre>
     */

    @Override
    public boolean containsBasketball(
            int key) {

        return internalGetBasketball().getMap().containsKey(key);
    }

    /**
     * Use {@link #getBasketballMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> getBasketball() {
        return getBasketballMap();
    }

    /**
     * <pre>
     * 篮球变动数据
     * </pre>
     */
    @Override

    public Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> getBasketballMap() {
        return internalGetBasketball().getMap();
    }

    /**
     * <pre>
     * 篮球变动数据
     * </pre>
     */
    @Override

    public com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData getBasketballOrDefault(
            int key,

            com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData defaultValue) {

        Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> map =
                internalGetBasketball().getMap();
        // A missing key returns defaultValue unchanged.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * 篮球变动数据
     * </pre>
     */
    @Override

    public com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData getBasketballOrThrow(
            int key) {

        Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> map =
                internalGetBasketball().getMap();
        if (!map.containsKey(key)) {
            // Thrown without a message whenever the key is absent.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; the value is cached after the
     * first check.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first check always records 1 and returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes every football entry before every basketball entry. Within each map the order is
     * whatever the map's entry set gives.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        for (Map.Entry<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> entry
                : internalGetFootball().getMap().entrySet()) {
            // Each pair is rebuilt as a MapEntry because the wire form of a map is a repeated
            // sub-message whose key is inner field 1 and whose value is inner field 2.
            MapEntry<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData>
                    football = FootballDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            // Writes field 1 with wire type 2: the tag, then the entry's length, then the entry
            // bytes.
            output.writeMessage(1, football);
        }
        for (Map.Entry<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> entry
                : internalGetBasketball().getMap().entrySet()) {
            MapEntry<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData>
                    basketball = BasketballDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            // Same layout as the football entries but under field 2.
            output.writeMessage(2, basketball);
        }
    }

    /**
     * Memoized in memoizedSize, where -1 means not yet computed. Caching is sound only while the
     * maps no longer change.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Builds the same MapEntry objects that writeTo builds, so the total equals the number of
        // bytes writeTo produces.
        size = 0;
        for (Map.Entry<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> entry
                : internalGetFootball().getMap().entrySet()) {
            com.google.protobuf.MapEntry<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData>
                    football = FootballDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            // computeMessageSize counts the tag, the length varint and the entry body.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, football);
        }
        for (Map.Entry<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> entry
                : internalGetBasketball().getMap().entrySet()) {
            com.google.protobuf.MapEntry<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData>
                    basketball = BasketballDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, basketball);
        }
        // Stored so that later calls, including the length prefix in writeDelimitedTo, skip the
        // walk over both maps.
        memoizedSize = size;
        return size;
    }

    /**
     * Two ChangesData objects are equal when both maps hold the same key/value pairs, and an unset
     * map compares equal to an empty one.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type is left to the superclass comparison.
        if (!(obj instanceof ChangesData)) {
            return super.equals(obj);
        }
        ChangesData other = (ChangesData) obj;

        // Compared through the read helpers, so a null map on one side and an empty map on the
        // other still match.
        if (!internalGetFootball().equals(
                other.internalGetFootball())) return false;
        if (!internalGetBasketball().equals(
                other.internalGetBasketball())) return false;
        return true;
    }

    /**
     * memoizedHashCode uses 0 to mean not computed, so a hash that happens to equal 0 is
     * recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41, then mixes in the descriptor with 19. Each non-empty map adds its field
        // number times 37 and its contents times 53.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Empty maps are skipped, which keeps the hash consistent with equals treating unset and
        // empty maps as the same.
        if (!internalGetFootball().getMap().isEmpty()) {
            hash = (37 * hash) + FOOTBALL_FIELD_NUMBER;
            hash = (53 * hash) + internalGetFootball().hashCode();
        }
        if (!internalGetBasketball().getMap().isEmpty()) {
            hash = (37 * hash) + BASKETBALL_FIELD_NUMBER;
            hash = (53 * hash) + internalGetBasketball().hashCode();
        }
        // Unknown fields are always the empty set here, so this step adds the same amount to every
        // message.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses a whole ByteString; a malformed input throws InvalidProtocolBufferException.
     */
    public static ChangesData parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChangesData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses a whole byte array with the same result and errors as the ByteString form.
     */
    public static ChangesData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChangesData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end; parse errors surface as IOException through
     * parseWithIOException.
     */
    public static ChangesData parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ChangesData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static ChangesData parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ChangesData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from an existing CodedInputStream without creating another one.
     */
    public static ChangesData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ChangesData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh, empty Builder unrelated to this message's contents.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Because DEFAULT_INSTANCE has no entries, toBuilder takes its branch that returns an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every entry of prototype into a fresh Builder.
     */
    public static Builder newBuilder(ChangesData prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it gets a plain new Builder. Any other message
     * is merged in, and its maps are copied on the first write because they are frozen.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested in another builder; the parent is told when this builder
     * changes.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of ChangesData. Its maps start null and are created on the first write.
     * A built message takes over the builder's MapField objects, so the builder copies a map
     * before changing it again.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ChangesDataOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ChangesDataOuterClass.internal_static_win007_match_ChangesData_descriptor;
        }

        /**
         * Read-only reflection access by field number, with the same numbering as the message.
         */
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 1:
                    return internalGetFootball();
                case 2:
                    return internalGetBasketball();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        /**
         * Reflective writes go through the same copy-on-write helpers as the typed put and remove
         * methods.
         */
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 1:
                    return internalGetMutableFootball();
                case 2:
                    return internalGetMutableBasketball();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        /**
         * Uses the same accessor table as the message, since both classes are registered with it
         * together.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ChangesDataOuterClass.internal_static_win007_match_ChangesData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ChangesData.class, ChangesData.Builder.class);
        }

        // Construct using ChangesData.newBuilder()
        private Builder() {
            // Private; Builders come from newBuilder, toBuilder or a parent builder.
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
            }
        }

        /**
         * Both maps end up allocated but empty rather than null; the read helpers treat the two
         * states the same.
         */
        @Override
        public Builder clear() {
            super.clear();
            internalGetMutableFootball().clear();
            internalGetMutableBasketball().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ChangesDataOuterClass.internal_static_win007_match_ChangesData_descriptor;
        }

        @Override
        public ChangesData getDefaultInstanceForType() {
            return ChangesData.getDefaultInstance();
        }

        /**
         * isInitialized is always true, so build never throws and behaves like buildPartial.
         */
        @Override
        public ChangesData build() {
            ChangesData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The result shares this builder's map objects. makeImmutable freezes them, so the next
         * mutating call on this builder works on a copy and leaves the built message unchanged.
         */
        @Override
        public ChangesData buildPartial() {
            ChangesData result = new ChangesData(this);
            // If the builder never touched this map, the read helper supplies an empty map for the
            // result.
            result.football_ = internalGetFootball();
            result.football_.makeImmutable();
            result.basketball_ = internalGetBasketball();
            result.basketball_.makeImmutable();
            // Tells the base builder that a message was built from its current state.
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

        /**
         * Another ChangesData takes the typed path below; any other message is merged field by
         * field through reflection in the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ChangesData) {
                return mergeFrom((ChangesData) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Adds every entry of other to this builder's maps. Keys already present here take other's
         * values, and keys only present here are kept.
         */
        public Builder mergeFrom(ChangesData other) {
            // Merging the default instance would add nothing, so the copy-on-write step is
            // skipped.
            if (other == ChangesData.getDefaultInstance()) return this;
            // internalGetMutableFootball runs before the entries are read, so this builder's map
            // is copied or created before anything is added.
            internalGetMutableFootball().mergeFrom(
                    other.internalGetFootball());
            internalGetMutableBasketball().mergeFrom(
                    other.internalGetBasketball());
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses the stream and merges the result into this builder. On a parse failure, the
         * entries read before the error are still merged before the exception reaches the caller.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ChangesData parsedMessage = null;
            try {
                // parsePartialFrom skips the isInitialized check, which a Builder does not need
                // here.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Takes the partly filled message from the exception, then rethrows the underlying
                // IOException if there is one.
                parsedMessage = (ChangesData) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on both paths; parsedMessage stays null only if no message object was
                // produced at all.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int bitField0_;

        /**
         * Null until the first write; after buildPartial it can be a frozen map shared with the
         * built message.
         */
        private MapField<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> football_;

        /**
         * Read path: does not copy or allocate, and turns null into an empty map.
         */
        private MapField<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData>
        internalGetFootball() {
            if (football_ == null) {
                return MapField.emptyMapField(
                        FootballDefaultEntryHolder.defaultEntry);
            }
            return football_;
        }

        /**
         * Write path: ensures the map exists and is mutable before returning it. Every typed and
         * reflective mutation goes through here.
         */
        private MapField<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData>
        internalGetMutableFootball() {
            // Called on every mutation request, even when the caller then changes nothing.
            onChanged();
            if (football_ == null) {
                football_ = MapField.newMapField(
                        FootballDefaultEntryHolder.defaultEntry);
            }
            // A map frozen by buildPartial belongs to a built message too, so it is copied here
            // rather than edited in place.
            if (!football_.isMutable()) {
                football_ = football_.copy();
            }
            return football_;
        }

        public int getFootballCount() {
            return internalGetFootball().getMap().size();
        }

        /**
         * <pre>
         * 足球变动数据
         * </pre>
         */

        @Override
        public boolean containsFootball(
                int key) {

            return internalGetFootball().getMap().containsKey(key);
        }

        /**
         * Use {@link #getFootballMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> getFootball() {
            return getFootballMap();
        }

        /**
         * <pre>
         * 足球变动数据
         * </pre>
         */
        @Override

        public Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> getFootballMap() {
            return internalGetFootball().getMap();
        }

        /**
         * <pre>
         * 足球变动数据
         * </pre>
         */
        @Override

        public com.braviro.mobile.score.protobuf.score.football.Match.ChangeData getFootballOrDefault(
                int key,

                com.braviro.mobile.score.protobuf.score.football.Match.ChangeData defaultValue) {

            Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> map =
                    internalGetFootball().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * 足球变动数据
         * </pre>
         */
        @Override

        public com.braviro.mobile.score.protobuf.score.football.Match.ChangeData getFootballOrThrow(
                int key) {

            Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> map =
                    internalGetFootball().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Leaves an allocated, empty map; after a build, the frozen map is copied before being
         * cleared.
         */
        public Builder clearFootball() {
            internalGetMutableFootball().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * <pre>
         * 足球变动数据
         * </pre>
         */

        public Builder removeFootball(
                int key) {

            // Removing an absent key changes nothing but still triggers the copy-on-write step and
            // onChanged.
            internalGetMutableFootball().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> getMutableFootball() {
            // Writes to the returned map go straight into this builder, and puts through it skip
            // putFootball's null-value check.
            return internalGetMutableFootball().getMutableMap();
        }

        /**
         * <pre>
         * 足球变动数据
         * </pre>
         */
        public Builder putFootball(
                int key,

                com.braviro.mobile.score.protobuf.score.football.Match.ChangeData value) {

            // Rejects a null value before any change is made; map values must never be null.
            if (value == null) {
                throw new NullPointerException();
            }
            internalGetMutableFootball().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * <pre>
         * 足球变动数据
         * </pre>
         */

        public Builder putAllFootball(
                Map<Integer, com.braviro.mobile.score.protobuf.score.football.Match.ChangeData> values) {
            // Adds each pair and overwrites existing keys. Unlike putFootball, no null check is
            // made here.
            internalGetMutableFootball().getMutableMap()
                    .putAll(values);
            return this;
        }

        /**
         * Null until the first write; after buildPartial it can be a frozen map shared with the
         * built message.
         */
        private MapField<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> basketball_;

        private MapField<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData>
        internalGetBasketball() {
            if (basketball_ == null) {
                return MapField.emptyMapField(
                        BasketballDefaultEntryHolder.defaultEntry);
            }
            return basketball_;
        }

        /**
         * Same copy-on-write rule as internalGetMutableFootball, applied to the basketball map.
         */
        private MapField<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData>
        internalGetMutableBasketball() {
            onChanged();
            if (basketball_ == null) {
                basketball_ = MapField.newMapField(
                        BasketballDefaultEntryHolder.defaultEntry);
            }
            if (!basketball_.isMutable()) {
                basketball_ = basketball_.copy();
            }
            return basketball_;
        }

        public int getBasketballCount() {
            return internalGetBasketball().getMap().size();
        }

        /**
         * <pre>
         * 篮球变动数据
         * </pre>
         */

        @Override
        public boolean containsBasketball(
                int key) {

            return internalGetBasketball().getMap().containsKey(key);
        }

        /**
         * Use {@link #getBasketballMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> getBasketball() {
            return getBasketballMap();
        }

        /**
         * <pre>
         * 篮球变动数据
         * </pre>
         */
        @Override

        public Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> getBasketballMap() {
            return internalGetBasketball().getMap();
        }

        /**
         * <pre>
         * 篮球变动数据
         * </pre>
         */
        @Override

        public com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData getBasketballOrDefault(
                int key,

                com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData defaultValue) {

            Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> map =
                    internalGetBasketball().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * 篮球变动数据
         * </pre>
         */
        @Override

        public com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData getBasketballOrThrow(
                int key) {

            Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> map =
                    internalGetBasketball().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Leaves an allocated, empty map, copying it first if a build froze it.
         */
        public Builder clearBasketball() {
            internalGetMutableBasketball().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * <pre>
         * 篮球变动数据
         * </pre>
         */

        public Builder removeBasketball(
                int key) {

            // Removing an absent key changes nothing but still triggers the copy-on-write step.
            internalGetMutableBasketball().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> getMutableBasketball() {
            return internalGetMutableBasketball().getMutableMap();
        }

        /**
         * <pre>
         * 篮球变动数据
         * </pre>
         */
        public Builder putBasketball(
                int key,

                com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData value) {

            // Rejects a null value before any change is made.
            if (value == null) {
                throw new NullPointerException();
            }
            internalGetMutableBasketball().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * <pre>
         * 篮球变动数据
         * </pre>
         */

        public Builder putAllBasketball(
                Map<Integer, com.braviro.mobile.score.protobuf.score.basketball.Match.ChangeData> values) {
            // Adds or overwrites each pair, with no null check on values.
            internalGetMutableBasketball().getMutableMap()
                    .putAll(values);
            return this;
        }

        /**
         * Returns without storing anything, so unknown fields given to a builder are lost.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Ignored for the same reason: this type never keeps unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    /**
     * The shared empty message, assigned in the static block below. Builders compare against it by
     * identity.
     */
    private static final ChangesData DEFAULT_INSTANCE;
    /**
     * Every static parseFrom method and getParserForType lead here. parsePartialFrom hands the
     * stream to the private constructor, which reads until end of input or an end-group tag.
     */
    private static final Parser<ChangesData>
            PARSER = new AbstractParser<ChangesData>() {
        @Override
        public ChangesData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ChangesData(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same parser instance that parseFrom uses internally.
     */
    public static Parser<ChangesData> parser() {
        return PARSER;
    }

    @Override
    public Parser<ChangesData> getParserForType() {
        return PARSER;
    }

    @Override
    public ChangesData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Built with both maps null, so every getter reports zero entries.
        DEFAULT_INSTANCE = new ChangesData();
    }

    /**
     * Returns the same empty instance on every call; build on it with toBuilder or newBuilder.
     */
    public static ChangesData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
