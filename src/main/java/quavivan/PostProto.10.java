package quavivan;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PostProto {
    private static final Descriptors.Descriptor postDescriptor;
    private static final Descriptors.Descriptor noteDescriptor;
    private static final Descriptors.Descriptor noteDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessors;

    public interface PostProtoOrBuilder extends MessageOrBuilder {
        boolean hasBody();

        boolean hasHeader();

        Post.Status getStatus();

        Post.Payload getDetail();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.Author getAuthor();

        Post.Author getMetaOrBuilder();

        Post.Payload getPayload();

        int getCount();
    }

    public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder{
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int AUTHOR_FIELD_NUMBER = 5;
        public static final int BODY_FIELD_NUMBER = 4;
        public static final int CREATE_TIME_FIELD_NUMBER = 6;
        private static final Post DEFAULT_INSTANCE = new Post();

        public interface RewardOrBuilder extends MessageOrBuilder {
            ByteString getNameBytes();

            int getCoins();

            int getAmount();

            String getName();
        }

        public interface TopicOrBuilder extends MessageOrBuilder {
            boolean hasAttachment();

            Topic.Type getType();

            ByteString getContentBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasSummary();

            Topic.AttachmentOrBuilder getAttachmentOrBuilder();

            String getContent();

            Topic.Attachment getAttachment();

            Topic.Summary getSummary();
        }

        public static final class Note2 extends GeneratedMessageV3 implements Note2OrBuilder {
            public static final int ID_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            public static final int NOTE_TEXT_FIELD_NUMBER = 2;
            private static final Note2 DEFAULT_INSTANCE = new Note2();
            /**
             * Builds the message directly from the stream. Parse errors carry the partly read
             * message.
             */
            private static final Parser<Note2> PARSER = new AbstractParser<Note2>() {
                @Override
                public Note2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Note2(input, extensionRegistry);
                }
            };
            /**
             * -1 means not yet checked, 0 means invalid and 1 means valid. Only the value 1 is
             * ever stored, so isInitialized always returns true and build never throws.
             */
            private byte memoizedIsInitialized = -1;
            private long noteId;
            /**
             * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and
             * caches its form here, so after a call to getNoteTextBytes the field holds a
             * ByteString. The volatile write makes the cached form visible to other threads.
             */
            private volatile Object noteText;

            public static Note2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Note2 parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Note2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (Note2)PARSER.parseFrom(data);
            }

            public static Note2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.noteDescriptor2;
            }

            public static Note2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return (Note2)PARSER.parseFrom(data, extensionRegistry);
            }

            public static NoteBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Note2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Note2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Note2 parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Parser<Note2> parser() {
                return PARSER;
            }

            public static Note2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return (Note2)PARSER.parseFrom(data, extensionRegistry);
            }

            public static Note2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Note2)PARSER.parseFrom(data);
            }

            public static NoteBuilder newBuilder(Note2 prototype) {
                // Starts from an empty builder and merges in the prototype's non-default fields.
                return DEFAULT_INSTANCE.toBuilder().mergeNote(prototype);
            }

            public static Note2 parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            @Override
            public NoteBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public boolean equals(final Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Note2)) {
                    return super.equals(obj);
                }
                Note2 other = (Note2) obj;
                // Two notes are equal only when both the ids and the texts match. Other message
                // types fall through to the superclass comparison.
                return (getNoteId() == other.getNoteId() ? 1 : 0) == 0 || !getText().equals(other.getText()) ? false : z;
            }

            @Override
            public Parser<Note2> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // -1 marks the size as not yet computed. Caching is valid because the fields never
                // change after construction.
                int memoizedSize = this.memoizedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                long noteId = this.noteId;
                // Fields equal to their default (0, or empty text) are not written, so the default
                // instance has size 0. For example, noteId 1 costs 2 bytes (1 tag byte, 1 varint
                // byte), while any negative id costs 11 bytes because int64 varints take 10 bytes
                // when negative.
                if (noteId != 0) {
                    size = 0 + CodedOutputStream.computeInt64Size(1, noteId);
                }
                // Calling getNoteTextBytes here leaves the field as a ByteString, so writeTo can
                // emit it without encoding the text again.
                if (!getNoteTextBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, noteText);
                }
                this.memoizedSize = size;
                return size;
            }

            @Override
            public String getText() {
                Object noteText = this.noteText;
                if (noteText instanceof String) {
                    return (String) noteText;
                }
                ByteString byteString = (ByteString)noteText;
                String stringUtf8 = byteString.toStringUtf8();
                this.noteText = stringUtf8;
                return stringUtf8;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                // This type keeps no unknown fields. Parsing drops them, and the builder ignores
                // any that are set or merged.
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public Note2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Mixes the descriptor, each field number and each field value with fixed
                // multipliers. A stored 0 means not yet computed, so a hash that works out to 0 is
                // recomputed on every call.
                return this.memoizedHashCode = (((((779 + getDescriptorForType().hashCode()) * 37 + 1) * 53
                        + Internal.hashLong(getNoteId())) * 37 + 2) * 53 + getText().hashCode()) * 29
                        + unknownFields.hashCode();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds reflective field access to Note2 and NoteBuilder on first use.
                return PostProto.itemFieldAccessors.ensureFieldAccessorsInitialized(Note2.class, NoteBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return true;
                }
                if (memoizedIsInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected NoteBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new NoteBuilder(parent);
            }

            @Override
            public long getNoteId() {
                return noteId;
            }

            @Override
            public ByteString getNoteTextBytes() {
                Object noteText = this.noteText;
                if (noteText instanceof String) {
                    ByteString string = ByteString.copyFromUtf8((String) noteText);
                    this.noteText = string;
                    return string;
                }
                return (ByteString)noteText;
            }

            @Override
            public NoteBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a fresh builder without a
                // merge.
                return this == DEFAULT_INSTANCE ? new NoteBuilder() : new NoteBuilder().mergeNote(this);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // The skip rules must stay identical to getSerializedSize, or the written length
                // will not match the computed size.
                long noteId = this.noteId;
                if (noteId != 0) {
                    output.writeInt64(1, noteId);
                }
                if (!getNoteTextBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, noteText);
                }
            }

            /**
             * Field values are copied in afterwards by buildPartial.
             */
            private Note2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Sets the default values used by DEFAULT_INSTANCE and as the starting point for
             * parsing.
             */
            private Note2() {
                noteId = (long)0;
                noteText = "";
            }

            private Note2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                int done = 0;
                // Reads tagged fields until the end of input; unknown fields are skipped.
                while (done == 0) {
                    try {
                        try {
                            int readTag = input.readTag();
                            // A tag of 0 means the input or the current length limit is exhausted,
                            // so the loop ends normally.
                            if (readTag != 0) {
                                // The tag packs the field number and wire type as (field << 3) |
                                // type. Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 18 is
                                // field 2 as a length-delimited value (2 << 3 | 2). Changing a
                                // field number or type needs these constants changed to match.
                                if (readTag == 8) {
                                    noteId = input.readInt64();
                                    continue;
                                } else if (readTag == 18) {
                                    // Rejects bytes that are not valid UTF-8, so text from the
                                    // wire always decodes.
                                    noteText = input.readStringRequireUtf8();
                                    continue;
                                } else if (input.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // Attaching the partly filled message lets callers such as
                            // NoteBuilder.mergeFrom keep the fields read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Plain I/O failures are wrapped so that every parse error reaches
                            // callers as InvalidProtocolBufferException, carrying the partial
                            // message.
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // Runs on the failure path as well as on success, so the object is in the
                        // same finished state either way.
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                makeExtensionsImmutable();
            }

            public static final class NoteBuilder extends GeneratedMessageV3.Builder<NoteBuilder> implements Note2OrBuilder {
                private long noteId;
                private Object noteText = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.noteDescriptor2;
                }

                private void maybeForceBuilderInitialization() {
                    // No nested message fields to set up.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public NoteBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public NoteBuilder clone() {
                    return super.clone();
                }

                public NoteBuilder setNoteText(String value) {
                    // Null text is rejected with NullPointerException; clearText resets the text
                    // to the empty string instead.
                    Objects.requireNonNull(value);
                    noteText = value;
                    onChanged();
                    return this;
                }

                @Override
                public NoteBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public NoteBuilder mergeNote(Note2 other) {
                    // Merging follows default-value rules: an id of 0 or empty text in other never
                    // overwrites this builder. For example, a builder holding id 5 keeps 5 after
                    // merging a note with id 0.
                    if (other == Note2.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getNoteId() != 0) {
                        setId(other.getNoteId());
                    }
                    if (!other.getText().isEmpty()) {
                        // Copies the stored form, String or ByteString, without converting it.
                        noteText = other.noteText;
                        onChanged();
                    }
                    onChanged();
                    return this;
                }

                @Override
                public NoteBuilder mergeFrom(Message other) {
                    if (other instanceof Note2) {
                        return mergeNote((Note2)other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.noteDescriptor2;
                }

                @Override
                public String getText() {
                    Object noteText = this.noteText;
                    if (!(noteText instanceof String)) {
                        ByteString byteString = (ByteString)noteText;
                        String stringUtf8 = byteString.toStringUtf8();
                        this.noteText = stringUtf8;
                        return stringUtf8;
                    }
                    return (String) noteText;
                }

                @Override
                public Note2 buildPartial() {
                    Note2 result = new Note2(this);
                    // Both field values are immutable, so later edits to this builder do not reach
                    // the built note.
                    result.noteId = noteId;
                    result.noteText = noteText;
                    onBuilt();
                    return result;
                }

                public NoteBuilder clearId() {
                    noteId = 0;
                    onChanged();
                    return this;
                }

                @Override
                public NoteBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public NoteBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public NoteBuilder setId(long value) {
                    noteId = value;
                    onChanged();
                    return this;
                }

                @Override
                public NoteBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.itemFieldAccessors.ensureFieldAccessorsInitialized(Note2.class, NoteBuilder.class);
                }

                @Override
                public NoteBuilder clear() {
                    // Resets both fields to their defaults: id 0 and empty text.
                    super.clear();
                    noteId = 0;
                    noteText = "";
                    return this;
                }

                @Override
                public Note2 getDefaultInstanceForType() {
                    return Note2.getDefaultInstance();
                }

                @Override
                public Note2 build() {
                    Note2 result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public long getNoteId() {
                    return noteId;
                }

                public NoteBuilder setNoteTextBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    // Throws IllegalArgumentException on invalid UTF-8, keeping getText decodable.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    noteText = value;
                    onChanged();
                    return this;
                }

                public NoteBuilder clearText() {
                    // Resets the text to the empty string held by the default instance.
                    noteText = getDefaultInstance().getText();
                    onChanged();
                    return this;
                }

                @Override
                public ByteString getNoteTextBytes() {
                    Object noteText = this.noteText;
                    if (noteText instanceof String) {
                        ByteString string = ByteString.copyFromUtf8((String) noteText);
                        this.noteText = string;
                        return string;
                    }
                    return (ByteString)noteText;
                }

                @Override
                public NoteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    // Parse failures are handled as follows: whatever was read before the failure
                    // is merged into this builder, and then the exception is rethrown.
                    // unwrapIOException gives back the underlying IOException when one was
                    // wrapped.
                    Note2 note = null;
                    Note2 parsed;
                    try {
                        try {
                            parsed = Note2.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            note = (Note2)e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (note != null) {
                            mergeNote(note);
                        }
                        throw e;
                    }
                    if (parsed != null) {
                        mergeNote(parsed);
                    }
                    return this;
                }

                private NoteBuilder() {
                    maybeForceBuilderInitialization();
                }

                private NoteBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                @Override
                public final NoteBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final NoteBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public interface Note2OrBuilder extends MessageOrBuilder {
            String getText();

            long getNoteId();

            ByteString getNoteTextBytes();
        }
    }
}
