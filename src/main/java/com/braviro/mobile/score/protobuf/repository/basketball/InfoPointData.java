/*
 * Holds one basketball league points record as an immutable protocol buffer message with four
 * fields: an optional season submessage (field 1), a repeated list of hash entries (field 2), an
 * optional language submessage (field 3) and an int32 league ID (field 4). Bytes enter through the
 * static parse methods, which all reach PARSER and then the private stream constructor. Messages
 * leave through writeTo, whose exact byte count getSerializedSize computes and caches. Apart from
 * parsing, new instances come from the nested Builder: callers set or merge fields, then
 * buildPartial copies the builder's state into a fresh message. In the Builder, each submessage
 * and the list live either as plain fields or inside lazily created field builders, and creating a
 * field builder sets the plain field to null.
 */
package com.braviro.mobile.score.protobuf.repository.basketball;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UnknownFieldSet;
import com.braviro.mobile.score.protobuf.repository.TeamInfoLanguage;
import com.braviro.mobile.score.protobuf.repository.TeamInfoLanguageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are assigned only in constructors or by Builder.buildPartial on a freshly made object, so
 * a message does not change once handed out and its cached size and hash stay valid.
 */
public final class InfoPointData extends GeneratedMessageV3 implements InfoPointDataOrBuilder {
    /**
     * These are the wire field numbers. A tag is the field number shifted left three bits and ORed
     * with the wire type, so field 3 sent as a length-delimited message (type 2) becomes tag 26 in
     * the parsing switch, and field 4 as a varint (type 0) becomes 32.
     */
    public static final int LANGUAGE_FIELD_NUMBER = 3;
    public static final int LEAGUEID_FIELD_NUMBER = 4;
    public static final int POINTHASH_FIELD_NUMBER = 2;
    public static final int POINTSEASON_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message returned by getDefaultInstance and used as the seed for newBuilder;
     * both submessages are null, so the has-methods report false, and the list is the immutable
     * empty list.
     */
    private static final InfoPointData DEFAULT_INSTANCE = new InfoPointData();
    /**
     * Every parse entry point ends here; parsePartialFrom builds the message through the stream
     * constructor, and on malformed input the thrown exception carries whatever was read so far.
     */
    private static final Parser<InfoPointData> PARSER = new AbstractParser<InfoPointData>() {
        public InfoPointData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new InfoPointData(input, extensionRegistry);
        }
    };
    private int bitField0_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Never null after construction, and getters hand this list out directly with no copy, so it
     * must not be changed once the message exists.
     */
    private List<InfoPointHash> pointHash_;
    private int leagueID_;
    /**
     * Null means the language field is absent; getters substitute the default instance.
     */
    private TeamInfoLanguage language_;
    /**
     * Null means the season field is absent; getters substitute the default instance.
     */
    private InfoPointSeason pointSeason_;

    /**
     * Used only by Builder.buildPartial, which fills every field after this returns.
     */
    private InfoPointData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets proto3 defaults and leaves both submessages null; DEFAULT_INSTANCE and the parsing
     * constructor both start from here.
     */
    private InfoPointData() {
        this.memoizedIsInitialized = -1;
        this.pointHash_ = Collections.emptyList();
        this.leagueID_ = 0;
    }

    /**
     * Reads tags until end of input, where readTag returns 0, or until skipField reports an
     * end-group tag, dispatching each field by its tag value.
     */
    private InfoPointData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Local bit value 2 records that pointHash_ was replaced by a fresh ArrayList during this
        // parse, so the first field-2 entry allocates the list and later ones append to it.
        int mutable_bitField0_ = 0;

        try {
            boolean done = false;

            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // If field 1 appears more than once, the later occurrence is merged into
                        // the earlier one instead of replacing it: a second occurrence that sets
                        // only one subfield keeps the other subfields from the first.
                        InfoPointSeason.Builder subBuilder = null;
                        if (this.pointSeason_ != null) {
                            subBuilder = this.pointSeason_.toBuilder();
                        }

                        this.pointSeason_ = input.readMessage(InfoPointSeason.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.pointSeason_);
                            this.pointSeason_ = subBuilder.buildPartial();
                        }
                        break;
                    case 18:
                        if ((mutable_bitField0_ & 2) != 2) {
                            // The starting list is the immutable empty list, so it must be swapped
                            // for an ArrayList before the first add.
                            this.pointHash_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }

                        this.pointHash_.add(input.readMessage(InfoPointHash.parser(), extensionRegistry));
                        break;
                    case 26:
                        // Same merge-on-repeat handling as field 1, applied to the language
                        // submessage.
                        TeamInfoLanguage.Builder subBuilder1 = null;
                        if (this.language_ != null) {
                            subBuilder1 = this.language_.toBuilder();
                        }

                        this.language_ = input.readMessage(TeamInfoLanguage.parser(), extensionRegistry);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(this.language_);
                            this.language_ = subBuilder1.buildPartial();
                        }
                        break;
                    case 32:
                        // Repeated field-4 values overwrite each other, so the last one read wins.
                        this.leagueID_ = input.readInt32();
                        break;
                    // Unrecognized fields are skipped and not kept; a false return means an
                    // end-group tag closed this message.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as Builder.mergeFrom recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type that still carries
            // the unfinished message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message attached to an
            // exception holds an unmodifiable list.
            if ((mutable_bitField0_ & 2) == 2) {
                this.pointHash_ = Collections.unmodifiableList(this.pointHash_);
            }

            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointData_descriptor;
    }

    public static InfoPointData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InfoPointData> parser() {
        return PARSER;
    }

    @Override
    public Parser<InfoPointData> getParserForType() {
        return PARSER;
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static InfoPointData parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedWithIOException(PARSER, input);
    }

    public static InfoPointData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The parser's parseFrom methods also check initialization, which passes here because
     * isInitialized inspects no field.
     */
    public static InfoPointData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InfoPointData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InfoPointData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InfoPointData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InfoPointData parseFrom(InputStream input) throws IOException {
        return parseWithIOException(PARSER, input);
    }

    public static InfoPointData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InfoPointData parseFrom(CodedInputStream input) throws IOException {
        return parseWithIOException(PARSER, input);
    }

    public static InfoPointData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder without any
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * An empty builder merged with prototype: a zero leagueID or absent submessages in prototype
     * leave the builder's defaults in place.
     */
    public static Builder newBuilder(InfoPointData prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to merge, so it skips the mergeFrom pass.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Used by the library when this message is nested in another builder; the parent receives
     * change notifications from the new builder.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointData_fieldAccessorTable.ensureFieldAccessorsInitialized(InfoPointData.class, Builder.class);
    }

    // Unknown fields are not retained by this message.
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Presence is tracked by nullness alone; a parsed or built message holds null here unless
     * field 1 was read or set.
     */
    public boolean hasPointSeason() {
        return this.pointSeason_ != null;
    }

    public InfoPointSeason getPointSeason() {
        return this.pointSeason_ == null ? InfoPointSeason.getDefaultInstance() : this.pointSeason_;
    }

    public InfoPointSeasonOrBuilder getPointSeasonOrBuilder() {
        return this.getPointSeason();
    }

    /**
     * Returns the internal list itself, which never changes after construction.
     */
    public List<InfoPointHash> getPointHashList() {
        return this.pointHash_;
    }

    public List<? extends InfoPointHashOrBuilder> getPointHashOrBuilderList() {
        return this.pointHash_;
    }

    public int getPointHashCount() {
        return this.pointHash_.size();
    }

    /**
     * The list's get throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    public InfoPointHash getPointHash(int index) {
        return this.pointHash_.get(index);
    }

    public InfoPointHashOrBuilder getPointHashOrBuilder(int index) {
        return this.pointHash_.get(index);
    }

    public boolean hasLanguage() {
        return this.language_ != null;
    }

    public TeamInfoLanguage getLanguage() {
        return this.language_ == null ? TeamInfoLanguage.getDefaultInstance() : this.language_;
    }

    public TeamInfoLanguageOrBuilder getLanguageOrBuilder() {
        return this.getLanguage();
    }

    /**
     * 0 is both the default and the value of an absent field, so callers cannot tell the two
     * apart.
     */
    public int getLeagueID() {
        return this.leagueID_;
    }

    /**
     * No field of this message is required, so the first call records 1 and every call returns
     * true; the cached byte spares later calls the check.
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
     * Writes fields in ascending field-number order; absent submessages and a zero leagueID are
     * left out, and each hash entry becomes its own field-2 record. A message with only leagueID 5
     * serializes to two bytes: tag 32, then 5.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.pointSeason_ != null) {
            output.writeMessage(1, this.getPointSeason());
        }

        int i;
        for (i = 0; i < this.pointHash_.size(); ++i) {
            output.writeMessage(2, this.pointHash_.get(i));
        }

        if (this.language_ != null) {
            output.writeMessage(3, this.getLanguage());
        }

        i = this.leagueID_;
        if (i != 0) {
            output.writeInt32(4, i);
        }

    }

    /**
     * memoizedSize is -1 until first computed and is then reused because the message cannot
     * change. It must mirror writeTo field for field, or length-prefixed output would be
     * misframed. leagueID 300 adds one tag byte and two varint bytes, 3 in all; a negative
     * leagueID is sign-extended to ten varint bytes, 11 in all.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.pointSeason_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getPointSeason());
            }

            int i;
            for (i = 0; i < this.pointHash_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.pointHash_.get(i));
            }

            if (this.language_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getLanguage());
            }

            i = this.leagueID_;
            if (i != 0) {
                size += CodedOutputStream.computeInt32Size(4, i);
            }

            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Presence is compared first, so a message with an explicitly set default season differs from
     * one with no season, even though their getters return equal values. Hash lists must match
     * element by element in the same order.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof InfoPointData)) {
            // Objects of other types fall to the parent's descriptor-based comparison.
            return super.equals(obj);
        } else {
            InfoPointData other = (InfoPointData) obj;
            boolean result = true;
            result = result && this.hasPointSeason() == other.hasPointSeason();
            if (this.hasPointSeason()) {
                result = result && this.getPointSeason().equals(other.getPointSeason());
            }

            result = result && this.getPointHashList().equals(other.getPointHashList());
            result = result && this.hasLanguage() == other.hasLanguage();
            if (this.hasLanguage()) {
                result = result && this.getLanguage().equals(other.getLanguage());
            }

            result = result && this.getLeagueID() == other.getLeagueID();
            return result;
        }
    }

    /**
     * Mixes each present field's number (times 37) and value (times 53) into a hash seeded from
     * the descriptor. A memoizedHashCode of 0 means not cached, so a hash that happens to be 0 is
     * recomputed on every call. Absent submessages and an empty list add nothing, while leagueID
     * is mixed in even when 0.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = hash * 19 + getDescriptorForType().hashCode();
            if (this.hasPointSeason()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getPointSeason().hashCode();
            }

            if (this.getPointHashCount() > 0) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getPointHashList().hashCode();
            }

            if (this.hasLanguage()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getLanguage().hashCode();
            }

            hash = hash * 37 + 4;
            hash = hash * 53 + this.getLeagueID();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public InfoPointData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Mutable companion that collects field values for buildPartial. Each submessage and the list
     * start as plain fields and switch to field builders the first time a nested builder is asked
     * for; from then on every accessor for that field goes through its field builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InfoPointDataOrBuilder {
        /**
         * Bit value 2 set means pointHash_ is an ArrayList this builder owns and may change in
         * place; clear means the list may be shared with a message or be the immutable empty list,
         * so it must be copied before any write.
         */
        private int bitField0_;
        private InfoPointSeason pointSeason_;
        private SingleFieldBuilderV3<InfoPointSeason, InfoPointSeason.Builder, InfoPointSeasonOrBuilder> pointSeasonBuilder_;
        private List<InfoPointHash> pointHash_;
        private RepeatedFieldBuilderV3<InfoPointHash, InfoPointHash.Builder, InfoPointHashOrBuilder> pointHashBuilder_;
        private TeamInfoLanguage language_;
        private SingleFieldBuilderV3<TeamInfoLanguage, TeamInfoLanguage.Builder, TeamInfoLanguageOrBuilder> languageBuilder_;
        private int leagueID_;

        private Builder() {
            this.pointSeason_ = null;
            this.pointHash_ = Collections.emptyList();
            this.language_ = null;
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.pointSeason_ = null;
            this.pointHash_ = Collections.emptyList();
            this.language_ = null;
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointData_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointData_fieldAccessorTable.ensureFieldAccessorsInitialized(InfoPointData.class, Builder.class);
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is on, the list switches to its field
         * builder at once; the submessages stay plain until a nested builder is requested.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                this.getPointHashFieldBuilder();
            }

        }

        /**
         * -3 has every bit set except value 2, so the ownership flag is dropped along with the
         * list. Submessage field builders are thrown away rather than cleared, so later nested
         * builders start fresh.
         */
        public Builder clear() {
            super.clear();
            if (this.pointSeasonBuilder_ == null) {
                this.pointSeason_ = null;
            } else {
                this.pointSeason_ = null;
                this.pointSeasonBuilder_ = null;
            }

            if (this.pointHashBuilder_ == null) {
                this.pointHash_ = Collections.emptyList();
                this.bitField0_ &= -3;
            } else {
                this.pointHashBuilder_.clear();
            }

            if (this.languageBuilder_ == null) {
                this.language_ = null;
            } else {
                this.language_ = null;
                this.languageBuilder_ = null;
            }

            this.leagueID_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return BbLeaguePointInfoOuterClass.internal_static_repository_basketball_InfoPointData_descriptor;
        }

        public InfoPointData getDefaultInstanceForType() {
            return InfoPointData.getDefaultInstance();
        }

        /**
         * Because the message's isInitialized checks no field, this returns exactly what
         * buildPartial returns.
         */
        public InfoPointData build() {
            InfoPointData result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies the builder's state into a new message and leaves the builder usable for further
         * edits.
         */
        public InfoPointData buildPartial() {
            InfoPointData result = new InfoPointData(this);
            if (this.pointSeasonBuilder_ == null) {
                result.pointSeason_ = this.pointSeason_;
            } else {
                result.pointSeason_ = this.pointSeasonBuilder_.build();
            }

            if (this.pointHashBuilder_ == null) {
                // Freezes the owned list, hands it to the message, then drops the ownership bit so
                // the next builder edit copies it instead of changing what the message now holds.
                // Two builds with no edit between them therefore share one list.
                if ((this.bitField0_ & 2) == 2) {
                    this.pointHash_ = Collections.unmodifiableList(this.pointHash_);
                    this.bitField0_ &= -3;
                }

                result.pointHash_ = this.pointHash_;
            } else {
                result.pointHash_ = this.pointHashBuilder_.build();
            }

            if (this.languageBuilder_ == null) {
                result.language_ = this.language_;
            } else {
                result.language_ = this.languageBuilder_.build();
            }

            result.leagueID_ = this.leagueID_;
            // Messages do not keep presence bits, so the copy's bit field is reset to 0.
            result.bitField0_ = 0;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Messages of other types go through the parent's reflective merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof InfoPointData) {
                return this.mergeFrom((InfoPointData) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Follows protobuf merge rules: present submessages merge recursively, hash entries are
         * appended after existing ones, and leagueID is copied only when non-zero. A builder
         * holding leagueID 7 keeps 7 when merged with a message whose leagueID is 0, and becomes 9
         * when merged with one holding 9.
         */
        public Builder mergeFrom(InfoPointData other) {
            if (other == InfoPointData.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasPointSeason()) {
                    this.mergePointSeason(other.getPointSeason());
                }

                if (this.pointHashBuilder_ == null) {
                    if (!other.pointHash_.isEmpty()) {
                        // With no entries of its own, the builder adopts the other message's list
                        // without copying and marks it not owned, so a later edit copies it first.
                        if (this.pointHash_.isEmpty()) {
                            this.pointHash_ = other.pointHash_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensurePointHashIsMutable();
                            this.pointHash_.addAll(other.pointHash_);
                        }

                        this.onChanged();
                    }
                } else if (!other.pointHash_.isEmpty()) {
                    // An empty field builder is disposed and the other list adopted as above; a
                    // new field builder is made straight away only when alwaysUseFieldBuilders is
                    // on.
                    if (this.pointHashBuilder_.isEmpty()) {
                        this.pointHashBuilder_.dispose();
                        this.pointHashBuilder_ = null;
                        this.pointHash_ = other.pointHash_;
                        this.bitField0_ &= -3;
                        this.pointHashBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getPointHashFieldBuilder() : null;
                    } else {
                        this.pointHashBuilder_.addAllMessages(other.pointHash_);
                    }
                }

                if (other.hasLanguage()) {
                    this.mergeLanguage(other.getLanguage());
                }

                if (other.getLeagueID() != 0) {
                    this.setLeagueID(other.getLeagueID());
                }

                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and merges it in one step. On a parse error, the fields
         * read before the failure are still merged before the error propagates, with a wrapped
         * IOException unwrapped to its cause.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            InfoPointData parsedMessage = null;

            try {
                parsedMessage = (InfoPointData) InfoPointData.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InfoPointData) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Copy-on-write: the first edit after adopting a shared or empty list copies it into a
         * fresh ArrayList and sets the ownership bit, and later edits reuse that copy.
         */
        private void ensurePointHashIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
                this.pointHash_ = new ArrayList<>(this.pointHash_);
                this.bitField0_ |= 2;
            }

        }

        /**
         * Counts as present once a field builder exists, even if nothing was set on it.
         */
        public boolean hasPointSeason() {
            return this.pointSeasonBuilder_ != null || this.pointSeason_ != null;
        }

        public InfoPointSeason getPointSeason() {
            if (this.pointSeasonBuilder_ == null) {
                return this.pointSeason_ == null ? InfoPointSeason.getDefaultInstance() : this.pointSeason_;
            } else {
                return this.pointSeasonBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected here only on the plain path; on the field-builder path the value goes
         * straight to the field builder's setMessage.
         */
        public Builder setPointSeason(InfoPointSeason value) {
            if (this.pointSeasonBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.pointSeason_ = value;
                this.onChanged();
            } else {
                this.pointSeasonBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The given builder is built at once, so later changes to it do not reach this builder.
         */
        public Builder setPointSeason(InfoPointSeason.Builder builderForValue) {
            if (this.pointSeasonBuilder_ == null) {
                this.pointSeason_ = builderForValue.build();
                this.onChanged();
            } else {
                this.pointSeasonBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With a season already present, value's set fields overwrite the current ones through a
         * temporary builder; with none, value is adopted as it is.
         */
        public Builder mergePointSeason(InfoPointSeason value) {
            if (this.pointSeasonBuilder_ == null) {
                if (this.pointSeason_ != null) {
                    this.pointSeason_ = InfoPointSeason.newBuilder(this.pointSeason_).mergeFrom(value).buildPartial();
                } else {
                    this.pointSeason_ = value;
                }

                this.onChanged();
            } else {
                this.pointSeasonBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Nulls both references, since hasPointSeason tests both of them.
         */
        public Builder clearPointSeason() {
            if (this.pointSeasonBuilder_ == null) {
                this.pointSeason_ = null;
                this.onChanged();
            } else {
                this.pointSeason_ = null;
                this.pointSeasonBuilder_ = null;
            }

            return this;
        }

        /**
         * Forces the switch to a field builder; from then on hasPointSeason is true and edits to
         * the returned builder appear in the next build.
         */
        public InfoPointSeason.Builder getPointSeasonBuilder() {
            this.onChanged();
            return this.getPointSeasonFieldBuilder().getBuilder();
        }

        public InfoPointSeasonOrBuilder getPointSeasonOrBuilder() {
            if (this.pointSeasonBuilder_ != null) {
                return this.pointSeasonBuilder_.getMessageOrBuilder();
            } else {
                return this.pointSeason_ == null ? InfoPointSeason.getDefaultInstance() : this.pointSeason_;
            }
        }

        /**
         * Seeds the field builder with the current value, or the default instance when absent, and
         * nulls the plain field so the two cannot disagree. getParentForChildren lets nested edits
         * mark this builder changed.
         */
        private SingleFieldBuilderV3<InfoPointSeason, InfoPointSeason.Builder, InfoPointSeasonOrBuilder> getPointSeasonFieldBuilder() {
            if (this.pointSeasonBuilder_ == null) {
                this.pointSeasonBuilder_ = new SingleFieldBuilderV3<>(this.getPointSeason(), this.getParentForChildren(), this.isClean());
                this.pointSeason_ = null;
            }

            return this.pointSeasonBuilder_;
        }

        /**
         * The plain path wraps the list so callers cannot change builder state through the
         * returned view.
         */
        public List<InfoPointHash> getPointHashList() {
            return this.pointHashBuilder_ == null ? Collections.unmodifiableList(this.pointHash_) : this.pointHashBuilder_.getMessageList();
        }

        public int getPointHashCount() {
            return this.pointHashBuilder_ == null ? this.pointHash_.size() : this.pointHashBuilder_.getCount();
        }

        public InfoPointHash getPointHash(int index) {
            return this.pointHashBuilder_ == null ? this.pointHash_.get(index) : this.pointHashBuilder_.getMessage(index);
        }

        /**
         * After the copy-on-write step the list is an ArrayList, whose set throws
         * IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public Builder setPointHash(int index, InfoPointHash value) {
            if (this.pointHashBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensurePointHashIsMutable();
                this.pointHash_.set(index, value);
                this.onChanged();
            } else {
                this.pointHashBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Builder setPointHash(int index, InfoPointHash.Builder builderForValue) {
            if (this.pointHashBuilder_ == null) {
                this.ensurePointHashIsMutable();
                this.pointHash_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.pointHashBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addPointHash(InfoPointHash value) {
            if (this.pointHashBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensurePointHashIsMutable();
                this.pointHash_.add(value);
                this.onChanged();
            } else {
                this.pointHashBuilder_.addMessage(value);
            }

            return this;
        }

        /**
         * index may range from 0 to count inclusive, where count appends at the end.
         */
        public Builder addPointHash(int index, InfoPointHash value) {
            if (this.pointHashBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensurePointHashIsMutable();
                this.pointHash_.add(index, value);
                this.onChanged();
            } else {
                this.pointHashBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addPointHash(InfoPointHash.Builder builderForValue) {
            if (this.pointHashBuilder_ == null) {
                this.ensurePointHashIsMutable();
                this.pointHash_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.pointHashBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addPointHash(int index, InfoPointHash.Builder builderForValue) {
            if (this.pointHashBuilder_ == null) {
                this.ensurePointHashIsMutable();
                this.pointHash_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.pointHashBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends values in iteration order after the existing entries.
         */
        public Builder addAllPointHash(Iterable<? extends InfoPointHash> values) {
            if (this.pointHashBuilder_ == null) {
                this.ensurePointHashIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.pointHash_);
                this.onChanged();
            } else {
                this.pointHashBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Restores the shared empty list and drops ownership, so the next add allocates a fresh
         * ArrayList.
         */
        public Builder clearPointHash() {
            if (this.pointHashBuilder_ == null) {
                this.pointHash_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.onChanged();
            } else {
                this.pointHashBuilder_.clear();
            }

            return this;
        }

        /**
         * Later entries shift down by one; an index outside 0 to count minus 1 throws
         * IndexOutOfBoundsException.
         */
        public Builder removePointHash(int index) {
            if (this.pointHashBuilder_ == null) {
                this.ensurePointHashIsMutable();
                this.pointHash_.remove(index);
                this.onChanged();
            } else {
                this.pointHashBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Switches the list to its field builder; the returned builder edits the entry at index in
         * place.
         */
        public InfoPointHash.Builder getPointHashBuilder(int index) {
            return this.getPointHashFieldBuilder().getBuilder(index);
        }

        public InfoPointHashOrBuilder getPointHashOrBuilder(int index) {
            return this.pointHashBuilder_ == null ? this.pointHash_.get(index) : this.pointHashBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends InfoPointHashOrBuilder> getPointHashOrBuilderList() {
            return this.pointHashBuilder_ != null ? this.pointHashBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.pointHash_);
        }

        /**
         * Appends a new entry seeded with the default instance and returns its builder, so the
         * entry exists even if the caller sets nothing on it.
         */
        public InfoPointHash.Builder addPointHashBuilder() {
            return this.getPointHashFieldBuilder().addBuilder(InfoPointHash.getDefaultInstance());
        }

        public InfoPointHash.Builder addPointHashBuilder(int index) {
            return this.getPointHashFieldBuilder().addBuilder(index, InfoPointHash.getDefaultInstance());
        }

        public List<InfoPointHash.Builder> getPointHashBuilderList() {
            return this.getPointHashFieldBuilder().getBuilderList();
        }

        /**
         * Passes whether the current list is owned, so the field builder knows whether it may
         * change that list or must copy it first; pointHash_ is then nulled so only the field
         * builder holds the entries.
         */
        private RepeatedFieldBuilderV3<InfoPointHash, InfoPointHash.Builder, InfoPointHashOrBuilder> getPointHashFieldBuilder() {
            if (this.pointHashBuilder_ == null) {
                this.pointHashBuilder_ = new RepeatedFieldBuilderV3<>(this.pointHash_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
                this.pointHash_ = null;
            }

            return this.pointHashBuilder_;
        }

        /**
         * Same presence rule as the season: a field builder alone makes the field present.
         */
        public boolean hasLanguage() {
            return this.languageBuilder_ != null || this.language_ != null;
        }

        public TeamInfoLanguage getLanguage() {
            if (this.languageBuilder_ == null) {
                return this.language_ == null ? TeamInfoLanguage.getDefaultInstance() : this.language_;
            } else {
                return this.languageBuilder_.getMessage();
            }
        }

        public Builder setLanguage(TeamInfoLanguage value) {
            if (this.languageBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.language_ = value;
                this.onChanged();
            } else {
                this.languageBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setLanguage(TeamInfoLanguage.Builder builderForValue) {
            if (this.languageBuilder_ == null) {
                this.language_ = builderForValue.build();
                this.onChanged();
            } else {
                this.languageBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With a language already present, value's set fields overwrite the current ones through a
         * temporary builder; with none, value is adopted as it is.
         */
        public Builder mergeLanguage(TeamInfoLanguage value) {
            if (this.languageBuilder_ == null) {
                if (this.language_ != null) {
                    this.language_ = TeamInfoLanguage.newBuilder(this.language_).mergeFrom(value).buildPartial();
                } else {
                    this.language_ = value;
                }

                this.onChanged();
            } else {
                this.languageBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearLanguage() {
            if (this.languageBuilder_ == null) {
                this.language_ = null;
                this.onChanged();
            } else {
                this.language_ = null;
                this.languageBuilder_ = null;
            }

            return this;
        }

        /**
         * Forces the switch to a field builder; from then on hasLanguage is true and edits to the
         * returned builder appear in the next build.
         */
        public TeamInfoLanguage.Builder getLanguageBuilder() {
            this.onChanged();
            return this.getLanguageFieldBuilder().getBuilder();
        }

        public TeamInfoLanguageOrBuilder getLanguageOrBuilder() {
            if (this.languageBuilder_ != null) {
                return this.languageBuilder_.getMessageOrBuilder();
            } else {
                return this.language_ == null ? TeamInfoLanguage.getDefaultInstance() : this.language_;
            }
        }

        /**
         * Seeds the field builder with the current language or the default instance, then nulls
         * the plain field so only the field builder holds the value.
         */
        private SingleFieldBuilderV3<TeamInfoLanguage, TeamInfoLanguage.Builder, TeamInfoLanguageOrBuilder> getLanguageFieldBuilder() {
            if (this.languageBuilder_ == null) {
                this.languageBuilder_ = new SingleFieldBuilderV3<>(this.getLanguage(), this.getParentForChildren(), this.isClean());
                this.language_ = null;
            }

            return this.languageBuilder_;
        }

        public int getLeagueID() {
            return this.leagueID_;
        }

        /**
         * Any int is accepted; 0 is dropped on write and ignored as a merge source, so it reads
         * back as absent.
         */
        public Builder setLeagueID(int value) {
            this.leagueID_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearLeagueID() {
            this.leagueID_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Returns this builder without storing the given set.
         */
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
