/*
 * Holds four ordered lists of player records for a match (home and away injuries, home and away
 * stops) and converts them to and from the protobuf wire format. Injury and its nested Player are
 * immutable messages. Bytes come in through the static parseFrom methods and each class's PARSER,
 * whose private stream constructors read tags into fields. Builder and Player.Builder assemble or
 * merge new values, and their buildPartial freezes lists and maps so the built message and the
 * builder stop sharing writable state. Serialized size and hash code are computed once and cached,
 * and a round trip keeps only field numbers 1 to 4 of Injury and 1 to 5 of Player.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Top-level message whose four repeated fields share the Player element type and differ only in
 * field number, 1 to 4; every serializing, comparing and merging method below handles them in that
 * fixed order.
 */
public final class Injury extends GeneratedMessageV3 implements InjuryOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Shared empty instance with all four lists empty; newBuilder and toBuilder compare against it
     * by identity to skip a merge that would add nothing.
     */
    private static final Injury DEFAULT_INSTANCE = new Injury();
    /**
     * Parser behind every parseFrom overload and Builder.mergeFrom; parsePartialFrom just runs the
     * stream constructor, so a partial result reaches callers only through the exception's
     * unfinished message.
     */
    private static final Parser<Injury> PARSER = new AbstractParser<Injury>() {
        public Injury parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Injury(input, extensionRegistry);
        }
    };
    /**
     * writeTo and getSerializedSize use the literals 1 to 4 directly rather than these constants,
     * so renumbering a constant alone would not change the encoding.
     */
    public static final int HOME_INJURY_FIELD_NUMBER = 1;
    /**
     * After the parsing constructor or buildPartial this holds the shared empty list or an
     * unmodifiable list, which is why the getters below hand it out without copying.
     */
    private List<Player> homeInjury_;
    public static final int AWAY_INJURY_FIELD_NUMBER = 2;
    private List<Player> awayInjury_;
    public static final int HOME_STOP_FIELD_NUMBER = 3;
    private List<Player> homeStop_;
    public static final int AWAY_STOP_FIELD_NUMBER = 4;
    private List<Player> awayStop_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked true; with no required
     * fields it only ever moves from -1 to 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Leaves the list fields null; buildPartial assigns all four right after calling it, so this
     * constructor is not meant to be used on its own.
     */
    private Injury(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Gives each list the shared immutable empty list so a message with no entries allocates
     * nothing and the default instance's getters return empty lists instead of null.
     */
    private Injury() {
        this.homeInjury_ = Collections.emptyList();
        this.awayInjury_ = Collections.emptyList();
        this.homeStop_ = Collections.emptyList();
        this.awayStop_ = Collections.emptyList();
    }

    /**
     * Always reports an empty set: the parser drops unrecognized tags and the builders'
     * unknown-field setters do nothing, so there is nothing stored to report.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    // Reads tags until the end of input; unknown fields are skipped, not kept.
    private Injury(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the empty-list state so any field absent from the input stays an empty list
        // rather than null.
        this();
        // Local bit set: 1 for homeInjury, 2 for awayInjury, 4 for homeStop, 8 for awayStop; a bit
        // is set once that field's shared empty list has been swapped for a fresh ArrayList.
        int mutable_bitField0_ = 0;

        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop; any other tag packs
                // the field number and wire type as number * 8 + type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is 1 * 8 + 2: field 1 with the length-delimited wire type, one nested
                    // home-injury Player.
                    case 10:
                        // The first occurrence replaces the immutable empty list with a writable
                        // one; later occurrences append, so entries keep their wire order even
                        // when interleaved with other fields.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.homeInjury_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }

                        this.homeInjury_.add(input.readMessage(Injury.Player.parser(), extensionRegistry));
                        break;
                    // Tag 18 is 2 * 8 + 2: field 2, one away-injury Player.
                    case 18:
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.awayInjury_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }

                        this.awayInjury_.add(input.readMessage(Injury.Player.parser(), extensionRegistry));
                        break;
                    // Tag 26 is 3 * 8 + 2: field 3, one home-stop Player.
                    case 26:
                        if ((mutable_bitField0_ & 4) != 4) {
                            this.homeStop_ = new ArrayList<>();
                            mutable_bitField0_ |= 4;
                        }

                        this.homeStop_.add(input.readMessage(Injury.Player.parser(), extensionRegistry));
                        break;
                    // Tag 34 is 4 * 8 + 2: field 4, one away-stop Player.
                    case 34:
                        if ((mutable_bitField0_ & 8) != 8) {
                            this.awayStop_ = new ArrayList<>();
                            mutable_bitField0_ |= 8;
                        }

                        this.awayStop_.add(input.readMessage(Injury.Player.parser(), extensionRegistry));
                        break;
                    // skipField returns false only for an end-group tag, which also ends this
                    // loop; any other tag is consumed and discarded.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this half-built message so a caller such as Builder.mergeFrom can still
            // merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped in the protocol exception type the Parser contract
            // allows, carrying the same partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message handed out
            // through the exception has read-only lists; a list whose bit is clear is still the
            // immutable empty list and needs no wrapping.
            if ((mutable_bitField0_ & 1) == 1) {
                this.homeInjury_ = Collections.unmodifiableList(this.homeInjury_);
            }

            if ((mutable_bitField0_ & 2) == 2) {
                this.awayInjury_ = Collections.unmodifiableList(this.awayInjury_);
            }

            if ((mutable_bitField0_ & 4) == 4) {
                this.homeStop_ = Collections.unmodifiableList(this.homeStop_);
            }

            if ((mutable_bitField0_ & 8) == 8) {
                this.awayStop_ = Collections.unmodifiableList(this.awayStop_);
            }

            this.makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor kept in InjuryOuterClass; reflective access and the field accessor table
     * below depend on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds reflective accessors to Injury and Injury.Builder on
     * first use and returns the same table on later calls.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_fieldAccessorTable.ensureFieldAccessorsInitialized(Injury.class, Injury.Builder.class);
    }

    /**
     * Returns the internal list itself, not a copy; since it is unmodifiable or the shared empty
     * list, callers cannot change the message through it.
     */
    public List<Injury.Player> getHomeInjuryList() {
        return this.homeInjury_;
    }

    /**
     * The same list seen through the read-only interface; an immutable Player serves as its own
     * PlayerOrBuilder.
     */
    public List<? extends Injury.PlayerOrBuilder> getHomeInjuryOrBuilderList() {
        return this.homeInjury_;
    }

    /**
     * Zero for a message parsed from input that carried no tag 10.
     */
    public int getHomeInjuryCount() {
        return this.homeInjury_.size();
    }

    /**
     * An index outside 0 to count - 1 throws IndexOutOfBoundsException, as List.get does.
     */
    public Injury.Player getHomeInjury(int index) {
        return this.homeInjury_.get(index);
    }

    public Injury.PlayerOrBuilder getHomeInjuryOrBuilder(int index) {
        return this.homeInjury_.get(index);
    }

    /**
     * Field 2 list; the same ownership and emptiness rules as the home-injury list apply.
     */
    public List<Injury.Player> getAwayInjuryList() {
        return this.awayInjury_;
    }

    public List<? extends Injury.PlayerOrBuilder> getAwayInjuryOrBuilderList() {
        return this.awayInjury_;
    }

    public int getAwayInjuryCount() {
        return this.awayInjury_.size();
    }

    public Injury.Player getAwayInjury(int index) {
        return this.awayInjury_.get(index);
    }

    public Injury.PlayerOrBuilder getAwayInjuryOrBuilder(int index) {
        return this.awayInjury_.get(index);
    }

    /**
     * Field 3 list, with the same rules.
     */
    public List<Injury.Player> getHomeStopList() {
        return this.homeStop_;
    }

    public List<? extends Injury.PlayerOrBuilder> getHomeStopOrBuilderList() {
        return this.homeStop_;
    }

    public int getHomeStopCount() {
        return this.homeStop_.size();
    }

    public Injury.Player getHomeStop(int index) {
        return this.homeStop_.get(index);
    }

    public Injury.PlayerOrBuilder getHomeStopOrBuilder(int index) {
        return this.homeStop_.get(index);
    }

    /**
     * Field 4 list, with the same rules.
     */
    public List<Injury.Player> getAwayStopList() {
        return this.awayStop_;
    }

    public List<? extends Injury.PlayerOrBuilder> getAwayStopOrBuilderList() {
        return this.awayStop_;
    }

    public int getAwayStopCount() {
        return this.awayStop_.size();
    }

    public Injury.Player getAwayStop(int index) {
        return this.awayStop_.get(index);
    }

    public Injury.PlayerOrBuilder getAwayStopOrBuilder(int index) {
        return this.awayStop_.get(index);
    }

    /**
     * No field of Injury is required, so the check always succeeds; the result is cached so later
     * calls skip straight to the first branch.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes the lists in field-number order, each Player as its own length-prefixed record; an
     * empty list writes nothing, so the default instance serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        for(int i = 0; i < this.homeInjury_.size(); ++i) {
            output.writeMessage(1, this.homeInjury_.get(i));
        }

        for(int i = 0; i < this.awayInjury_.size(); ++i) {
            output.writeMessage(2, this.awayInjury_.get(i));
        }

        for(int i = 0; i < this.homeStop_.size(); ++i) {
            output.writeMessage(3, this.homeStop_.get(i));
        }

        for(int i = 0; i < this.awayStop_.size(); ++i) {
            output.writeMessage(4, this.awayStop_.get(i));
        }
    }

    /**
     * memoizedSize starts at -1, meaning not yet computed; caching holds because the message
     * cannot change after construction.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            // Example: one home-injury Player whose only non-default field is id 7 encodes as 2
            // bytes (tag 8 and value 7), so this adds 1 tag byte + 1 length byte + 2 = 4.
            for(int i = 0; i < this.homeInjury_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, this.homeInjury_.get(i));
            }

            for(int i = 0; i < this.awayInjury_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.awayInjury_.get(i));
            }

            for(int i = 0; i < this.homeStop_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, this.homeStop_.get(i));
            }

            for(int i = 0; i < this.awayStop_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(4, this.awayStop_.get(i));
            }

            // Stored so repeated calls, such as from writeTo of an enclosing message, cost nothing
            // more.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Non-Injury arguments go to the superclass comparison; otherwise two messages are equal when
     * all four lists hold equal Players in the same order.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Injury)) {
            return super.equals(obj);
        } else {
            Injury other = (Injury)obj;
            return !this.getHomeInjuryList().equals(other.getHomeInjuryList()) ? false : (!this.getAwayInjuryList().equals(other.getAwayInjuryList()) ? false : (!this.getHomeStopList().equals(other.getHomeStopList()) ? false : this.getAwayStopList().equals(other.getAwayStopList())));
        }
    }

    /**
     * memoizedHashCode of 0 means not yet computed; each non-empty list mixes in its field number
     * and then its contents, so moving the same Players from one list to another changes the hash.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            // Example: if only awayInjury is non-empty, with d the descriptor hash, the result is
            // 29 * (53 * (37 * (19 * 41 + d) + 2) + list hash) + unknown-field hash.
            if (this.getHomeInjuryCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getHomeInjuryList().hashCode();
            }

            if (this.getAwayInjuryCount() > 0) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getAwayInjuryList().hashCode();
            }

            if (this.getHomeStopCount() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getHomeStopList().hashCode();
            }

            if (this.getAwayStopCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getAwayStopList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Malformed input throws InvalidProtocolBufferException; these overloads differ only in the
     * source type and whether an extension registry is passed.
     */
    public static Injury parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Injury parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Injury parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Injury parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * InputStream forms read to the end of the stream and report stream failures as IOException
     * rather than the protocol exception.
     */
    public static Injury parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Injury parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Delimited forms first read a varint length and then exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static Injury parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Injury parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Injury parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Injury parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Injury.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through the default instance, whose toBuilder returns a blank Builder without merging.
     */
    public static Injury.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a blank Builder; because each builder list starts empty, mergeFrom
     * shares the prototype's lists instead of copying them until the builder changes one.
     */
    public static Injury.Builder newBuilder(Injury prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check against DEFAULT_INSTANCE avoids a merge that would add nothing.
     */
    public Injury.Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Injury.Builder();
        } else {
            Injury.Builder builder = new Injury.Builder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    /**
     * Used when this message is edited as a child of another builder; the parent link lets changes
     * here be reported upward.
     */
    protected Injury.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Injury.Builder builder = new Injury.Builder(parent);
        return builder;
    }

    public static Injury getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The same parser instance is returned on every call, as is Player's from Player.parser().
     */
    public static Parser<Injury> parser() {
        return PARSER;
    }

    public Parser<Injury> getParserForType() {
        return PARSER;
    }

    public Injury getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Read-only view shared by an immutable Player and its Builder, which lets list getters return
     * either one without building.
     */
    public interface PlayerOrBuilder extends MessageOrBuilder {
        int getId();

        /**
         * Deprecated duplicate; the implementations here return the same map as getNameMap.
         */
        @Deprecated
        Map<String, String> getName();

        int getNameCount();

        Map<String, String> getNameMap();

        boolean containsName(String key);

        String getNameOrDefault(String key, String defaultValue);

        String getNameOrThrow(String key);

        @Deprecated
        Map<String, String> getPosition();

        int getPositionCount();

        Map<String, String> getPositionMap();

        boolean containsPosition(String key);

        String getPositionOrDefault(String key, String defaultValue);

        String getPositionOrThrow(String key);

        int getNumber();

        /**
         * Reason is stored as either a String or UTF-8 bytes; implementations convert between the
         * two forms on demand.
         */
        String getReason();

        ByteString getReasonBytes();
    }

    /**
     * One entry in any of Injury's four lists; scalars default to 0 and the empty string and are
     * left off the wire at those values, while the two maps may be null and are then read as
     * empty.
     */
    public static final class Player extends GeneratedMessageV3 implements Injury.PlayerOrBuilder {
        private static final long serialVersionUID = 0;
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Stays null until the parser sees a name entry or a builder supplies a map; every read
         * goes through internalGetName, which substitutes an empty map field.
         */
        private MapField<String, String> name_;
        public static final int POSITION_FIELD_NUMBER = 3;
        private MapField<String, String> position_;
        public static final int NUMBER_FIELD_NUMBER = 4;
        private int number_;
        public static final int REASON_FIELD_NUMBER = 5;
        /**
         * Holds either a String or a ByteString; getReason and getReasonBytes store back whichever
         * form they produce, and volatile makes that store visible to other threads reading the
         * same message.
         */
        private volatile Object reason_;
        private byte memoizedIsInitialized = -1;

        private Player(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Scalars are set to their wire defaults; the two maps stay null, which internalGetName
         * and internalGetPosition treat as empty.
         */
        private Player() {
            this.id_ = 0;
            this.number_ = 0;
            this.reason_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        // Reads tags until the end of input; unknown fields are skipped, not kept.
        private Player(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts from the default state so fields missing from the input keep 0, the empty
            // string or a null map.
            this();
            // Bit 2 tracks name and bit 4 tracks position, each marking that a MapField has
            // already been created during this parse.
            int mutable_bitField0_ = 0;

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is 1 * 8 + 0: field 1 as a varint; if the tag repeats, the last
                        // value read wins.
                        case 8:
                            this.id_ = input.readInt32();
                            break;
                        // Tag 18 is 2 * 8 + 2: one name entry, encoded as a small nested message
                        // holding a key and a value.
                        case 18:
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.name_ = MapField.newMapField(Injury.Player.NameDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 2;
                            }

                            // Each entry parses to a MapEntry; putting it into the mutable map
                            // means a key seen twice keeps its later value.
                            MapEntry<String, String> name__ = input.readMessage(Injury.Player.NameDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.name_.getMutableMap().put(name__.getKey(), name__.getValue());
                            break;
                        // Tag 26 is 3 * 8 + 2: one position entry, handled exactly like a name
                        // entry.
                        case 26:
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.position_ = MapField.newMapField(Injury.Player.PositionDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 4;
                            }

                            MapEntry<String, String> position__ = input.readMessage(Injury.Player.PositionDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.position_.getMutableMap().put(position__.getKey(), position__.getValue());
                            break;
                        // Tag 32 is 4 * 8 + 0: field 4 as a varint, last value wins.
                        case 32:
                            this.number_ = input.readInt32();
                            break;
                        // Tag 42 is 5 * 8 + 2: the reason string; readStringRequireUtf8 throws if
                        // its bytes are not valid UTF-8.
                        case 42:
                            this.reason_ = input.readStringRequireUtf8();
                            break;
                        // As in Injury's parser, skipField returning false on an end-group tag
                        // also ends this loop.
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The half-read Player travels on the exception for callers that merge partial
                // results.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_Player_descriptor;
        }

        /**
         * Reflective code resolves map fields by number: 2 is name and 3 is position; any other
         * number throws a RuntimeException that names it.
         */
        protected MapField internalGetMapField(int number) {
            switch(number) {
            case 2:
                return this.internalGetName();
            case 3:
                return this.internalGetPosition();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_Player_fieldAccessorTable.ensureFieldAccessorsInitialized(Injury.Player.class, Injury.Player.Builder.class);
        }

        public int getId() {
            return this.id_;
        }

        /**
         * A null field, meaning nothing parsed or set, is read as an empty MapField built from the
         * name entry defaults, so callers never receive null.
         */
        private MapField<String, String> internalGetName() {
            return this.name_ == null ? MapField.emptyMapField(Injury.Player.NameDefaultEntryHolder.defaultEntry) : this.name_;
        }

        public int getNameCount() {
            return this.internalGetName().getMap().size();
        }

        /**
         * A null key throws NullPointerException before the map is consulted.
         */
        public boolean containsName(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.internalGetName().getMap().containsKey(key);
            }
        }

        @Deprecated
        public Map<String, String> getName() {
            return this.getNameMap();
        }

        public Map<String, String> getNameMap() {
            return this.internalGetName().getMap();
        }

        /**
         * Falls back only when the key is absent; example: with a single entry k mapped to v, key
         * k returns v and any other key returns defaultValue.
         */
        public String getNameOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = this.internalGetName().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
        }

        /**
         * Throws IllegalArgumentException rather than returning null when the key is absent.
         */
        public String getNameOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = this.internalGetName().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return map.get(key);
                }
            }
        }

        /**
         * Position counterpart of internalGetName, built from the position entry defaults.
         */
        private MapField<String, String> internalGetPosition() {
            return this.position_ == null ? MapField.emptyMapField(Injury.Player.PositionDefaultEntryHolder.defaultEntry) : this.position_;
        }

        public int getPositionCount() {
            return this.internalGetPosition().getMap().size();
        }

        public boolean containsPosition(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.internalGetPosition().getMap().containsKey(key);
            }
        }

        @Deprecated
        public Map<String, String> getPosition() {
            return this.getPositionMap();
        }

        public Map<String, String> getPositionMap() {
            return this.internalGetPosition().getMap();
        }

        /**
         * Same lookup rule as getNameOrDefault, applied to the position map.
         */
        public String getPositionOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = this.internalGetPosition().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
        }

        public String getPositionOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = this.internalGetPosition().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return map.get(key);
                }
            }
        }

        public int getNumber() {
            return this.number_;
        }

        /**
         * When the field holds bytes, for example after getReasonBytes ran, they are decoded as
         * UTF-8 once and the String is stored back so later calls skip decoding.
         */
        public String getReason() {
            Object ref = this.reason_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.reason_ = s;
                return s;
            }
        }

        /**
         * The inverse of getReason: a String is encoded to UTF-8 once and the ByteString cached;
         * writeTo and getSerializedSize call this, so serializing leaves the field in byte form.
         */
        public ByteString getReasonBytes() {
            Object ref = this.reason_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.reason_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * As with Injury, no Player field is required, so this always succeeds and caches 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Fields equal to their defaults (0 or an empty reason) are not written, so an all-default
         * Player encodes to zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.id_ != 0) {
                output.writeInt32(1, this.id_);
            }

            // Each map entry becomes a MapEntry message with key and value as its own two fields,
            // written as a separate field-2 record in the map's iteration order; an absent map
            // writes nothing.
            for (Map.Entry<String, String> entry : this.internalGetName().getMap().entrySet()) {
                MapEntry<String, String> name__ = Injury.Player.NameDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                output.writeMessage(2, name__);
            }

            for (Map.Entry<String, String> entry : this.internalGetPosition().getMap().entrySet()) {
                MapEntry<String, String> position__ = Injury.Player.PositionDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                output.writeMessage(3, position__);
            }

            if (this.number_ != 0) {
                output.writeInt32(4, this.number_);
            }

            // getReasonBytes leaves reason_ holding the encoded bytes, which writeString then
            // writes as field 5.
            if (!this.getReasonBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.reason_);
            }
        }

        /**
         * Mirrors writeTo field by field so the cached size matches the bytes written; example: id
         * 7, number 10 and reason "x" give 2 + 2 + 3 = 7 bytes (tag and one-byte varint twice,
         * then tag, length 1 and one byte).
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.id_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.id_);
                }

                // Entries are rebuilt as MapEntry objects here just as in writeTo, so each entry's
                // size includes its inner key and value tags.
                for (Map.Entry<String, String> entry : this.internalGetName().getMap().entrySet()) {
                    MapEntry<String, String> name__ = Injury.Player.NameDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                    size += CodedOutputStream.computeMessageSize(2, name__);
                }

                for (Map.Entry<String, String> entry : this.internalGetPosition().getMap().entrySet()) {
                    MapEntry<String, String> position__ = Injury.Player.PositionDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                    size += CodedOutputStream.computeMessageSize(3, position__);
                }

                if (this.number_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.number_);
                }

                if (!this.getReasonBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.reason_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares id, both maps, number and reason in that order and stops at the first
         * difference; reasons are compared as Strings, so byte-form and String-form reasons with
         * the same text are equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Injury.Player)) {
                return super.equals(obj);
            } else {
                Injury.Player other = (Injury.Player)obj;
                return this.getId() != other.getId() ? false : (!this.internalGetName().equals(other.internalGetName()) ? false : (!this.internalGetPosition().equals(other.internalGetPosition()) ? false : (this.getNumber() != other.getNumber() ? false : this.getReason().equals(other.getReason()))));
            }
        }

        /**
         * Unlike Injury's hash, id, number and reason are mixed in even at their defaults, while
         * each map joins only when non-empty; each step is 37 * hash + field number followed by 53
         * * hash + value.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getId();
                if (!this.internalGetName().getMap().isEmpty()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.internalGetName().hashCode();
                }

                if (!this.internalGetPosition().getMap().isEmpty()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.internalGetPosition().hashCode();
                }

                hash = 37 * hash + 4;
                hash = 53 * hash + this.getNumber();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getReason().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Player's parse overloads mirror Injury's but use Player's own PARSER.
         */
        public static Injury.Player parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Injury.Player parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Injury.Player parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Injury.Player parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Injury.Player parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Injury.Player parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Injury.Player parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Injury.Player parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Injury.Player parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Injury.Player parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Injury.Player.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Inside Player, DEFAULT_INSTANCE names Player's own default, not Injury's.
         */
        public static Injury.Player.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Injury.Player.Builder newBuilder(Injury.Player prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Like Injury.toBuilder, the default instance gets a blank builder with no merge.
         */
        public Injury.Player.Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Injury.Player.Builder();
            } else {
                Injury.Player.Builder builder = new Injury.Player.Builder();
                builder.mergeFrom(this);
                return builder;
            }
        }

        protected Injury.Player.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Injury.Player.Builder builder = new Injury.Player.Builder(parent);
            return builder;
        }

        public static Injury.Player getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Injury.Player> parser() {
            return PARSER;
        }

        public Parser<Injury.Player> getParserForType() {
            return PARSER;
        }

        public Injury.Player getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Player's own default: id 0, number 0, an empty reason and null maps.
         */
        private static final Injury.Player DEFAULT_INSTANCE = new Injury.Player();
        /**
         * Used by Player.parseFrom, by Injury's stream constructor through parser(), and by
         * Player.Builder.mergeFrom.
         */
        private static final Parser<Injury.Player> PARSER = new AbstractParser<Injury.Player>() {
            public Injury.Player parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Injury.Player(input, extensionRegistry);
            }
        };

        /**
         * Holder class so the entry default, which needs the name-entry descriptor from
         * InjuryOuterClass, is created only when first used; the JVM initializes a nested class on
         * its first access.
         */
        private static final class NameDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                // Key and value are both strings with empty-string defaults; the parser reads
                // entries through this default's parser type, and writeTo builds new entries from
                // it.
                defaultEntry = MapEntry.newDefaultInstance(InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_Player_NameEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
            }
        }

        /**
         * The same lazy holder for the position map's entry default.
         */
        private static final class PositionDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                defaultEntry = MapEntry.newDefaultInstance(InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_Player_PositionEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
            }
        }

        /**
         * Mutable counterpart of Player; its maps start null, and every write goes through
         * internalGetMutableName or internalGetMutablePosition, which create or copy the map
         * before changing it.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Injury.Player.Builder> implements Injury.PlayerOrBuilder {
            private int bitField0_;
            private int id_;
            private MapField<String, String> name_;
            private MapField<String, String> position_;
            private int number_;
            /**
             * Holds a String or a ByteString and is converted lazily by the getters, like
             * Player.reason_.
             */
            private Object reason_;

            public static final Descriptors.Descriptor getDescriptor() {
                return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_Player_descriptor;
            }

            /**
             * Read-only map lookup for reflective access; returns an empty map field when none is
             * set.
             */
            protected MapField internalGetMapField(int number) {
                switch(number) {
                case 2:
                    return this.internalGetName();
                case 3:
                    return this.internalGetPosition();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            /**
             * Writable variant for reflective setters; getting it already calls onChanged, since
             * the caller is about to modify the map.
             */
            protected MapField internalGetMutableMapField(int number) {
                switch(number) {
                case 2:
                    return this.internalGetMutableName();
                case 3:
                    return this.internalGetMutablePosition();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_Player_fieldAccessorTable.ensureFieldAccessorsInitialized(Injury.Player.class, Injury.Player.Builder.class);
            }

            /**
             * reason_ starts as the empty string so getReason works before any setter; the maps
             * stay null until their first write.
             */
            private Builder() {
                this.reason_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.reason_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Injury.Player.alwaysUseFieldBuilders) {
                }

            }

            /**
             * Resets every field to its default; the maps are cleared through the mutable
             * accessors, which allocate a map if none exists, so a cleared builder holds empty
             * maps rather than null.
             */
            public Injury.Player.Builder clear() {
                super.clear();
                this.id_ = 0;
                this.internalGetMutableName().clear();
                this.internalGetMutablePosition().clear();
                this.number_ = 0;
                this.reason_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_Player_descriptor;
            }

            public Injury.Player getDefaultInstanceForType() {
                return Injury.Player.getDefaultInstance();
            }

            /**
             * With no required fields, the initialization check passes and build returns the same
             * result as buildPartial.
             */
            public Injury.Player build() {
                Injury.Player result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Gives the builder's map objects to the result after makeImmutable, so both point at
             * the same frozen maps; the builder's next map write sees isMutable false and copies,
             * leaving the built Player unchanged.
             */
            public Injury.Player buildPartial() {
                Injury.Player result = new Injury.Player(this);
                result.id_ = this.id_;
                result.name_ = this.internalGetName();
                result.name_.makeImmutable();
                result.position_ = this.internalGetPosition();
                result.position_.makeImmutable();
                result.number_ = this.number_;
                // reason_ is passed on in whichever form it holds; both String and ByteString are
                // immutable.
                result.reason_ = this.reason_;
                result.bitField0_ = 0;
                // Marks the builder clean, so its next change is reported to a parent builder
                // again.
                this.onBuilt();
                return result;
            }

            public Injury.Player.Builder clone() {
                return super.clone();
            }

            public Injury.Player.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Injury.Player.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Injury.Player.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Injury.Player.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Injury.Player.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Typed merge for Player arguments; any other Message goes through the superclass's
             * reflective, field-by-field merge.
             */
            public Injury.Player.Builder mergeFrom(Message other) {
                if (other instanceof Injury.Player) {
                    return this.mergeFrom((Injury.Player)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars and reason overwrite only when other's value is not 0 or empty, and map
             * entries are added with other's value winning on equal keys; example: this has id 5
             * and other has id 0 and number 9, giving id 5 and number 9.
             */
            public Injury.Player.Builder mergeFrom(Injury.Player other) {
                // Merging the default instance adds nothing, so it returns at once.
                if (other == Injury.Player.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getId() != 0) {
                        this.setId(other.getId());
                    }

                    this.internalGetMutableName().mergeFrom(other.internalGetName());
                    this.internalGetMutablePosition().mergeFrom(other.internalGetPosition());
                    if (other.getNumber() != 0) {
                        this.setNumber(other.getNumber());
                    }

                    if (!other.getReason().isEmpty()) {
                        // Copies other's stored form directly rather than re-encoding it.
                        this.reason_ = other.reason_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Player and merges it; on failure the finally block still merges the
             * partial message taken from the exception before the error propagates.
             */
            public Injury.Player.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Injury.Player parsedMessage = null;

                try {
                    parsedMessage = Injury.Player.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Injury.Player)e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from I/O, otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getId() {
                return this.id_;
            }

            /**
             * Any int is accepted; 0 is the default and Player.writeTo leaves it off the wire.
             */
            public Injury.Player.Builder setId(int value) {
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public Injury.Player.Builder clearId() {
                this.id_ = 0;
                this.onChanged();
                return this;
            }

            private MapField<String, String> internalGetName() {
                return this.name_ == null ? MapField.emptyMapField(Injury.Player.NameDefaultEntryHolder.defaultEntry) : this.name_;
            }

            /**
             * Calls onChanged first because every caller goes on to modify the map; an absent map
             * is created, and a frozen one shared with a built Player is replaced by a copy.
             */
            private MapField<String, String> internalGetMutableName() {
                this.onChanged();
                if (this.name_ == null) {
                    this.name_ = MapField.newMapField(Injury.Player.NameDefaultEntryHolder.defaultEntry);
                }

                if (!this.name_.isMutable()) {
                    this.name_ = this.name_.copy();
                }

                return this.name_;
            }

            public int getNameCount() {
                return this.internalGetName().getMap().size();
            }

            public boolean containsName(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    return this.internalGetName().getMap().containsKey(key);
                }
            }

            @Deprecated
            public Map<String, String> getName() {
                return this.getNameMap();
            }

            public Map<String, String> getNameMap() {
                return this.internalGetName().getMap();
            }

            public String getNameOrDefault(String key, String defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, String> map = this.internalGetName().getMap();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
            }

            public String getNameOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, String> map = this.internalGetName().getMap();
                    if (!map.containsKey(key)) {
                        throw new IllegalArgumentException();
                    } else {
                        return map.get(key);
                    }
                }
            }

            /**
             * Leaves an allocated but empty map, which writes the same bytes as an absent one.
             */
            public Injury.Player.Builder clearName() {
                this.internalGetMutableName().getMutableMap().clear();
                return this;
            }

            /**
             * A null key throws before the map is touched; removing a key that is not present
             * leaves the map unchanged.
             */
            public Injury.Player.Builder removeName(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutableName().getMutableMap().remove(key);
                    return this;
                }
            }

            /**
             * Returns the live mutable map, so changes made through it alter this builder
             * directly.
             */
            @Deprecated
            public Map<String, String> getMutableName() {
                return this.internalGetMutableName().getMutableMap();
            }

            /**
             * Key and value must both be non-null; an existing key has its value replaced.
             */
            public Injury.Player.Builder putName(String key, String value) {
                if (key == null) {
                    throw new NullPointerException();
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutableName().getMutableMap().put(key, value);
                    return this;
                }
            }

            /**
             * Adds every entry from values, later values replacing existing keys.
             */
            public Injury.Player.Builder putAllName(Map<String, String> values) {
                this.internalGetMutableName().getMutableMap().putAll(values);
                return this;
            }

            private MapField<String, String> internalGetPosition() {
                return this.position_ == null ? MapField.emptyMapField(Injury.Player.PositionDefaultEntryHolder.defaultEntry) : this.position_;
            }

            /**
             * Position counterpart of internalGetMutableName, with the same create-or-copy steps.
             */
            private MapField<String, String> internalGetMutablePosition() {
                this.onChanged();
                if (this.position_ == null) {
                    this.position_ = MapField.newMapField(Injury.Player.PositionDefaultEntryHolder.defaultEntry);
                }

                if (!this.position_.isMutable()) {
                    this.position_ = this.position_.copy();
                }

                return this.position_;
            }

            public int getPositionCount() {
                return this.internalGetPosition().getMap().size();
            }

            public boolean containsPosition(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    return this.internalGetPosition().getMap().containsKey(key);
                }
            }

            @Deprecated
            public Map<String, String> getPosition() {
                return this.getPositionMap();
            }

            public Map<String, String> getPositionMap() {
                return this.internalGetPosition().getMap();
            }

            public String getPositionOrDefault(String key, String defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, String> map = this.internalGetPosition().getMap();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
            }

            public String getPositionOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, String> map = this.internalGetPosition().getMap();
                    if (!map.containsKey(key)) {
                        throw new IllegalArgumentException();
                    } else {
                        return map.get(key);
                    }
                }
            }

            /**
             * Same effect as clearName, applied to the position map.
             */
            public Injury.Player.Builder clearPosition() {
                this.internalGetMutablePosition().getMutableMap().clear();
                return this;
            }

            public Injury.Player.Builder removePosition(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutablePosition().getMutableMap().remove(key);
                    return this;
                }
            }

            @Deprecated
            public Map<String, String> getMutablePosition() {
                return this.internalGetMutablePosition().getMutableMap();
            }

            /**
             * Same null rules as putName, applied to the position map.
             */
            public Injury.Player.Builder putPosition(String key, String value) {
                if (key == null) {
                    throw new NullPointerException();
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutablePosition().getMutableMap().put(key, value);
                    return this;
                }
            }

            public Injury.Player.Builder putAllPosition(Map<String, String> values) {
                this.internalGetMutablePosition().getMutableMap().putAll(values);
                return this;
            }

            public int getNumber() {
                return this.number_;
            }

            public Injury.Player.Builder setNumber(int value) {
                this.number_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Back to 0, which Player.writeTo omits.
             */
            public Injury.Player.Builder clearNumber() {
                this.number_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * Same lazy conversion as Player.getReason, caching the decoded String in this
             * builder.
             */
            public String getReason() {
                Object ref = this.reason_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.reason_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getReasonBytes() {
                Object ref = this.reason_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.reason_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is rejected; the empty string is accepted and is then left off the wire.
             */
            public Injury.Player.Builder setReason(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.reason_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets to the default instance's reason, which is the empty string.
             */
            public Injury.Player.Builder clearReason() {
                this.reason_ = Injury.Player.getDefaultInstance().getReason();
                this.onChanged();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are rejected before being stored, so getReason can
             * decode them later.
             */
            public Injury.Player.Builder setReasonBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.reason_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Ignores the argument and returns this builder, so no unknown fields reach a built
             * Player.
             */
            public final Injury.Player.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Also ignores its argument; merging from another message therefore carries no unknown
             * fields either.
             */
            public final Injury.Player.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    /**
     * Mutable counterpart of Injury; each list lives either in a plain list, whose bit in
     * bitField0_ says whether it is this builder's own ArrayList, or, once a nested Player builder
     * is requested, in a RepeatedFieldBuilderV3 that takes over the list while the plain field is
     * set to null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Injury.Builder> implements InjuryOrBuilder {
        /**
         * Bits 1, 2, 4 and 8 mark homeInjury_, awayInjury_, homeStop_ and awayStop_ as owned and
         * writable; a clear bit means the list may be shared and must be copied before any change.
         */
        private int bitField0_;
        private List<Injury.Player> homeInjury_;
        /**
         * Created only by getHomeInjuryFieldBuilder; while it is non-null it alone holds the
         * home-injury entries and homeInjury_ is null.
         */
        private RepeatedFieldBuilderV3<Injury.Player, Injury.Player.Builder, Injury.PlayerOrBuilder> homeInjuryBuilder_;
        private List<Injury.Player> awayInjury_;
        private RepeatedFieldBuilderV3<Injury.Player, Injury.Player.Builder, Injury.PlayerOrBuilder> awayInjuryBuilder_;
        private List<Injury.Player> homeStop_;
        private RepeatedFieldBuilderV3<Injury.Player, Injury.Player.Builder, Injury.PlayerOrBuilder> homeStopBuilder_;
        private List<Injury.Player> awayStop_;
        private RepeatedFieldBuilderV3<Injury.Player, Injury.Player.Builder, Injury.PlayerOrBuilder> awayStopBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_fieldAccessorTable.ensureFieldAccessorsInitialized(Injury.class, Injury.Builder.class);
        }

        /**
         * Lists start as the shared empty list with their bits clear, so the first change copies
         * into a fresh ArrayList.
         */
        private Builder() {
            this.homeInjury_ = Collections.emptyList();
            this.awayInjury_ = Collections.emptyList();
            this.homeStop_ = Collections.emptyList();
            this.awayStop_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.homeInjury_ = Collections.emptyList();
            this.awayInjury_ = Collections.emptyList();
            this.homeStop_ = Collections.emptyList();
            this.awayStop_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        /**
         * When the library flag alwaysUseFieldBuilders is set, every list moves into its field
         * builder at once; otherwise field builders appear only on demand.
         */
        private void maybeForceBuilderInitialization() {
            if (Injury.alwaysUseFieldBuilders) {
                this.getHomeInjuryFieldBuilder();
                this.getAwayInjuryFieldBuilder();
                this.getHomeStopFieldBuilder();
                this.getAwayStopFieldBuilder();
            }

        }

        /**
         * An existing field builder is cleared in place, so nested builders handed out earlier
         * stay attached; a plain list is reset to the shared empty list and its bit cleared with &
         * -2, the complement of 1.
         */
        public Injury.Builder clear() {
            super.clear();
            if (this.homeInjuryBuilder_ == null) {
                this.homeInjury_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                this.homeInjuryBuilder_.clear();
            }

            if (this.awayInjuryBuilder_ == null) {
                this.awayInjury_ = Collections.emptyList();
                // -3 is the complement of 2, clearing the away-injury bit.
                this.bitField0_ &= -3;
            } else {
                this.awayInjuryBuilder_.clear();
            }

            if (this.homeStopBuilder_ == null) {
                this.homeStop_ = Collections.emptyList();
                // -5 clears bit 4, the home-stop bit.
                this.bitField0_ &= -5;
            } else {
                this.homeStopBuilder_.clear();
            }

            if (this.awayStopBuilder_ == null) {
                this.awayStop_ = Collections.emptyList();
                // -9 clears bit 8, the away-stop bit.
                this.bitField0_ &= -9;
            } else {
                this.awayStopBuilder_.clear();
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return InjuryOuterClass.internal_static_matchdetail_football_analysis_Injury_descriptor;
        }

        public Injury getDefaultInstanceForType() {
            return Injury.getDefaultInstance();
        }

        /**
         * With nothing required, the initialization check passes and the partial result is
         * returned.
         */
        public Injury build() {
            Injury result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * An owned plain list is wrapped unmodifiable and its bit cleared before going to the
         * result, so message and builder share it read-only and the builder's next change copies
         * it; with a field builder, its build() supplies the list instead.
         */
        public Injury buildPartial() {
            Injury result = new Injury(this);
            if (this.homeInjuryBuilder_ == null) {
                if ((this.bitField0_ & 1) == 1) {
                    this.homeInjury_ = Collections.unmodifiableList(this.homeInjury_);
                    this.bitField0_ &= -2;
                }

                // An unowned list is already empty or shared read-only, so it is passed on as it
                // is.
                result.homeInjury_ = this.homeInjury_;
            } else {
                result.homeInjury_ = this.homeInjuryBuilder_.build();
            }

            if (this.awayInjuryBuilder_ == null) {
                if ((this.bitField0_ & 2) == 2) {
                    this.awayInjury_ = Collections.unmodifiableList(this.awayInjury_);
                    this.bitField0_ &= -3;
                }

                result.awayInjury_ = this.awayInjury_;
            } else {
                result.awayInjury_ = this.awayInjuryBuilder_.build();
            }

            if (this.homeStopBuilder_ == null) {
                if ((this.bitField0_ & 4) == 4) {
                    this.homeStop_ = Collections.unmodifiableList(this.homeStop_);
                    this.bitField0_ &= -5;
                }

                result.homeStop_ = this.homeStop_;
            } else {
                result.homeStop_ = this.homeStopBuilder_.build();
            }

            if (this.awayStopBuilder_ == null) {
                if ((this.bitField0_ & 8) == 8) {
                    this.awayStop_ = Collections.unmodifiableList(this.awayStop_);
                    this.bitField0_ &= -9;
                }

                result.awayStop_ = this.awayStop_;
            } else {
                result.awayStop_ = this.awayStopBuilder_.build();
            }

            // Marks the builder clean so its next change notifies a parent builder again.
            this.onBuilt();
            return result;
        }

        public Injury.Builder clone() {
            return super.clone();
        }

        public Injury.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Injury.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Injury.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Injury.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Injury.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Typed merge for Injury arguments; anything else uses the superclass's reflective merge.
         */
        public Injury.Builder mergeFrom(Message other) {
            if (other instanceof Injury) {
                return this.mergeFrom((Injury)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends other's Players after this builder's, list by list, with no deduplication;
         * example: 2 home injuries here and 3 in other give 5, in that order.
         */
        public Injury.Builder mergeFrom(Injury other) {
            if (other == Injury.getDefaultInstance()) {
                return this;
            } else {
                if (this.homeInjuryBuilder_ == null) {
                    if (!other.homeInjury_.isEmpty()) {
                        // When this list is empty it simply shares other's immutable list and
                        // clears bit 1, deferring any copy until the next change.
                        if (this.homeInjury_.isEmpty()) {
                            this.homeInjury_ = other.homeInjury_;
                            this.bitField0_ &= -2;
                        } else {
                            // Otherwise the list is made owned and writable, then extended.
                            this.ensureHomeInjuryIsMutable();
                            this.homeInjury_.addAll(other.homeInjury_);
                        }

                        this.onChanged();
                    }
                } else if (!other.homeInjury_.isEmpty()) {
                    // An empty field builder is discarded so other's list can be shared directly;
                    // it is re-created only if the library flag requires field builders.
                    if (this.homeInjuryBuilder_.isEmpty()) {
                        this.homeInjuryBuilder_.dispose();
                        this.homeInjuryBuilder_ = null;
                        this.homeInjury_ = other.homeInjury_;
                        this.bitField0_ &= -2;
                        this.homeInjuryBuilder_ = Injury.alwaysUseFieldBuilders ? this.getHomeInjuryFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends other's Players as new elements.
                        this.homeInjuryBuilder_.addAllMessages(other.homeInjury_);
                    }
                }

                if (this.awayInjuryBuilder_ == null) {
                    if (!other.awayInjury_.isEmpty()) {
                        // Away injuries follow the same share-or-append rule, using bit 2 and mask
                        // -3.
                        if (this.awayInjury_.isEmpty()) {
                            this.awayInjury_ = other.awayInjury_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureAwayInjuryIsMutable();
                            this.awayInjury_.addAll(other.awayInjury_);
                        }

                        this.onChanged();
                    }
                } else if (!other.awayInjury_.isEmpty()) {
                    if (this.awayInjuryBuilder_.isEmpty()) {
                        this.awayInjuryBuilder_.dispose();
                        this.awayInjuryBuilder_ = null;
                        this.awayInjury_ = other.awayInjury_;
                        this.bitField0_ &= -3;
                        this.awayInjuryBuilder_ = Injury.alwaysUseFieldBuilders ? this.getAwayInjuryFieldBuilder() : null;
                    } else {
                        this.awayInjuryBuilder_.addAllMessages(other.awayInjury_);
                    }
                }

                if (this.homeStopBuilder_ == null) {
                    if (!other.homeStop_.isEmpty()) {
                        // Home stops follow the same rule with bit 4.
                        if (this.homeStop_.isEmpty()) {
                            this.homeStop_ = other.homeStop_;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureHomeStopIsMutable();
                            this.homeStop_.addAll(other.homeStop_);
                        }

                        this.onChanged();
                    }
                } else if (!other.homeStop_.isEmpty()) {
                    if (this.homeStopBuilder_.isEmpty()) {
                        this.homeStopBuilder_.dispose();
                        this.homeStopBuilder_ = null;
                        this.homeStop_ = other.homeStop_;
                        this.bitField0_ &= -5;
                        this.homeStopBuilder_ = Injury.alwaysUseFieldBuilders ? this.getHomeStopFieldBuilder() : null;
                    } else {
                        this.homeStopBuilder_.addAllMessages(other.homeStop_);
                    }
                }

                if (this.awayStopBuilder_ == null) {
                    if (!other.awayStop_.isEmpty()) {
                        // Away stops follow the same rule with bit 8.
                        if (this.awayStop_.isEmpty()) {
                            this.awayStop_ = other.awayStop_;
                            this.bitField0_ &= -9;
                        } else {
                            this.ensureAwayStopIsMutable();
                            this.awayStop_.addAll(other.awayStop_);
                        }

                        this.onChanged();
                    }
                } else if (!other.awayStop_.isEmpty()) {
                    if (this.awayStopBuilder_.isEmpty()) {
                        this.awayStopBuilder_.dispose();
                        this.awayStopBuilder_ = null;
                        this.awayStop_ = other.awayStop_;
                        this.bitField0_ &= -9;
                        this.awayStopBuilder_ = Injury.alwaysUseFieldBuilders ? this.getAwayStopFieldBuilder() : null;
                    } else {
                        this.awayStopBuilder_.addAllMessages(other.awayStop_);
                    }
                }

                // onChanged runs even when other contributed nothing, so a parent builder is
                // notified regardless.
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Same partial-merge behaviour as Player.Builder's stream merge: whatever was parsed
         * before an error is merged, then the error propagates.
         */
        public Injury.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Injury parsedMessage = null;

            try {
                parsedMessage = Injury.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Injury)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Copy-on-write: the first change after sharing or building copies the list into a new
         * ArrayList and sets bit 1, so later changes skip the copy.
         */
        private void ensureHomeInjuryIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
                this.homeInjury_ = new ArrayList<>(this.homeInjury_);
                this.bitField0_ |= 1;
            }

        }

        /**
         * Plain-list mode wraps the list unmodifiable for the caller; field-builder mode returns
         * the field builder's message list.
         */
        public List<Injury.Player> getHomeInjuryList() {
            return this.homeInjuryBuilder_ == null ? Collections.unmodifiableList(this.homeInjury_) : this.homeInjuryBuilder_.getMessageList();
        }

        public int getHomeInjuryCount() {
            return this.homeInjuryBuilder_ == null ? this.homeInjury_.size() : this.homeInjuryBuilder_.getCount();
        }

        public Injury.Player getHomeInjury(int index) {
            return this.homeInjuryBuilder_ == null ? this.homeInjury_.get(index) : this.homeInjuryBuilder_.getMessage(index);
        }

        /**
         * Replaces the Player at an index that must already exist, since set cannot grow the list.
         */
        public Injury.Builder setHomeInjury(int index, Injury.Player value) {
            if (this.homeInjuryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureHomeInjuryIsMutable();
                this.homeInjury_.set(index, value);
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * The given builder is built right away, so later changes to it do not reach this list.
         */
        public Injury.Builder setHomeInjury(int index, Injury.Player.Builder builderForValue) {
            if (this.homeInjuryBuilder_ == null) {
                this.ensureHomeInjuryIsMutable();
                this.homeInjury_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends at the end; in plain-list mode a null value throws NullPointerException.
         */
        public Injury.Builder addHomeInjury(Injury.Player value) {
            if (this.homeInjuryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureHomeInjuryIsMutable();
                this.homeInjury_.add(value);
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.addMessage(value);
            }

            return this;
        }

        /**
         * Inserts at index and shifts later entries right; an index equal to the count appends.
         */
        public Injury.Builder addHomeInjury(int index, Injury.Player value) {
            if (this.homeInjuryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureHomeInjuryIsMutable();
                this.homeInjury_.add(index, value);
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Injury.Builder addHomeInjury(Injury.Player.Builder builderForValue) {
            if (this.homeInjuryBuilder_ == null) {
                this.ensureHomeInjuryIsMutable();
                this.homeInjury_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addHomeInjury(int index, Injury.Player.Builder builderForValue) {
            if (this.homeInjuryBuilder_ == null) {
                this.ensureHomeInjuryIsMutable();
                this.homeInjury_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Copies all values, in iteration order, after the existing entries.
         */
        public Injury.Builder addAllHomeInjury(Iterable<? extends Injury.Player> values) {
            if (this.homeInjuryBuilder_ == null) {
                this.ensureHomeInjuryIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.homeInjury_);
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * In plain-list mode the list is swapped for the shared empty one rather than cleared,
         * because the old list may be shared with a built message.
         */
        public Injury.Builder clearHomeInjury() {
            if (this.homeInjuryBuilder_ == null) {
                this.homeInjury_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.clear();
            }

            return this;
        }

        /**
         * Removes the entry and shifts later ones left; the copy step first keeps a shared list
         * from being altered.
         */
        public Injury.Builder removeHomeInjury(int index) {
            if (this.homeInjuryBuilder_ == null) {
                this.ensureHomeInjuryIsMutable();
                this.homeInjury_.remove(index);
                this.onChanged();
            } else {
                this.homeInjuryBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Moves this list into field-builder mode and returns a live builder for the Player at
         * index; edits through it appear in the next build.
         */
        public Injury.Player.Builder getHomeInjuryBuilder(int index) {
            return this.getHomeInjuryFieldBuilder().getBuilder(index);
        }

        public Injury.PlayerOrBuilder getHomeInjuryOrBuilder(int index) {
            return this.homeInjuryBuilder_ == null ? this.homeInjury_.get(index) : this.homeInjuryBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends Injury.PlayerOrBuilder> getHomeInjuryOrBuilderList() {
            return this.homeInjuryBuilder_ != null ? this.homeInjuryBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.homeInjury_);
        }

        /**
         * Appends a default Player and returns its live builder, also switching to field-builder
         * mode.
         */
        public Injury.Player.Builder addHomeInjuryBuilder() {
            return this.getHomeInjuryFieldBuilder().addBuilder(Injury.Player.getDefaultInstance());
        }

        public Injury.Player.Builder addHomeInjuryBuilder(int index) {
            return this.getHomeInjuryFieldBuilder().addBuilder(index, Injury.Player.getDefaultInstance());
        }

        public List<Injury.Player.Builder> getHomeInjuryBuilderList() {
            return this.getHomeInjuryFieldBuilder().getBuilderList();
        }

        /**
         * Moves the current list into a new RepeatedFieldBuilderV3, telling it through bit 1
         * whether the list is owned and may be edited in place, and linking it to this builder's
         * parent; homeInjury_ is then nulled so nothing reads the old list.
         */
        private RepeatedFieldBuilderV3<Injury.Player, Injury.Player.Builder, Injury.PlayerOrBuilder> getHomeInjuryFieldBuilder() {
            if (this.homeInjuryBuilder_ == null) {
                this.homeInjuryBuilder_ = new RepeatedFieldBuilderV3<>(this.homeInjury_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                this.homeInjury_ = null;
            }

            return this.homeInjuryBuilder_;
        }

        /**
         * Copy-on-write for away injuries, using bit 2.
         */
        private void ensureAwayInjuryIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
                this.awayInjury_ = new ArrayList<>(this.awayInjury_);
                this.bitField0_ |= 2;
            }

        }

        /**
         * Away-injury accessors follow the same two-mode pattern as the home-injury ones.
         */
        public List<Injury.Player> getAwayInjuryList() {
            return this.awayInjuryBuilder_ == null ? Collections.unmodifiableList(this.awayInjury_) : this.awayInjuryBuilder_.getMessageList();
        }

        public int getAwayInjuryCount() {
            return this.awayInjuryBuilder_ == null ? this.awayInjury_.size() : this.awayInjuryBuilder_.getCount();
        }

        public Injury.Player getAwayInjury(int index) {
            return this.awayInjuryBuilder_ == null ? this.awayInjury_.get(index) : this.awayInjuryBuilder_.getMessage(index);
        }

        public Injury.Builder setAwayInjury(int index, Injury.Player value) {
            if (this.awayInjuryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureAwayInjuryIsMutable();
                this.awayInjury_.set(index, value);
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Injury.Builder setAwayInjury(int index, Injury.Player.Builder builderForValue) {
            if (this.awayInjuryBuilder_ == null) {
                this.ensureAwayInjuryIsMutable();
                this.awayInjury_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addAwayInjury(Injury.Player value) {
            if (this.awayInjuryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureAwayInjuryIsMutable();
                this.awayInjury_.add(value);
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.addMessage(value);
            }

            return this;
        }

        public Injury.Builder addAwayInjury(int index, Injury.Player value) {
            if (this.awayInjuryBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureAwayInjuryIsMutable();
                this.awayInjury_.add(index, value);
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Injury.Builder addAwayInjury(Injury.Player.Builder builderForValue) {
            if (this.awayInjuryBuilder_ == null) {
                this.ensureAwayInjuryIsMutable();
                this.awayInjury_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addAwayInjury(int index, Injury.Player.Builder builderForValue) {
            if (this.awayInjuryBuilder_ == null) {
                this.ensureAwayInjuryIsMutable();
                this.awayInjury_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addAllAwayInjury(Iterable<? extends Injury.Player> values) {
            if (this.awayInjuryBuilder_ == null) {
                this.ensureAwayInjuryIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.awayInjury_);
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Clears bit 2 with -3, matching the reset in clear().
         */
        public Injury.Builder clearAwayInjury() {
            if (this.awayInjuryBuilder_ == null) {
                this.awayInjury_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.clear();
            }

            return this;
        }

        public Injury.Builder removeAwayInjury(int index) {
            if (this.awayInjuryBuilder_ == null) {
                this.ensureAwayInjuryIsMutable();
                this.awayInjury_.remove(index);
                this.onChanged();
            } else {
                this.awayInjuryBuilder_.remove(index);
            }

            return this;
        }

        public Injury.Player.Builder getAwayInjuryBuilder(int index) {
            return this.getAwayInjuryFieldBuilder().getBuilder(index);
        }

        public Injury.PlayerOrBuilder getAwayInjuryOrBuilder(int index) {
            return this.awayInjuryBuilder_ == null ? this.awayInjury_.get(index) : this.awayInjuryBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends Injury.PlayerOrBuilder> getAwayInjuryOrBuilderList() {
            return this.awayInjuryBuilder_ != null ? this.awayInjuryBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.awayInjury_);
        }

        public Injury.Player.Builder addAwayInjuryBuilder() {
            return this.getAwayInjuryFieldBuilder().addBuilder(Injury.Player.getDefaultInstance());
        }

        public Injury.Player.Builder addAwayInjuryBuilder(int index) {
            return this.getAwayInjuryFieldBuilder().addBuilder(index, Injury.Player.getDefaultInstance());
        }

        public List<Injury.Player.Builder> getAwayInjuryBuilderList() {
            return this.getAwayInjuryFieldBuilder().getBuilderList();
        }

        /**
         * Same hand-over as getHomeInjuryFieldBuilder, with bit 2 giving ownership.
         */
        private RepeatedFieldBuilderV3<Injury.Player, Injury.Player.Builder, Injury.PlayerOrBuilder> getAwayInjuryFieldBuilder() {
            if (this.awayInjuryBuilder_ == null) {
                this.awayInjuryBuilder_ = new RepeatedFieldBuilderV3<>(this.awayInjury_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
                this.awayInjury_ = null;
            }

            return this.awayInjuryBuilder_;
        }

        /**
         * Copy-on-write for home stops, using bit 4.
         */
        private void ensureHomeStopIsMutable() {
            if ((this.bitField0_ & 4) != 4) {
                this.homeStop_ = new ArrayList<>(this.homeStop_);
                this.bitField0_ |= 4;
            }

        }

        /**
         * Home-stop accessors use the same plain-list or field-builder split.
         */
        public List<Injury.Player> getHomeStopList() {
            return this.homeStopBuilder_ == null ? Collections.unmodifiableList(this.homeStop_) : this.homeStopBuilder_.getMessageList();
        }

        public int getHomeStopCount() {
            return this.homeStopBuilder_ == null ? this.homeStop_.size() : this.homeStopBuilder_.getCount();
        }

        public Injury.Player getHomeStop(int index) {
            return this.homeStopBuilder_ == null ? this.homeStop_.get(index) : this.homeStopBuilder_.getMessage(index);
        }

        public Injury.Builder setHomeStop(int index, Injury.Player value) {
            if (this.homeStopBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureHomeStopIsMutable();
                this.homeStop_.set(index, value);
                this.onChanged();
            } else {
                this.homeStopBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Injury.Builder setHomeStop(int index, Injury.Player.Builder builderForValue) {
            if (this.homeStopBuilder_ == null) {
                this.ensureHomeStopIsMutable();
                this.homeStop_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.homeStopBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addHomeStop(Injury.Player value) {
            if (this.homeStopBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureHomeStopIsMutable();
                this.homeStop_.add(value);
                this.onChanged();
            } else {
                this.homeStopBuilder_.addMessage(value);
            }

            return this;
        }

        public Injury.Builder addHomeStop(int index, Injury.Player value) {
            if (this.homeStopBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureHomeStopIsMutable();
                this.homeStop_.add(index, value);
                this.onChanged();
            } else {
                this.homeStopBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Injury.Builder addHomeStop(Injury.Player.Builder builderForValue) {
            if (this.homeStopBuilder_ == null) {
                this.ensureHomeStopIsMutable();
                this.homeStop_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.homeStopBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addHomeStop(int index, Injury.Player.Builder builderForValue) {
            if (this.homeStopBuilder_ == null) {
                this.ensureHomeStopIsMutable();
                this.homeStop_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.homeStopBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addAllHomeStop(Iterable<? extends Injury.Player> values) {
            if (this.homeStopBuilder_ == null) {
                this.ensureHomeStopIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.homeStop_);
                this.onChanged();
            } else {
                this.homeStopBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Clears bit 4 with -5.
         */
        public Injury.Builder clearHomeStop() {
            if (this.homeStopBuilder_ == null) {
                this.homeStop_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.onChanged();
            } else {
                this.homeStopBuilder_.clear();
            }

            return this;
        }

        public Injury.Builder removeHomeStop(int index) {
            if (this.homeStopBuilder_ == null) {
                this.ensureHomeStopIsMutable();
                this.homeStop_.remove(index);
                this.onChanged();
            } else {
                this.homeStopBuilder_.remove(index);
            }

            return this;
        }

        public Injury.Player.Builder getHomeStopBuilder(int index) {
            return this.getHomeStopFieldBuilder().getBuilder(index);
        }

        public Injury.PlayerOrBuilder getHomeStopOrBuilder(int index) {
            return this.homeStopBuilder_ == null ? this.homeStop_.get(index) : this.homeStopBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends Injury.PlayerOrBuilder> getHomeStopOrBuilderList() {
            return this.homeStopBuilder_ != null ? this.homeStopBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.homeStop_);
        }

        public Injury.Player.Builder addHomeStopBuilder() {
            return this.getHomeStopFieldBuilder().addBuilder(Injury.Player.getDefaultInstance());
        }

        public Injury.Player.Builder addHomeStopBuilder(int index) {
            return this.getHomeStopFieldBuilder().addBuilder(index, Injury.Player.getDefaultInstance());
        }

        public List<Injury.Player.Builder> getHomeStopBuilderList() {
            return this.getHomeStopFieldBuilder().getBuilderList();
        }

        /**
         * Field-builder hand-over for home stops, with ownership bit 4.
         */
        private RepeatedFieldBuilderV3<Injury.Player, Injury.Player.Builder, Injury.PlayerOrBuilder> getHomeStopFieldBuilder() {
            if (this.homeStopBuilder_ == null) {
                this.homeStopBuilder_ = new RepeatedFieldBuilderV3<>(this.homeStop_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
                this.homeStop_ = null;
            }

            return this.homeStopBuilder_;
        }

        /**
         * Copy-on-write for away stops, using bit 8.
         */
        private void ensureAwayStopIsMutable() {
            if ((this.bitField0_ & 8) != 8) {
                this.awayStop_ = new ArrayList<>(this.awayStop_);
                this.bitField0_ |= 8;
            }

        }

        /**
         * Away-stop accessors use the same split.
         */
        public List<Injury.Player> getAwayStopList() {
            return this.awayStopBuilder_ == null ? Collections.unmodifiableList(this.awayStop_) : this.awayStopBuilder_.getMessageList();
        }

        public int getAwayStopCount() {
            return this.awayStopBuilder_ == null ? this.awayStop_.size() : this.awayStopBuilder_.getCount();
        }

        public Injury.Player getAwayStop(int index) {
            return this.awayStopBuilder_ == null ? this.awayStop_.get(index) : this.awayStopBuilder_.getMessage(index);
        }

        public Injury.Builder setAwayStop(int index, Injury.Player value) {
            if (this.awayStopBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureAwayStopIsMutable();
                this.awayStop_.set(index, value);
                this.onChanged();
            } else {
                this.awayStopBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Injury.Builder setAwayStop(int index, Injury.Player.Builder builderForValue) {
            if (this.awayStopBuilder_ == null) {
                this.ensureAwayStopIsMutable();
                this.awayStop_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.awayStopBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addAwayStop(Injury.Player value) {
            if (this.awayStopBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureAwayStopIsMutable();
                this.awayStop_.add(value);
                this.onChanged();
            } else {
                this.awayStopBuilder_.addMessage(value);
            }

            return this;
        }

        public Injury.Builder addAwayStop(int index, Injury.Player value) {
            if (this.awayStopBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureAwayStopIsMutable();
                this.awayStop_.add(index, value);
                this.onChanged();
            } else {
                this.awayStopBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Injury.Builder addAwayStop(Injury.Player.Builder builderForValue) {
            if (this.awayStopBuilder_ == null) {
                this.ensureAwayStopIsMutable();
                this.awayStop_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.awayStopBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addAwayStop(int index, Injury.Player.Builder builderForValue) {
            if (this.awayStopBuilder_ == null) {
                this.ensureAwayStopIsMutable();
                this.awayStop_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.awayStopBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public Injury.Builder addAllAwayStop(Iterable<? extends Injury.Player> values) {
            if (this.awayStopBuilder_ == null) {
                this.ensureAwayStopIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.awayStop_);
                this.onChanged();
            } else {
                this.awayStopBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Clears bit 8 with -9.
         */
        public Injury.Builder clearAwayStop() {
            if (this.awayStopBuilder_ == null) {
                this.awayStop_ = Collections.emptyList();
                this.bitField0_ &= -9;
                this.onChanged();
            } else {
                this.awayStopBuilder_.clear();
            }

            return this;
        }

        public Injury.Builder removeAwayStop(int index) {
            if (this.awayStopBuilder_ == null) {
                this.ensureAwayStopIsMutable();
                this.awayStop_.remove(index);
                this.onChanged();
            } else {
                this.awayStopBuilder_.remove(index);
            }

            return this;
        }

        public Injury.Player.Builder getAwayStopBuilder(int index) {
            return this.getAwayStopFieldBuilder().getBuilder(index);
        }

        public Injury.PlayerOrBuilder getAwayStopOrBuilder(int index) {
            return this.awayStopBuilder_ == null ? this.awayStop_.get(index) : this.awayStopBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends Injury.PlayerOrBuilder> getAwayStopOrBuilderList() {
            return this.awayStopBuilder_ != null ? this.awayStopBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.awayStop_);
        }

        public Injury.Player.Builder addAwayStopBuilder() {
            return this.getAwayStopFieldBuilder().addBuilder(Injury.Player.getDefaultInstance());
        }

        public Injury.Player.Builder addAwayStopBuilder(int index) {
            return this.getAwayStopFieldBuilder().addBuilder(index, Injury.Player.getDefaultInstance());
        }

        public List<Injury.Player.Builder> getAwayStopBuilderList() {
            return this.getAwayStopFieldBuilder().getBuilderList();
        }

        /**
         * Field-builder hand-over for away stops, with ownership bit 8.
         */
        private RepeatedFieldBuilderV3<Injury.Player, Injury.Player.Builder, Injury.PlayerOrBuilder> getAwayStopFieldBuilder() {
            if (this.awayStopBuilder_ == null) {
                this.awayStopBuilder_ = new RepeatedFieldBuilderV3<>(this.awayStop_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
                this.awayStop_ = null;
            }

            return this.awayStopBuilder_;
        }

        /**
         * Discards the given set, so a built Injury reports no unknown fields.
         */
        public final Injury.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also ignores its argument and returns this builder unchanged.
         */
        public final Injury.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
