package quavivan;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PostProto {
	private static final Descriptors.Descriptor    articleBodyDescriptor;
	
	private static final GeneratedMessageV3.FieldAccessorTable articleBodyFieldAccessors;

	public interface PostProtoOrBuilder extends MessageOrBuilder {
		boolean hasAuthor();

		boolean hasHeader();

		Post.Status getStatus();

		Post.Payload getDetail();

		com.google.protobuf.ByteString getBody();

		long getCreateTime();

		long getId();

		Post.Author getAuthor();

		Post.Author getMetaOrBuilder();

		Post.Payload getSummary();

		int getCount();
	}

	public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {
		/**
		 * Field numbers are the wire tags. Changing one breaks reading data serialized with the
		 * old number.
		 */
		public static final int CREATE_TIME_FIELD_NUMBER = 6;
		public static final int BODY_FIELD_NUMBER2 = 3;
		public static final int SUMMARY_FIELD_NUMBER = 5;
		public static final int ID_FIELD_NUMBER = 2;
		
		/**
		 * Shared empty message. mergeArticle compares against it by identity.
		 */
		private static final Post DEFAULT_INSTANCE = new Post();

		private static final Parser<Post> PARSER = new AbstractParser<Post>() {
			@Override
			public Post parsePartialFrom(
			final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry
			)	throws InvalidProtocolBufferException {
				// Parsing goes through the message's stream constructor. parsePartialFrom does not
				// check required-field initialization.
				return new Post(input, extensionRegistry);
			}
		};

		private int bitField;
		private ByteString body;
		private long createTime;
		private long id;
		private Payload summary;
		private Payload detail;

		public interface PostOrBuilder extends MessageOrBuilder {
			boolean hasMeta();

			Item.MetaOrBuilder getState();
			
			com.google.protobuf.ByteString getContentBytes();

			long getCreateTime();

			int getId();

			String getTitle();

			com.google.protobuf.ByteString getTitleBytes();

			boolean hasTitle();

			Item.ImageOrBuilder getMeta();
			
			String getContent();

			Item.PriceOrBuilder getPriceOrBuilder();

			Item.HeaderBuilder getPrice2();
		}

		public static final	class Item extends GeneratedMessageV3 implements PostOrBuilder {
			public static final int FIELD_6_NUMBER = 6;
			public static final int TITLE_FIELD_NUMBER = 3;
			public static final int METADATA_FIELD_NUMBER = 5;
			public static final int ID_FIELD_NUMBER = 2;

			private static final Item DEFAULT_INSTANCE = new Item();

			private static final Parser<Item> PARSER = new AbstractParser<Item>() {
				@Override
				public Item parsePartialFrom(
				final CodedInputStream input,
				final ExtensionRegistryLite extensionRegistry
				)	throws InvalidProtocolBufferException {
					return new Item(input, extensionRegistry);
				}
			};

			private int id;
			/**
			 * Holds a String or a ByteString, converted lazily. volatile makes a cached conversion
			 * visible to other threads reading the same message.
			 */
			private volatile Object title;
			private volatile Object content;
			private long createTime;
			private HeaderBuilder price;
			private ImageOrBuilder body;
			
			public interface PriceOrBuilder extends MessageOrBuilder {
				int getPrice();
			}

			public interface MetaOrBuilder extends MessageOrBuilder {
				long getCreateTime();

				int getRank();
			}
			
			public static final class ArticleBuilder
			extends GeneratedMessageV3.Builder<ArticleBuilder>
			implements PostOrBuilder {
				private int id;
				private Object title = "";
				private Object content = "";
				private long createTime;
				private ImageOrBuilder meta = null;
				private SingleFieldBuilderV3<
					ImageOrBuilder, ImageOrBuilder.Builder, MetaOrBuilder>
					metaBuilder;
				private	SingleFieldBuilderV3<
					HeaderBuilder, HeaderBuilder.ItemPriceBuilder, PriceOrBuilder>
					priceBuilder;
				private HeaderBuilder price = null;

				private	SingleFieldBuilderV3<
					HeaderBuilder, HeaderBuilder.ItemPriceBuilder, PriceOrBuilder
				>	getPriceFieldBuilder() {
					if	(priceBuilder == null) {
						// Created only on first request. From then on metaBuilder owns the value
						// and meta is nulled, so every accessor checks the builder first.
						// isClean() lets edits made through the nested builder mark this builder
						// as changed.
						priceBuilder =	new SingleFieldBuilderV3<>(getPrice2(), getParentForChildren(), isClean());
						price = null;
					}
					return priceBuilder;
				}

				public	static	final	Descriptors.Descriptor	getDescriptor() {
					return	PostProto.articleBodyDescriptor;
				}

				private	SingleFieldBuilderV3<
					ImageOrBuilder, ImageOrBuilder.Builder, MetaOrBuilder
				>	getMetaFieldBuilder() {
					if	(metaBuilder == null) {
						// Same hand-off as the price builder: after this point meta stays null and
						// metaBuilder is the single source of the meta value.
						metaBuilder = new SingleFieldBuilderV3<>(getMeta(),getParentForChildren(),isClean());
						meta = null;
					}
					return metaBuilder;
				}

				private void maybeForceBuilderInitialization() {
					if	(GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@Override
				public	boolean hasMeta() {
					// Presence means a value was set directly or a nested builder was opened, even
					// if that builder is still empty.
					return metaBuilder != null	|| meta != null;
				}

				@Override
				public ArticleBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
					return super.addRepeatedField(field, value);
				}

				public	ArticleBuilder setPrice(final HeaderBuilder value) {
					if	(priceBuilder == null) {
						// Null is rejected only in the plain-field path. When priceBuilder exists,
						// the value goes to setMessage instead.
						if	(value == null) {
							throw	new	NullPointerException();
						}
						price = value;
						onChanged();
					} else {
						priceBuilder.setMessage(value);
					}
					return	this;
				}

				public	ArticleBuilder clearMeta() {
					// Dropping metaBuilder detaches any nested builder handed out earlier. Its
					// value is no longer part of this builder.
					if	(metaBuilder == null) {
						meta = null;
						onChanged();
					} else {
						meta = null;
						metaBuilder = null;
					}
					return	this;
				}

				public	ArticleBuilder setContentBytes(final com.google.protobuf.ByteString value) {
					if	(value == null) {
						throw	new	NullPointerException();
					}
					// Rejects bytes that are not valid UTF-8 here, so the later toStringUtf8 in
					// getContent never decodes malformed input.
					Item.checkByteStringIsUtf8(
						value
					);
					content = value;
					onChanged();
					return	this;
				}

				public	ArticleBuilder setPriceBuilder(final HeaderBuilder.ItemPriceBuilder builderForValue) {
					if	(priceBuilder == null) {
						price = builderForValue.build();
						onChanged();
					} else {
						priceBuilder.setMessage(builderForValue.build());
					}
					return	this;
				}

				public	HeaderBuilder.ItemPriceBuilder getPriceBuilder() {
					// Marks this builder changed before handing out the nested builder, because
					// the caller may edit it directly.
					onChanged();
					return	this
						.getPriceFieldBuilder()
						.getBuilder();
				}
				
				@Override
				public	ArticleBuilder clone()	{
					return	super.clone();
				}
				
				public	ArticleBuilder setMeta(final ImageOrBuilder.Builder builderForValue) {
					if	(metaBuilder == null) {
						meta = builderForValue.build();
						onChanged();
					} else {
						metaBuilder.setMessage(builderForValue.build());
					}
					return	this;
				}

				@Override
				public	MetaOrBuilder getState() {
					if	(metaBuilder != null) {
						return	metaBuilder.getMessageOrBuilder();
					} else {
						// Falls back to the default instance, so callers never receive null for an
						// absent meta.
						return	meta == null	? ImageOrBuilder.getDefaultInstance() : meta;
					}
				}

				public	ArticleBuilder setCreateTime(final long value) {
					createTime = value;
					onChanged();
					return	this;
				}

				public	ArticleBuilder setTitle(final String value) {
					if	(value == null) {
						throw	new	NullPointerException();
					}
					title = value;
					onChanged();
					return	this;
				}

				@Override
				public	com.google.protobuf.ByteString	getContentBytes() {
					// content holds either a String or a ByteString. Each accessor converts on
					// demand and caches the result back into the field, so repeated calls don't
					// convert again.
					Object ref =	content;
					if	(	ref	instanceof String) {
						com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8(
								(String)	ref
							);
						content =	b;
						return	b;
					} else {
						return	(com.google.protobuf.ByteString)	ref;
					}
				}

				public	ArticleBuilder clearTitle() {
					// Resets to the default instance's title, the empty string.
					title =	getDefaultInstance()
						.getTitle();
					onChanged();
					return	this;
				}

				@Override
				public	long getCreateTime() {
					return	createTime;
				}

				@Override
				public	Descriptors.Descriptor getDescriptorForType() {
					return	PostProto.articleBodyDescriptor;
				}

				@Override
				public	int getId() {
					return	this.id;
				}

				@Override
				public	String getTitle() {
					// A title set via setTitleBytes is decoded once here and then kept as a
					// String.
					Object ref =	title;
					if	(	!(ref	instanceof String	)	) {
						String	s =	((com.google.protobuf.ByteString)	ref)
							.toStringUtf8();
						title =	s;
						return	s;
					} else {
						return	(String)	ref;
					}
				}

				@Override
				public	com.google.protobuf.ByteString	getTitleBytes() {
					Object	ref =	title;
					if	(	ref	instanceof String	)	{
						com.google.protobuf.ByteString	b =	com.google.protobuf.ByteString
							.copyFromUtf8(
								(String)	ref
							);
						title =	b;
						return	b;
					} else {
						return	(com.google.protobuf.ByteString)	ref;
					}
				}

				@Override
				public	Item getDefaultInstanceForType() {
					return	Item.getDefaultInstance();
				}

				@Override
				public	boolean hasTitle() {
					return	priceBuilder != null	|| price != null;
				}

				@Override
				public	Item buildPartial() {
					// title and content are copied in whatever form they currently hold. Both
					// String and ByteString are immutable, so sharing them with the message is
					// fine.
					final Item result =	new Item(this);
					result.id =	this.id;
					result.title =	title;
					result.content =	content;
					result.createTime =	createTime;
					// Prefers the nested builder's current state over the plain field, matching
					// the ownership rule in getMetaFieldBuilder.
					if	(	metaBuilder	==	null	) {
						result.body =	meta;
					} else {
						result.body =	metaBuilder.build();
					}
					if	(	priceBuilder	==	null	) {
						result.price =	this.price;
					} else {
						result.price =	priceBuilder.build();
					}
					onBuilt();
					return	result;
				}

				@Override
				public	ArticleBuilder clearField(final Descriptors.FieldDescriptor field) {
					return	super.clearField(field);
				}

				@Override
				public	ImageOrBuilder getMeta() {
					if	(	metaBuilder	==	null	) {
						return	meta	==	null	? ImageOrBuilder.getDefaultInstance() : meta;
					} else {
						return	metaBuilder.getMessage();
					}
				}

				public	ArticleBuilder clearContent() {
					content =	getDefaultInstance()
						.getContent();
					onChanged();
					return	this;
				}

				public	ArticleBuilder clearCreateTime() {
					// 0 is the proto3 default, which mergeArticle treats as unset.
					createTime =	0L;
					onChanged();
					return	this;
				}

				public	ArticleBuilder setId(final int value) {
					this.id =	value;
					onChanged();
					return	this;
				}

				public	ImageOrBuilder.Builder getMetaBuilder() {
					// Same as getPriceBuilder: the returned builder can mutate meta without any
					// further call on this builder.
					onChanged();
					return	this
						.getMetaFieldBuilder()
						.getBuilder();
				}

				@Override
				protected	GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					// Binds the reflection accessors lazily on first use. The message and builder
					// classes must match the descriptor's fields.
					return	PostProto.articleBodyFieldAccessors.ensureFieldAccessorsInitialized(Item.class, ArticleBuilder.class);
				}

				public	ArticleBuilder mergeMeta(final ImageOrBuilder value) {
					if	(metaBuilder == null) {
						if	(	meta	!=	null	) {
							// If a value is already present, other is merged field by field into a
							// copy. buildPartial skips the initialization check, so a partially
							// filled value is kept.
							meta =	ImageOrBuilder.newBuilder(meta)
								.mergeFrom(value)
								.buildPartial();
						} else {
							// With no existing value, the argument is stored as is rather than
							// copied.
							meta =	value;
						}
						onChanged();
					} else {
						metaBuilder.mergeFrom(value);
					}
					return	this;
				}

				@Override
				public	ArticleBuilder clear() {
					// Resets every scalar to its proto3 default and discards both field builders,
					// so the next getMetaBuilder or getPriceBuilder starts from an empty value.
					super.clear();
					id =	0;
					title =	"";
					content =	"";
					createTime =	0L;
					if	(	metaBuilder	==	null	) {
						meta =	null;
					} else {
						meta =	null;
						metaBuilder =	null;
					}
					if	(	priceBuilder	==	null	) {
						price =	null;
					} else {
						price =	null;
						priceBuilder =	null;
					}
					return	this;
				}

				public	ArticleBuilder setMeta(final ImageOrBuilder value) {
					if	(	metaBuilder	==	null	) {
						if	(	value	==	null	) {
							throw	new	NullPointerException();
						}
						meta =	value;
						onChanged();
					} else {
						metaBuilder.setMessage(value);
					}
					return	this;
				}

				@Override
				public	String getContent() {
					Object ref =	content;
					if	(	!(	ref	instanceof String	)	) {
						com.google.protobuf.ByteString	bs	=	(com.google.protobuf.ByteString	)	ref;
						String	s =	bs.toStringUtf8();
						content =	s;
						return	s;
					} else {
						return	(	(	String) ref	);
					}
				}

				@Override
				public	ArticleBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
					return	super.clearOneof(oneof);
				}

				public	ArticleBuilder mergePrice(final HeaderBuilder value) {
					if	(	priceBuilder	==	null	) {
						if	(	price	!=	null	) {
							// Same merge rule as mergeMeta: combine with an existing price,
							// otherwise adopt the argument.
							price =	HeaderBuilder.newBuilder(price)
								.mergeFrom(value)
								.buildPartial();
						} else {
							price =	value;
						}
						onChanged();
					} else {
						priceBuilder.mergeFrom(value);
					}
					return	this;
				}

				@Override
				public	Item build() {
					final	Item	result =	this.buildPartial();
					// build adds the initialization check on top of buildPartial and throws if the
					// result is not initialized.
					if	(!result.isInitialized()) {
						throw	AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return	result;
				}

				@Override
				public	PriceOrBuilder getPriceOrBuilder() {
					if	(	priceBuilder	!=	null	) {
						return	priceBuilder.getMessageOrBuilder();
					} else {
						return	price	==	null	? HeaderBuilder.getDefaultInstance() : price;
					}
				}

				@Override
				public	ArticleBuilder mergeFrom(final Message other) {
					if	(other instanceof Item) {
						return	this.mergeArticle((Item)	other);
					}
					super.mergeFrom(other);
					return	this;
				}

				@Override
				public	HeaderBuilder getPrice2() {
					if	(	priceBuilder	==	null	) {
						return	price	==	null	? HeaderBuilder.getDefaultInstance() : price;
					} else {
						return	priceBuilder.getMessage();
					}
				}

				@Override
				public	ArticleBuilder setRepeatedField(
					final Descriptors.FieldDescriptor field,
					final int index,
					final Object value
				) {
					return	super.setRepeatedField(
						field,
						index,
						value
					);
				}

				@Override
				public	ArticleBuilder mergeFrom(
					final CodedInputStream input,
					final ExtensionRegistryLite	extensionRegistry
				) throws IOException {
					Item parsedMessage =	null;
					try {
						parsedMessage =	(Item)	Item.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (final InvalidProtocolBufferException e) {
						// On a parse error the fields read before the failure are still merged, in
						// the finally block, before the exception propagates. A truncated stream
						// therefore leaves a partial update in this builder.
						parsedMessage =	(Item)	e.getUnfinishedMessage();
						// If the parse error wraps an I/O failure, the underlying IOException is
						// thrown rather than the protobuf exception.
						throw	e.unwrapIOException();
					} finally {
						if	(	parsedMessage	!=	null	) {
							this.mergeArticle(parsedMessage);
						}
					}
					return	this;
				}

				public	ArticleBuilder clearId() {
					id =	0;
					onChanged();
					return	this;
				}

				@Override
				public	final	boolean isInitialized() {
					return	true;
				}

				public	ArticleBuilder setTitleBytes(final com.google.protobuf.ByteString value) {
					if	(value == null) {
						throw	new	NullPointerException();
					}
					// Same UTF-8 check as setContentBytes, done before the bytes are stored.
					Item.checkByteStringIsUtf8(
						value
					);
					title =	value;
					onChanged();
					return	this;
				}

				public	ArticleBuilder setContent(final String value) {
					if	(	value	==	null	) {
						throw	new	NullPointerException();
					}
					content =	value;
					onChanged();
					return	this;
				}

				@Override
				public	ArticleBuilder setField(
					final Descriptors.FieldDescriptor field,
					final Object value
				) {
					return	super.setField(
						field,
						value
					);
				}

				public	ArticleBuilder mergeArticle(final	Item other) {
					// The shared empty instance has nothing to merge, so an identity check skips
					// all the field comparisons.
					if	(	other	==	Item.getDefaultInstance()	) {
						return	this;
					} else {
						// Merge uses proto3 presence rules: zero and empty values in other count
						// as unset and never overwrite this builder. For example, other with id 0
						// and title "x" leaves id unchanged and sets title to "x".
						if	(other.getId()	!= 0) {
							this.setId(
								other.getId()
							);
						}
						if	(!other.getTitle().isEmpty()) {
							// Copies the raw field instead of calling setTitle, so whichever form
							// other holds (String or ByteString) is shared as is and not checked
							// for UTF-8 again.
							this.title =	other.title;
							onChanged();
						}
						if	(!other.getContent().isEmpty()) {
							this.content =	other.content;
							onChanged();
						}
						if	(other.getCreateTime()	!= 0L) {
							this.setCreateTime(
								other.getCreateTime()
							);
						}
						if	(other.hasMeta()) {
							this.mergeMeta(
								other.getMeta()
							);
						}
						if	(other.hasTitle()) {
							this.mergePrice(
								other.getPrice2()
							);
						}
						this.onChanged();
						return	this;
					}
				}

				public	ArticleBuilder clearPrice() {
					if	(	priceBuilder	==	null	) {
						price =	null;
						onChanged();
					} else {
						price =	null;
						priceBuilder =	null;
					}
					return	this;
				}

				private ArticleBuilder() {
					maybeForceBuilderInitialization();
				}

				private ArticleBuilder(
					final GeneratedMessageV3.BuilderParent parent
				) {
					super(
						parent
					);
					maybeForceBuilderInitialization();
				}

				@Override
				public	final	ArticleBuilder	mergeUnknownFields(
					final	UnknownFieldSet	unknownFields
				) {
					return	this;
				}

				@Override
				public	final	ArticleBuilder	setUnknownFields(
					final	UnknownFieldSet	unknownFields
				) {
					return	this;
				}
			}
		}

		public interface LinkOrBuilder extends MessageOrBuilder {
			String getContent();
			
			com.google.protobuf.ByteString getContentBytes();

			int getKind();

			String getTitle();

			com.google.protobuf.ByteString getTitleBytes();

			String getUrl();

			com.google.protobuf.ByteString getUrlBytes();
			
			com.google.protobuf.ByteString getDescriptionBytes();
			
			String getDescription();
		}

	}
}
