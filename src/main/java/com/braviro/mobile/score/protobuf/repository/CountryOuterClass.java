package com.braviro.mobile.score.protobuf.repository;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CountryOuterClass {
    private static final Descriptors.Descriptor internal_static_repository_Country_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_repository_Country_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0018repository/Country.proto\u0012\nrepository\u001a\u0017repository/League.proto\"H\n\u0007Country\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012#\n\u0007leagues\u0018\u0003 \u0003(\u000b2\u0012.repository.LeagueB.\n,com.huaying.mobile.score.protobuf.repositoryb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{LeagueOuterClass.getDescriptor()}, assigner);
        internal_static_repository_Country_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_repository_Country_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_repository_Country_descriptor, new String[]{"Id", "Name", "Leagues"});
        LeagueOuterClass.getDescriptor();
    }

    private CountryOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface CountryOrBuilder extends MessageOrBuilder {
        int getId();

        String getName();

        ByteString getNameBytes();

        List<LeagueOuterClass.League> getLeaguesList();

        LeagueOuterClass.League getLeagues(int i);

        int getLeaguesCount();

        List<? extends LeagueOuterClass.LeagueOrBuilder> getLeaguesOrBuilderList();

        LeagueOuterClass.LeagueOrBuilder getLeaguesOrBuilder(int i);
    }

    public static final class Country extends GeneratedMessageV3 implements CountryOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int LEAGUES_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final Country DEFAULT_INSTANCE = new Country();
        private static final Parser<Country> PARSER = new AbstractParser<Country>() {

            @Override
            public Country parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Country(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int id_;
        private volatile Object name_;
        private List<LeagueOuterClass.League> leagues_;
        private byte memoizedIsInitialized = -1;

        private Country(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Country() {
            this.id_ = 0;
            this.name_ = "";
            this.leagues_ = Collections.emptyList();
        }

        private Country(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 8) {
                            if (tag == 18) {
                                this.name_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 26) {
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.leagues_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }

                                this.leagues_.add(input.readMessage(LeagueOuterClass.League.parser(), extensionRegistry));
                                continue;
                            } else {
                                if (input.skipField(tag)) {
                                    continue;
                                }
                                done = true;
                                continue;
                            }
                        }

                        this.id_ = input.readInt32();
                        continue;
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 4) == 4) {
                    this.leagues_ = Collections.unmodifiableList(this.leagues_);
                }

                makeExtensionsImmutable();
            }
        }

        public static Country getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CountryOuterClass.internal_static_repository_Country_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Country prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Country parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Country parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Country parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Country parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Country parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Country parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Country parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Country parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Country parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Country parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Country> parser() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CountryOuterClass.internal_static_repository_Country_fieldAccessorTable.ensureFieldAccessorsInitialized(Country.class, Builder.class);
        }

        public int getId() {
            return this.id_;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;

                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public List<LeagueOuterClass.League> getLeaguesList() {
            return this.leagues_;
        }

        public List<? extends LeagueOuterClass.LeagueOrBuilder> getLeaguesOrBuilderList() {
            return this.leagues_;
        }

        public int getLeaguesCount() {
            return this.leagues_.size();
        }

        public LeagueOuterClass.League getLeagues(int index) {
            return this.leagues_.get(index);
        }

        public LeagueOuterClass.LeagueOrBuilder getLeaguesOrBuilder(int index) {
            return this.leagues_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.id_ != 0) {
                output.writeInt32(1, this.id_);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }
            for (int i = 0; i < this.leagues_.size(); i++) {
                output.writeMessage(3, this.leagues_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.id_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.id_);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.name_);
            }
            for (int i = 0; i < this.leagues_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.leagues_.get(i));
            }
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Country)) {
                return super.equals(obj);
            }
            Country other = (Country) obj;
            boolean result = true;
            result = (result && (getId() == other.getId()));
            result = (result && getName().equals(other.getName()));
            result = (result && getLeaguesList().equals(other.getLeaguesList()));
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + ID_FIELD_NUMBER;
            hash = 53 * hash + getId();
            hash = 37 * hash + NAME_FIELD_NUMBER;
            hash = 53 * hash + getName().hashCode();
            if (getLeaguesCount() > 0) {
                hash = 37 * hash + LEAGUES_FIELD_NUMBER;
                hash = 53 * hash + getLeaguesList().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Country getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Country> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CountryOuterClass.CountryOrBuilder {
            private int bitField0_;

            private int id_;

            private Object name_ = "";

            private List<LeagueOuterClass.League> leagues_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<LeagueOuterClass.League, LeagueOuterClass.League.Builder, LeagueOuterClass.LeagueOrBuilder> leaguesBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CountryOuterClass.internal_static_repository_Country_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CountryOuterClass.internal_static_repository_Country_fieldAccessorTable.ensureFieldAccessorsInitialized(Country.class, CountryOuterClass.Country.Builder.class);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CountryOuterClass.internal_static_repository_Country_descriptor;
            }

            public Country getDefaultInstanceForType() {
                return Country.getDefaultInstance();
            }

            @Override
            public Country build() {
                Country result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Country buildPartial() {
                Country result = new Country(this);
                result.id_ = this.id_;
                result.name_ = this.name_;
                if (this.leaguesBuilder_ == null) {
                    if ((this.bitField0_ & 0x4) == 4) {
                        this.leagues_ = Collections.unmodifiableList(this.leagues_);
                        this.bitField0_ &= 0xFFFFFFFB;
                    }
                    result.leagues_ = this.leagues_;
                } else {
                    result.leagues_ = this.leaguesBuilder_.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            private void ensureLeaguesIsMutable() {
                if ((this.bitField0_ & 0x4) != 4) {
                    this.leagues_ = new ArrayList<>(this.leagues_);
                    this.bitField0_ = 4;
                }
            }

            public List<LeagueOuterClass.League> getLeaguesList() {
                if (this.leaguesBuilder_ == null) {
                    return Collections.unmodifiableList(this.leagues_);
                }
                return this.leaguesBuilder_.getMessageList();
            }

            public int getId() {
                return this.id_;
            }

            public Builder setId(int value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setName(String value) {
                if (value == null)
                    throw new NullPointerException();
                this.name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.name_ = CountryOuterClass.Country.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }

            public int getLeaguesCount() {
                if (this.leaguesBuilder_ == null) {
                    return this.leagues_.size();
                }
                return this.leaguesBuilder_.getCount();
            }

            public LeagueOuterClass.League getLeagues(int index) {
                if (this.leaguesBuilder_ == null) {
                    return this.leagues_.get(index);
                }
                return this.leaguesBuilder_.getMessage(index);
            }

            public Builder setLeagues(int index, LeagueOuterClass.League value) {
                if (this.leaguesBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureLeaguesIsMutable();
                    this.leagues_.set(index, value);
                    onChanged();
                } else {
                    this.leaguesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setLeagues(int index, LeagueOuterClass.League.Builder builderForValue) {
                if (this.leaguesBuilder_ == null) {
                    ensureLeaguesIsMutable();
                    this.leagues_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.leaguesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addLeagues(LeagueOuterClass.League value) {
                if (this.leaguesBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureLeaguesIsMutable();
                    this.leagues_.add(value);
                    onChanged();
                } else {
                    this.leaguesBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addLeagues(int index, LeagueOuterClass.League value) {
                if (this.leaguesBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    ensureLeaguesIsMutable();
                    this.leagues_.add(index, value);
                    onChanged();
                } else {
                    this.leaguesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addLeagues(LeagueOuterClass.League.Builder builderForValue) {
                if (this.leaguesBuilder_ == null) {
                    ensureLeaguesIsMutable();
                    this.leagues_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.leaguesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addLeagues(int index, LeagueOuterClass.League.Builder builderForValue) {
                if (this.leaguesBuilder_ == null) {
                    ensureLeaguesIsMutable();
                    this.leagues_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.leaguesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllLeagues(Iterable<? extends LeagueOuterClass.League> values) {
                if (this.leaguesBuilder_ == null) {
                    ensureLeaguesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.leagues_);
                    onChanged();
                } else {
                    this.leaguesBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearLeagues() {
                if (this.leaguesBuilder_ == null) {
                    this.leagues_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFB;
                    onChanged();
                } else {
                    this.leaguesBuilder_.clear();
                }
                return this;
            }

            public Builder removeLeagues(int index) {
                if (this.leaguesBuilder_ == null) {
                    ensureLeaguesIsMutable();
                    this.leagues_.remove(index);
                    onChanged();
                } else {
                    this.leaguesBuilder_.remove(index);
                }
                return this;
            }

            public LeagueOuterClass.League.Builder getLeaguesBuilder(int index) {
                return (LeagueOuterClass.League.Builder) getLeaguesFieldBuilder().getBuilder(index);
            }

            public LeagueOuterClass.LeagueOrBuilder getLeaguesOrBuilder(int index) {
                if (this.leaguesBuilder_ == null)
                    return this.leagues_.get(index);
                return this.leaguesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends LeagueOuterClass.LeagueOrBuilder> getLeaguesOrBuilderList() {
                if (this.leaguesBuilder_ != null)
                    return this.leaguesBuilder_.getMessageOrBuilderList();
                return Collections.unmodifiableList(this.leagues_);
            }

            public LeagueOuterClass.League.Builder addLeaguesBuilder() {
                return getLeaguesFieldBuilder().addBuilder(LeagueOuterClass.League.getDefaultInstance());
            }

            public LeagueOuterClass.League.Builder addLeaguesBuilder(int index) {
                return getLeaguesFieldBuilder().addBuilder(index, LeagueOuterClass.League.getDefaultInstance());
            }

            public List<LeagueOuterClass.League.Builder> getLeaguesBuilderList() {
                return getLeaguesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<LeagueOuterClass.League, LeagueOuterClass.League.Builder, LeagueOuterClass.LeagueOrBuilder> getLeaguesFieldBuilder() {
                if (this.leaguesBuilder_ == null) {
                    this.leaguesBuilder_ = new RepeatedFieldBuilderV3<>(this.leagues_, (this.bitField0_ & 0x4) == 4, getParentForChildren(), isClean());

                    this.leagues_ = null;
                }
                return this.leaguesBuilder_;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getLeaguesFieldBuilder();
                }
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.name_ = "";
                if (this.leaguesBuilder_ == null) {
                    this.leagues_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFB;
                } else {
                    this.leaguesBuilder_.clear();
                }
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CountryOuterClass.Country parsedMessage = null;
                try {
                    parsedMessage = (CountryOuterClass.Country) CountryOuterClass.Country.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CountryOuterClass.Country) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CountryOuterClass.Country) {
                    return mergeFrom((CountryOuterClass.Country) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CountryOuterClass.Country other) {
                if (other == CountryOuterClass.Country.getDefaultInstance())
                    return this;
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    onChanged();
                }
                if (this.leaguesBuilder_ == null) {
                    if (!other.leagues_.isEmpty()) {
                        if (this.leagues_.isEmpty()) {
                            this.leagues_ = other.leagues_;
                            this.bitField0_ &= 0xFFFFFFFB;
                        } else {
                            ensureLeaguesIsMutable();
                            this.leagues_.addAll(other.leagues_);
                        }
                        onChanged();
                    }
                } else if (!other.leagues_.isEmpty()) {
                    if (this.leaguesBuilder_.isEmpty()) {
                        this.leaguesBuilder_.dispose();
                        this.leaguesBuilder_ = null;
                        this.leagues_ = other.leagues_;
                        this.bitField0_ &= 0xFFFFFFFB;
                        this.leaguesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getLeaguesFieldBuilder() : null;
                    } else {
                        this.leaguesBuilder_.addAllMessages(other.leagues_);
                    }
                }
                onChanged();
                return this;
            }
        }
    }
}
