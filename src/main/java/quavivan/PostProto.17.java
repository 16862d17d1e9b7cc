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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PostProto {
	private static final Descriptors.Descriptor postProtoDescriptor;
	private static final Descriptors.Descriptor textDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable textFieldAccessorTable;
	private static final Descriptors.Descriptor postDescriptor;

	public interface PostProtoOrBuilder extends MessageOrBuilder {
		boolean hasAuthor();

		boolean hasHeader();

		Post.Status getStatus();

		Post.Payload getDetail();

		ByteString getBody();

		long getCreateTime();

		long getId();

		Post.PayloadOrBuilder getAuthor();

		Post.PayloadOrBuilder getMetaOrBuilder();

		Post.Payload getDetailOrBuilder();

		int getCount();
	}

	public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {
		public static final int BODY_FIELD_NUMBER = 4;
		public static final int CONTENT_FIELD_NUMBER = 3;
		public static final int STATE_FIELD_NUMBER = 5;
		public static final int ID_FIELD_NUMBER = 1;

		public interface ItemOrBuilder extends MessageOrBuilder {
			boolean hasImage();

			Item.State getState();

			ByteString getSubtitleBytes();

			long getCreateTime();

			int getId();

			String getTitle();

			ByteString getTitleBytes();

			boolean hasHeader();

			Item.ImageOrBuilder getImageOrBuilder();

			String getSubtitle();

			Item.Image getImage();

			Item.Header getHeader();
		}

		/**
		 * Message holding a single UTF-8 text field.
		 */
		public static final class Text extends GeneratedMessageV3 implements TextOrBuilder {
			public static final int TEXT_FIELD_NUMBER = 1;
			private static final long serialVersionUID = 0L;
			private static final Text DEFAULT_INSTANCE = new Text();
			/**
			 * Parses through the private stream constructor and returns the message even when it
			 * is partial.
			 */
			private static final Parser<Text> PARSER = new AbstractParser<Text>() {
				@Override
				public Text parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new Text(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			// Either a String or a ByteString, converted lazily on access
			private volatile Object text;

			/**
			 * Reads a varint length prefix first, then exactly that many bytes as one Text.
			 */
			public static Text parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
			}

			public static Text parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static Text parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
			}

			public static Text parseFrom(CodedInputStream input) throws IOException {
				return GeneratedMessageV3.parseWithIOException(PARSER, input);
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return PostProto.textDescriptor;
			}

			public static Text parseFrom(InputStream input) throws IOException {
				return GeneratedMessageV3.parseWithIOException(PARSER, input);
			}

			public static Builder newBuilder(Text prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			}

			public static Text parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static Text parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
			}

			public static Builder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			public static Parser<Text> parser() {
				return PARSER;
			}

			public static Text parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static Text getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static Text parseDelimitedFrom(InputStream input) throws IOException {
				return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
			}

			public static Text parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			@Override
			public Builder toBuilder() {
				// The default instance has nothing to copy, so it gets a fresh builder without a
				// merge.
				return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
			}

			@Override
			public boolean equals(final Object obj) {
				boolean equal = true;
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof Text)) {
					return super.equals(obj);
				}
				Text other = (Text) obj;
				// Only the decoded text is compared, so a String value and a ByteString value with
				// the same content are equal.
				return !getText().equals(other.getText()) ? false : equal;
			}

			@Override
			public Parser<Text> getParserForType() {
				return PARSER;
			}

			@Override
			public int getSerializedSize() {
				// A value of -1 means the size has not been computed yet. Only the representation
				// of text changes after construction, never its value, so the cached size stays
				// valid.
				int memoizedSize = this.memoizedSize;
				if (memoizedSize != -1) {
					return memoizedSize;
				}
				int size = 0;
				// An empty string is the default and is never written, so the default message has
				// size 0. For example, "hi" takes 1 tag byte, 1 length byte and 2 data bytes,
				// which is 4.
				if (!getTextBytes().isEmpty()) {
					size = 0 + GeneratedMessageV3.computeStringSize(1, text);
				}
				this.memoizedSize = size;
				return size;
			}

			@Override
			public String getText() {
				// The text field holds either a String or a ByteString. Each accessor replaces it
				// with the form it returns, so repeated calls convert only once. Both forms carry
				// the same value, so a racing reader sees either form correctly.
				Object ref = this.text;
				if (ref instanceof String) {
					return (String) ref;
				}
				String s = ((ByteString) ref).toStringUtf8();
				this.text = s;
				return s;
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return UnknownFieldSet.getDefaultInstance();
			}

			@Override
			public Text getDefaultInstanceForType() {
				return DEFAULT_INSTANCE;
			}

			@Override
			protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				return new Builder(parent);
			}

			@Override
			public Builder newBuilderForType() {
				return newBuilder();
			}

			@Override
			public int hashCode() {
				int memoizedHashCode = this.memoizedHashCode;
				// A value of 0 means the hash has not been computed yet. A hash that really equals
				// 0 is recomputed on every call.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				// The field number 1 and the text hash are folded in with the multipliers 37 and
				// 53, so equal text gives an equal hash, matching equals.
				return this.memoizedHashCode = (((779 + getDescriptorForType().hashCode()) * 37 + 1) * 53
						+ getText().hashCode()) * 29 + unknownFields.hashCode();
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return PostProto.textFieldAccessorTable.ensureFieldAccessorsInitialized(Text.class, Builder.class);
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
				// This message has no required fields, so it is always initialized.
				this.memoizedIsInitialized = 1;
				return true;
			}

			@Override
			public ByteString getTextBytes() {
				Object ref = this.text;
				if (ref instanceof String) {
					ByteString string = ByteString.copyFromUtf8((String) ref);
					this.text = string;
					return string;
				}
				return (ByteString) ref;
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				if (!getTextBytes().isEmpty()) {
					GeneratedMessageV3.writeString(output, 1, text);
				}
			}

			private Text(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			private Text() {
				text = "";
			}

			private Text(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				int done = 0;
				while (done == 0) {
					try {
						try {
							int readTag = input.readTag();
							// A tag of 0 means the input is exhausted, which ends the loop.
							if (readTag != 0) {
								// field 1, length-delimited
								if (readTag == 10) {
									// readStringRequireUtf8 rejects bytes that are not valid UTF-8
									// by throwing InvalidProtocolBufferException, so a parsed text
									// always decodes cleanly in getText.
									text = input.readStringRequireUtf8();
									continue;
								}
								// skipField returns false on an end-group tag, which also ends
								// this message; any other field number is read past and discarded.
								if (input.skipField(readTag)) {
									continue;
								}
							}
							done = 1;
						} catch (InvalidProtocolBufferException e) {
							// Attaching the partly filled message lets Builder.mergeFrom keep the
							// fields read before the failure.
							throw e.setUnfinishedMessage(this);
						} catch (IOException e) {
							throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
						}
					} catch (Throwable e) {
						// Runs on both the failure path and the normal path below, so the object
						// is finished the same way however parsing ends.
						makeExtensionsImmutable();
						throw e;
					}
				}
				makeExtensionsImmutable();
			}

			public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TextOrBuilder {
				private Object text = "";

				public static final Descriptors.Descriptor getDescriptor() {
					return PostProto.textDescriptor;
				}

				private void maybeForceBuilderInitialization() {
					// no nested message fields to initialize
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@Override
				public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				@Override
				public Text getDefaultInstanceForType() {
					return Text.getDefaultInstance();
				}

				public Builder setTextBytes(ByteString value) {
					Objects.requireNonNull(value);
					// Rejecting invalid UTF-8 here keeps getText lossless. A bad value throws
					// before the field is changed.
					AbstractMessageLite.checkByteStringIsUtf8(value);
					text = value;
					onChanged();
					return this;
				}

				public Builder mergeFrom(Text other) {
					// Merging the default instance changes nothing.
					if (other == Text.getDefaultInstance()) {
						return this;
					}
					// An empty text counts as unset and never overwrites a value already in the
					// builder.
					if (!other.getText().isEmpty()) {
						// Copies whichever form the other message holds, without converting it.
						text = other.text;
						onChanged();
					}
					onChanged();
					return this;
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return PostProto.textDescriptor;
				}

				@Override
				public String getText() {
					Object ref = this.text;
					if (!(ref instanceof String)) {
						String s = ((ByteString) ref).toStringUtf8();
						this.text = s;
						return s;
					}
					return (String) ref;
				}

				@Override
				public Builder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public Text buildPartial() {
					Text result = new Text(this);
					// The built message takes the builder's current String or ByteString as it is.
					result.text = text;
					onBuilt();
					return result;
				}

				public Builder clearText() {
					text = Text.getDefaultInstance().getText();
					onChanged();
					return this;
				}

				@Override
				public Builder clearField(Descriptors.FieldDescriptor field) {
					return super.clearField(field);
				}

				@Override
				public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
					return super.clearOneof(oneof);
				}

				public Builder setText(String value) {
					Objects.requireNonNull(value);
					text = value;
					onChanged();
					return this;
				}

				@Override
				public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
					return super.setRepeatedField(field, index, value);
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return PostProto.textFieldAccessorTable.ensureFieldAccessorsInitialized(Text.class, Builder.class);
				}

				@Override
				public Builder clear() {
					super.clear();
					text = "";
					return this;
				}

				@Override
				public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws IOException {
					Text unfinished = null;
					Text parsed;
					try {
						try {
							parsed = Text.PARSER.parsePartialFrom(input, extensionRegistry);
						} catch (InvalidProtocolBufferException e) {
							unfinished = (Text) e.getUnfinishedMessage();
							// Rethrows the underlying IOException when there is one, rather than
							// the protocol wrapper.
							throw e.unwrapIOException();
						}
					} catch (Throwable e) {
						// keep whatever was read before the failure
						if (unfinished != null) {
							// The partial message is merged first, so a failed parse still leaves
							// the fields read before the failure in this builder.
							mergeFrom(unfinished);
						}
						throw e;
					}
					if (parsed != null) {
						mergeFrom(parsed);
					}
					return this;
				}

				@Override
				public Text build() {
					Text result = buildPartial();
					// isInitialized is always true for Text, so build behaves like buildPartial.
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public Builder clone() {
					return super.clone();
				}

				@Override
				public ByteString getTextBytes() {
					Object ref = this.text;
					if (ref instanceof String) {
						ByteString string = ByteString.copyFromUtf8((String) ref);
						this.text = string;
						return string;
					}
					return (ByteString) ref;
				}

				@Override
				public Builder mergeFrom(Message other) {
					if (other instanceof Text) {
						return mergeFrom((Text) other);
					}
					super.mergeFrom(other);
					return this;
				}

				private Builder() {
					maybeForceBuilderInitialization();
				}

				private Builder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

				@Override
				public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
					// This builder never stores unknown fields; the set passed in is ignored.
					return this;
				}

				@Override
				public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
					return this;
				}

				@Override
				public final boolean isInitialized() {
					return true;
				}
			}
		}

		public interface TextOrBuilder extends MessageOrBuilder {
			String getText();

			ByteString getTextBytes();
		}
	}
}
