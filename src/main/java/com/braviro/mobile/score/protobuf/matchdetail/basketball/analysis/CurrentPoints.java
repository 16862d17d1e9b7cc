/*
 * Defines a message type that holds an optional TeamPoints record for each of two sides, along
 * with the nested TeamPoints and Point message types and a Builder for each of the three. Bytes
 * come in through the static parseFrom methods, which route to a PARSER whose parsePartialFrom
 * runs the private stream constructor of its type; that constructor reads tags until the input
 * ends, fills private fields, and recurses into the nested parsers for sub-messages. A built
 * object is changed through its Builder: toBuilder copies its fields into one, setters and merge
 * methods edit them, and buildPartial copies them into a new object, sharing the map and list only
 * after freezing them. writeTo and getSerializedSize walk the fields in field-number order and
 * skip default or absent values, and the size and hash are cached in memo fields after their first
 * computation. Descriptors and reflection accessor tables are looked up in
 * CurrentPointsOuterClass.
 */
package com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis;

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
 * Top-level message with two optional sub-message fields, home_points (field 1) and away_points
 * (field 2), both of type TeamPoints. Absence is stored as a null field rather than as a default
 * instance, and that is what hasHomePoints and hasAwayPoints test.
 */
public final class CurrentPoints extends GeneratedMessageV3 implements
				// @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints)
				CurrentPointsOrBuilder {
	private static final long serialVersionUID = 0L;

	// Use CurrentPoints.newBuilder() to construct.
	private CurrentPoints(GeneratedMessageV3.Builder<?> builder) {
		// Only Builder.buildPartial calls this constructor, and it assigns both sub-message fields
		// right after the superclass has taken the builder's state.
		super(builder);
	}

	/**
	 * Leaves both sub-message fields null. It builds DEFAULT_INSTANCE and is also the first step
	 * of the stream constructor through this().
	 */
	private CurrentPoints() {
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		// Returns the shared empty set instead of a stored one, so fields the parser skipped are
		// not kept and writeTo has nothing extra to write back.
		return UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * Reads one message by looping over tags. Each tag is the field number shifted left three
	 * bits, ORed with the wire type, so 10 is field 1 and 18 is field 2, both length-delimited
	 * (wire type 2).
	 */
	private CurrentPoints(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		this();
		try {
			boolean done = false;
			while (!done) {
				// readTag returns 0 at the end of the input or of the enclosing length-limited
				// sub-message, and that zero is what ends the loop.
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default:
					{
						// Any tag not listed is skipped and its content dropped. skipField returns
						// false on an end-group tag, which also ends the loop.
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
					case 10:
					{
						TeamPoints.Builder subBuilder = null;
						// If field 1 appears more than once, the later occurrence is merged into
						// the earlier one rather than replacing it. The existing value is turned
						// into a builder, the new value is read, and the two are combined.
						if (homePoints_ != null) {
							subBuilder = homePoints_.toBuilder();
						}
						// The nested read recurses into the TeamPoints stream constructor through
						// its parser, limited to the length prefix of this field.
						homePoints_ = input.readMessage(TeamPoints.parser(), extensionRegistry);
						if (subBuilder != null) {
							// mergeFrom overlays the new value on the old one. Non-zero ints and
							// non-empty strings from the new value win, map entries are added or
							// replaced, and points lists are concatenated. For example, an old
							// value with teamId 5 and two points merged with a new value having
							// teamId 0 and one point gives teamId 5 and three points.
							subBuilder.mergeFrom(homePoints_);
							// buildPartial skips the initialization check, which for TeamPoints
							// returns true in any case.
							homePoints_ = subBuilder.buildPartial();
						}
						break;
					}
					case 18:
					{
						// Field 2 (tag 18) gets the same merge-on-repeat handling, writing into
						// awayPoints_.
						TeamPoints.Builder subBuilder = null;
						if (awayPoints_ != null) {
							subBuilder = awayPoints_.toBuilder();
						}
						awayPoints_ = input.readMessage(TeamPoints.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(awayPoints_);
							awayPoints_ = subBuilder.buildPartial();
						}
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// A parse failure attaches this partly filled object to the exception, so
			// Builder.mergeFrom on a stream can still merge whatever was read before the error.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Other I/O failures are wrapped so that callers of the parser see one exception type
			// carrying the partial message. Builder.mergeFrom later unwraps them again with
			// unwrapIOException.
			throw new InvalidProtocolBufferException(
							e).setUnfinishedMessage(this);
		} finally {
			// Placed in finally so it runs whether parsing finished or threw.
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		// The outer class holds the descriptors for all three message types. This one describes
		// the top-level message with its two fields.
		return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_descriptor;
	}

	@Override
	protected GeneratedMessageV3.FieldAccessorTable
	internalGetFieldAccessorTable() {
		// The accessor table binds descriptor fields to this class and its Builder for
		// reflection-based access such as getField and setField. ensureFieldAccessorsInitialized
		// fills the table on first use.
		return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
										CurrentPoints.class, CurrentPoints.Builder.class);
	}

	/**
	 * Read-only view shared by TeamPoints and TeamPoints.Builder, so code can read a team record
	 * from either a built message or a builder that is still being edited.
	 */
	public interface TeamPointsOrBuilder extends
					// @@protoc_insertion_point(interface_extends:matchdetail.basketball.analysi
					// com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.TeamPoints)
					MessageOrBuilder {

	    /**
	     * <pre>
	     *场外
	     * </pre>
	     *
	     * <code>int32 team_id = 1;</code>
	     */
	    int getTeamId();

	    /**
	     * <pre>
	     *场外名称
	     * </pre>
	     *
	     * <code>string team_name = 2;</code>
	     */
	    String getTeamName();

	    /**
	     * <pre>
	     *场外名称
	     * </pre>
	     *
	     * <code>string team_name = 2;</code>
	     */
	    ByteString getTeamNameBytes();

	    /**
	     * <pre>
	     *联赛id
	     * </pre>
	     *
	     * <code>int32 league_id = 3;</code>
	     */
	    int getLeagueId();

	    /**
	     * <pre>
	     *联赛名称
	     * </pre>
	     *
	     * <code>string league_name = 4;</code>
	     */
	    String getLeagueName();

	    /**
	     * <pre>
	     *联赛名称
	     * </pre>
	     *
	     * <code>string league_name = 4;</code>
	     */
	    ByteString getLeagueNameBytes();

	    /**
	     * <pre>
	     *主客场分别统计
	     * </pre>
	     *
	     * <code>map&lt;string, string&gt; area = 5;</code>
	     */
	    int getAreaCount();

	    /**
	     * <pre>
	     *主客场分别统计
	     * </pre>
	     *
	     * <code>map&lt;string, string&gt; area = 5;</code>
	     */
	    boolean containsArea(String key);

	    /**
	     * Use {@link #getAreaMap()} instead.
	     */
	    @Deprecated
	    Map<String, String> getArea();

	    /**
	     * <pre>
	     *主客场分别统计
	     * </pre>
	     *
	     * <code>map&lt;string, string&gt; area = 5;</code>
	     */
	    Map<String, String> getAreaMap();

	    /**
	     * <pre>
	     *主客场分别统计
	     * </pre>
	     *
	     * <code>map&lt;string, string&gt; area = 5;</code>
	     */
	    String getAreaOrDefault(String key, String defaultValue);

	    /**
	     * <pre>
	     *主客场分别统计
	     * </pre>
	     *
	     * <code>map&lt;string, string&gt; area = 5;</code>
	     */
	    String getAreaOrThrow(String key);

	    /**
	     * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
	     */
	    List<Point> getPointsList();

	    /**
	     * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
	     */
	    Point getPoints(int index);

	    /**
	     * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
	     */
	    int getPointsCount();

	    /**
	     * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
	     */
	    List<? extends PointOrBuilder> getPointsOrBuilderList();

	    /**
	     * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
	     */
	    PointOrBuilder getPointsOrBuilder(int index);
	}

	/**
	 * <pre>
	 *比赛战绩
	 * </pre>
	 *
	 * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.TeamPoints}
	 */
	public static final class TeamPoints extends GeneratedMessageV3 implements
					// @@protoc_insertion_point(message_implements:matchdetail.basketball.analysis.CurrentPo
					// ints.TeamPoints)
					TeamPointsOrBuilder {
		private static final long serialVersionUID = 0L;

		// Use TeamPoints.newBuilder() to construct.
		private TeamPoints(GeneratedMessageV3.Builder<?> builder) {
			// Only TeamPoints.Builder.buildPartial calls this constructor, and it copies every
			// field into the new object right after.
			super(builder);
		}

		/**
		 * These defaults are the zero values that writeTo skips: 0 for the ints, empty strings,
		 * and the shared immutable empty list for points. area_ stays null, and internalGetArea
		 * reads null as an empty map.
		 */
		private TeamPoints() {
			teamId_ = 0;
			teamName_ = "";
			leagueId_ = 0;
			leagueName_ = "";
			points_ = Collections.emptyList();
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			// Returns the empty set, so unknown tags skipped during parsing are not retained or
			// re-serialized.
			return UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Tags 8 and 24 are varint fields 1 and 3. Tags 18 and 34 are length-delimited strings,
		 * fields 2 and 4. Tag 42 carries one field 5 map entry per occurrence, and tag 50 carries
		 * one field 6 Point message.
		 */
		private TeamPoints(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// Local flags for which collections this parse has replaced with fresh mutable
			// containers. Bit 0x10 guards area_ and bit 0x20 guards points_, so each container is
			// created once however many entries arrive.
			int mutable_bitField0_ = 0;
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default:
						{
							if (!input.skipField(tag)) {
								done = true;
							}
							break;
						}
						case 8:
						{

							// A later occurrence of a scalar field overwrites an earlier one, so
							// the last value on the wire wins.
							teamId_ = input.readInt32();
							break;
						}
						case 18:
						{
							// readStringRequireUtf8 throws InvalidProtocolBufferException on
							// malformed UTF-8, and that exception then follows the catch path
							// below.
							String s = input.readStringRequireUtf8();

							teamName_ = s;
							break;
						}
						case 24:
						{

							leagueId_ = input.readInt32();
							break;
						}
						case 34:
						{
							String s = input.readStringRequireUtf8();

							leagueName_ = s;
							break;
						}
						case 42:
						{
							// The first map entry replaces the null area_ with a new mutable
							// MapField, and later entries reuse it.
							if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
								area_ = MapField.newMapField(
												AreaDefaultEntryHolder.defaultEntry);
								mutable_bitField0_ |= 0x00000010;
							}
							// Each wire entry is a small key/value message. Putting it into the
							// mutable map means a repeated key keeps the last value: entries
							// ("h","1") then ("h","2") leave the single entry "h" mapped to "2".
							MapEntry<String, String>
											area__ = input.readMessage(
											AreaDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
							area_.getMutableMap().put(
											area__.getKey(), area__.getValue());
							break;
						}
						case 50:
						{
							// points_ starts as the immutable empty list from this(), so the first
							// element must swap in an ArrayList before add can succeed.
							if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
								points_ = new ArrayList<Point>();
								mutable_bitField0_ |= 0x00000020;
							}
							// Elements are appended in wire order, which getPoints(index) and
							// writeTo keep.
							points_.add(
											input.readMessage(Point.parser(), extensionRegistry));
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// As in the outer parser, the partially filled TeamPoints travels with the
				// exception so a builder can merge what was read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
								e).setUnfinishedMessage(this);
			} finally {
				// Only a list this parse created is wrapped read-only. If no points arrived,
				// points_ is still the immutable empty list and needs no wrapping.
				if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
					points_ = Collections.unmodifiableList(points_);
				}
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_TeamPoints_descriptor;
		}

		@SuppressWarnings({"rawtypes"})
		@Override
		protected MapField internalGetMapField(int number) {
			// Reflection hook for map fields. Field number 5 is the only map in this type, and any
			// other number throws RuntimeException.
			switch (number) {
				case 5:
					return internalGetArea();
				default:
					throw new RuntimeException(
									"Invalid map field number: " + number);
			}
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_TeamPoints_fieldAccessorTable
							.ensureFieldAccessorsInitialized(
											TeamPoints.class, TeamPoints.Builder.class);
		}

		private int bitField0_;
		/**
		 * Each field-number constant equals the number encoded in the tags read by the stream
		 * constructor, and hashCode mixes each one in before the value it labels.
		 */
		public static final int TEAM_ID_FIELD_NUMBER = 1;
		private int teamId_;

		/**
		 * <pre>
		 *场外
		 * </pre>
		 *
		 * <code>int32 team_id = 1;</code>
		 */
		@Override
		public int getTeamId() {
			return teamId_;
		}

		public static final int TEAM_NAME_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a UTF-8 ByteString. Whichever form a getter needs is produced
		 * on demand and stored back, and volatile makes the swapped reference visible to other
		 * threads.
		 */
		private volatile Object teamName_;

		/**
		 * <pre>
		 *场外名称
		 * </pre>
		 *
		 * <code>string team_name = 2;</code>
		 */
		@Override
		public String getTeamName() {
			// Decodes a stored ByteString once and caches the resulting String in its place, so
			// the next call returns the String directly.
			Object ref = teamName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
								(ByteString) ref;
				String s = bs.toStringUtf8();
				teamName_ = s;
				return s;
			}
		}

		/**
		 * <pre>
		 *场外名称
		 * </pre>
		 *
		 * <code>string team_name = 2;</code>
		 */
		@Override
		public ByteString
		getTeamNameBytes() {
			// Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call this to test
			// for emptiness, so after serializing the field holds bytes and getTeamName decodes
			// again on its next call.
			Object ref = teamName_;
			if (ref instanceof String) {
				ByteString b =
								ByteString.copyFromUtf8(
												(String) ref);
				teamName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int LEAGUE_ID_FIELD_NUMBER = 3;
		private int leagueId_;

		/**
		 * <pre>
		 *联赛id
		 * </pre>
		 *
		 * <code>int32 league_id = 3;</code>
		 */
		@Override
		public int getLeagueId() {
			return leagueId_;
		}

		public static final int LEAGUE_NAME_FIELD_NUMBER = 4;
		/**
		 * Uses the same String/ByteString caching as teamName_, with the getters below flipping
		 * the stored form on demand.
		 */
		private volatile Object leagueName_;

		/**
		 * <pre>
		 *联赛名称
		 * </pre>
		 *
		 * <code>string league_name = 4;</code>
		 */
		@Override
		public String getLeagueName() {
			Object ref = leagueName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
								(ByteString) ref;
				String s = bs.toStringUtf8();
				leagueName_ = s;
				return s;
			}
		}

		/**
		 * <pre>
		 *联赛名称
		 * </pre>
		 *
		 * <code>string league_name = 4;</code>
		 */
		@Override
		public ByteString
		getLeagueNameBytes() {
			Object ref = leagueName_;
			if (ref instanceof String) {
				ByteString b =
								ByteString.copyFromUtf8(
												(String) ref);
				leagueName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int AREA_FIELD_NUMBER = 5;

		/**
		 * Holds the prototype map entry, with a string key and a string value that both default to
		 * empty. It is used to create MapFields and to parse and build entries. Keeping it in a
		 * nested holder class means the JVM creates it only when area is first touched.
		 */
		private static final class AreaDefaultEntryHolder {
			static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(CurrentPointsOuterClass.
											internal_static_matchdetail_basketball_analysis_CurrentPoints_TeamPoints_AreaEntry_descriptor,
							WireFormat.FieldType.STRING,
							"",
							WireFormat.FieldType.STRING,
							"");
		}

		/**
		 * Null until the first map entry is parsed. Every read goes through internalGetArea, which
		 * returns an empty MapField in that case.
		 */
		private MapField<String, String> area_;

		private MapField<String, String> internalGetArea() {
			if (area_ == null) {
				return MapField.emptyMapField(AreaDefaultEntryHolder.defaultEntry);
			}
			return area_;
		}

		/**
		 * Counts entries through the map view, so an unset map gives 0.
		 */
		public int getAreaCount() {
			return internalGetArea().getMap().size();
		}

		/**
		 * <pre>
		 *主客场分别统计
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; area = 5;</code>
		 */

		@Override
		public boolean containsArea(
						String key) {
			// Null keys are rejected with NullPointerException before any lookup.
			// getAreaOrDefault, getAreaOrThrow and the builder's putArea apply the same check.
			if (key == null) {
				throw new NullPointerException();
			}
			return internalGetArea().getMap().containsKey(key);
		}

		/**
		 * Use {@link #getAreaMap()} instead.
		 */
		@Override
		@Deprecated
		public Map<String, String> getArea() {
			return getAreaMap();
		}

		/**
		 * <pre>
		 *主客场分别统计
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; area = 5;</code>
		 */
		@Override
		public Map<String, String> getAreaMap() {
			return internalGetArea().getMap();
		}

		/**
		 * <pre>
		 *主客场分别统计
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; area = 5;</code>
		 */
		@Override
		public String getAreaOrDefault(
						String key,
						String defaultValue) {
			if (key == null) {
				throw new NullPointerException();
			}
			Map<String, String> map =
							internalGetArea().getMap();
			// containsKey is tested instead of relying on get returning null, so a missing key
			// yields defaultValue. For example, getAreaOrDefault("x", "-") on an empty map returns
			// "-".
			return map.containsKey(key) ? map.get(key) : defaultValue;
		}

		/**
		 * <pre>
		 *主客场分别统计
		 * </pre>
		 *
		 * <code>map&lt;string, string&gt; area = 5;</code>
		 */
		@Override
		public String getAreaOrThrow(
						String key) {
			if (key == null) {
				throw new NullPointerException();
			}
			Map<String, String> map =
							internalGetArea().getMap();
			// A missing key raises IllegalArgumentException with no message rather than returning
			// null.
			if (!map.containsKey(key)) {
				throw new IllegalArgumentException();
			}
			return map.get(key);
		}

		public static final int POINTS_FIELD_NUMBER = 6;
		/**
		 * Set only by the constructors. The list getters below hand it out directly without
		 * copying.
		 */
		private List<Point> points_;

		/**
		 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
		 */
		@Override
		public List<Point> getPointsList() {
			return points_;
		}

		/**
		 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
		 */
		@Override
		public List<? extends PointOrBuilder>
		getPointsOrBuilderList() {
			return points_;
		}

		/**
		 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
		 */
		@Override
		public int getPointsCount() {
			return points_.size();
		}

		/**
		 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
		 */
		@Override
		public Point getPoints(int index) {
			return points_.get(index);
		}

		/**
		 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
		 */
		@Override
		public PointOrBuilder getPointsOrBuilder(
						int index) {
			return points_.get(index);
		}

		/**
		 * Cached result of isInitialized: -1 means not yet computed and 1 means true. No code in
		 * this class stores 0.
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

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes fields in number order and omits zero ints, empty strings, an empty map and an
		 * empty list, so a TeamPoints holding only defaults serializes to zero bytes.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
						throws IOException {
			if (teamId_ != 0) {
				output.writeInt32(1, teamId_);
			}
			// Testing through getTeamNameBytes leaves teamName_ holding the encoded ByteString,
			// which writeString then writes out.
			if (!getTeamNameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 2, teamName_);
			}
			if (leagueId_ != 0) {
				output.writeInt32(3, leagueId_);
			}
			if (!getLeagueNameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 4, leagueName_);
			}
			// Each map entry is rebuilt as its own entry message and written under field 5.
			// Entries go out in the iteration order of the map view.
			for (java.util.Map.Entry<String, String> entry
							: internalGetArea().getMap().entrySet()) {
				com.google.protobuf.MapEntry<String, String>
								area__ = AreaDefaultEntryHolder.defaultEntry.newBuilderForType()
								.setKey(entry.getKey())
								.setValue(entry.getValue())
								.build();
				output.writeMessage(5, area__);
			}
			// Writes one field 6 message per element in list order. An empty list writes nothing.
			for (int i = 0; i < points_.size(); i++) {
				output.writeMessage(6, points_.get(i));
			}
		}

		@Override
		public int getSerializedSize() {
			// Returns the cached size after the first call. The sum must count exactly the fields
			// writeTo writes, under the same conditions, or the length prefixes that enclosing
			// messages write would disagree with the bytes that follow.
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			// computeInt32Size counts a one-byte tag plus the varint. teamId_ 150 needs 1 + 2 = 3
			// bytes, and any negative value needs 1 + 10 bytes.
			if (teamId_ != 0) {
				size += CodedOutputStream
								.computeInt32Size(1, teamId_);
			}
			if (!getTeamNameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(2, teamName_);
			}
			if (leagueId_ != 0) {
				size += CodedOutputStream
								.computeInt32Size(3, leagueId_);
			}
			if (!getLeagueNameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(4, leagueName_);
			}
			// Entries are rebuilt exactly as in writeTo, so the counted size matches what writeTo
			// emits.
			for (java.util.Map.Entry<String, String> entry
							: internalGetArea().getMap().entrySet()) {
				com.google.protobuf.MapEntry<String, String>
								area__ = AreaDefaultEntryHolder.defaultEntry.newBuilderForType()
								.setKey(entry.getKey())
								.setValue(entry.getValue())
								.build();
				size += CodedOutputStream.computeMessageSize(5, area__);
			}
			for (int i = 0; i < points_.size(); i++) {
				size += CodedOutputStream
								.computeMessageSize(6, points_.get(i));
			}
			memoizedSize = size;
			return size;
		}

		/**
		 * Compares field by field through the getters, so a String and a ByteString form of the
		 * same text compare equal. An object of another class falls back to the superclass
		 * comparison.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof TeamPoints)) {
				return super.equals(obj);
			}
			TeamPoints other = (TeamPoints) obj;

			boolean result = true;
			result = result && (getTeamId()
							== other.getTeamId());
			result = result && getTeamName()
							.equals(other.getTeamName());
			result = result && (getLeagueId()
							== other.getLeagueId());
			result = result && getLeagueName()
							.equals(other.getLeagueName());
			result = result && internalGetArea().equals(
							other.internalGetArea());
			result = result && getPointsList()
							.equals(other.getPointsList());
			return result;
		}

		@Override
		public int hashCode() {
			// A memoizedHashCode of 0 means not computed yet, so a hash that happens to be 0 is
			// recomputed on every call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			// Starts at 41 and mixes in the descriptor hash with factor 19. Each field then adds
			// 37*hash plus its number, followed by 53*hash plus its value hash; for example, after
			// the descriptor step the team id step is 37*h + 1 and then 53*h + teamId.
			int hash = 41;
			hash = (19 * hash) + getDescriptorForType().hashCode();
			hash = (37 * hash) + TEAM_ID_FIELD_NUMBER;
			hash = (53 * hash) + getTeamId();
			hash = (37 * hash) + TEAM_NAME_FIELD_NUMBER;
			hash = (53 * hash) + getTeamName().hashCode();
			hash = (37 * hash) + LEAGUE_ID_FIELD_NUMBER;
			hash = (53 * hash) + getLeagueId();
			hash = (37 * hash) + LEAGUE_NAME_FIELD_NUMBER;
			hash = (53 * hash) + getLeagueName().hashCode();
			// The map and the list are mixed in only when non-empty, so an absent map and an empty
			// map hash alike.
			if (!internalGetArea().getMap().isEmpty()) {
				hash = (37 * hash) + AREA_FIELD_NUMBER;
				hash = (53 * hash) + internalGetArea().hashCode();
			}
			if (getPointsCount() > 0) {
				hash = (37 * hash) + POINTS_FIELD_NUMBER;
				hash = (53 * hash) + getPointsList().hashCode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static TeamPoints parseFrom(
						ByteString data)
						throws InvalidProtocolBufferException {
			// Parses a complete message from bytes and throws InvalidProtocolBufferException on
			// malformed input. Every parse overload routes to PARSER.
			return PARSER.parseFrom(data);
		}

		public static TeamPoints parseFrom(
						ByteString data,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static TeamPoints parseFrom(byte[] data)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static TeamPoints parseFrom(
						byte[] data,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static TeamPoints parseFrom(InputStream input)
						throws IOException {
			// Stream overloads go through parseWithIOException, so stream failures reach the
			// caller as plain IOException rather than wrapped.
			return GeneratedMessageV3
							.parseWithIOException(PARSER, input);
		}

		public static TeamPoints parseFrom(
						InputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return GeneratedMessageV3
							.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static TeamPoints parseDelimitedFrom(InputStream input)
						throws IOException {
			// Delimited overloads first read a varint length prefix and then parse exactly that
			// many bytes, which lets several messages share one stream.
			return GeneratedMessageV3
							.parseDelimitedWithIOException(PARSER, input);
		}

		public static TeamPoints parseDelimitedFrom(
						InputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return GeneratedMessageV3
							.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static TeamPoints parseFrom(
						CodedInputStream input)
						throws IOException {
			return GeneratedMessageV3
							.parseWithIOException(PARSER, input);
		}

		public static TeamPoints parseFrom(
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
			// toBuilder on the default instance returns an empty Builder without any merge.
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(TeamPoints prototype) {
			// Copies the prototype's non-default fields into a fresh builder through mergeFrom.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			// The default instance has nothing to copy, so it skips mergeFrom. Any other instance
			// is copied into the new builder field by field.
			return this == DEFAULT_INSTANCE
							? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(
						GeneratedMessageV3.BuilderParent parent) {
			// Creates a builder tied to a parent builder, so edits to it are reported to the
			// parent through onChanged.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * <pre>
		 *比赛战绩
		 * </pre>
		 *
		 * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.TeamPoints}
		 */
		public static final class Builder extends
						GeneratedMessageV3.Builder<Builder> implements
						// @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.TeamPoints)
						TeamPointsOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_TeamPoints_descriptor;
			}

			@SuppressWarnings({"rawtypes"})
			protected MapField internalGetMapField(
							int number) {
				// Same map-field routing as the message version, reading the builder's own area_.
				switch (number) {
					case 5:
						return internalGetArea();
					default:
						throw new RuntimeException(
										"Invalid map field number: " + number);
				}
			}

			@SuppressWarnings({"rawtypes"})
			protected MapField internalGetMutableMapField(
							int number) {
				// Variant used by reflection setters. It returns a writable map, creating or
				// copying area_ as internalGetMutableArea does.
				switch (number) {
					case 5:
						return internalGetMutableArea();
					default:
						throw new RuntimeException(
										"Invalid map field number: " + number);
				}
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_TeamPoints_fieldAccessorTable
								.ensureFieldAccessorsInitialized(
												TeamPoints.class, Builder.class);
			}

			// Construct using com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.TeamPo
			// ints.newBuilder()
			private Builder() {
				// maybeForceBuilderInitialization creates the points field builder up front only
				// when the library flag alwaysUseFieldBuilders is set. Otherwise points_ stays a
				// plain list until a builder-returning accessor is called.
				maybeForceBuilderInitialization();
			}

			private Builder(
							GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getPointsFieldBuilder();
				}
			}

			@Override
			public Builder clear() {
				// Resets every field to its default. The points list is replaced by the empty list
				// with its mutable bit cleared, or the field builder is cleared if one exists.
				super.clear();
				teamId_ = 0;

				teamName_ = "";

				leagueId_ = 0;

				leagueName_ = "";

				// internalGetMutableArea first copies a map that buildPartial froze and shared, so
				// clearing here leaves the built message's map intact.
				internalGetMutableArea().clear();
				if (pointsBuilder_ == null) {
					points_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000020);
				} else {
					pointsBuilder_.clear();
				}
				return this;
			}

			@Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_TeamPoints_descriptor;
			}

			@Override
			public TeamPoints getDefaultInstanceForType() {
				return TeamPoints.getDefaultInstance();
			}

			@Override
			public TeamPoints build() {
				// build adds an isInitialized check to buildPartial. For this type that check
				// returns true, so build and buildPartial give the same result.
				TeamPoints result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public TeamPoints buildPartial() {
				// Copies each builder field into a new TeamPoints. Afterwards the builder and the
				// message share the area MapField and the points list, so both are frozen here and
				// the builder copies them before its next edit.
				TeamPoints result = new TeamPoints(this);
				result.teamId_ = teamId_;
				result.teamName_ = teamName_;
				result.leagueId_ = leagueId_;
				result.leagueName_ = leagueName_;
				result.area_ = internalGetArea();
				// makeImmutable freezes the shared MapField. The builder's next map edit sees
				// isMutable() false in internalGetMutableArea and copies it.
				result.area_.makeImmutable();
				if (pointsBuilder_ == null) {
					// When the builder owns a still-mutable list (bit 0x20 set), the list is
					// wrapped read-only and the bit cleared. ensurePointsIsMutable then copies
					// before the next change instead of editing the list the result now holds.
					if (((bitField0_ & 0x00000020) == 0x00000020)) {
						points_ = Collections.unmodifiableList(points_);
						bitField0_ = (bitField0_ & ~0x00000020);
					}
					result.points_ = points_;
				} else {
					// With a field builder present, its build() yields the list of built Point
					// messages, including edits made through builders it handed out.
					result.points_ = pointsBuilder_.build();
				}
				result.bitField0_ = 0;
				// onBuilt records in the base builder that its current state has been built.
				onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return super.clone();
			}

			/**
			 * These overrides only narrow the return type to this Builder so that reflective calls
			 * can be chained.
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
			public Builder mergeFrom(Message other) {
				// A TeamPoints argument takes the typed merge below. Any other message is merged
				// by the base class using descriptors.
				if (other instanceof TeamPoints) {
					return mergeFrom((TeamPoints) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(TeamPoints other) {
				// Merging the default instance changes nothing, so it returns at once.
				if (other == TeamPoints.getDefaultInstance()) {
					return this;
				}
				// Ints and strings are copied only when non-zero or non-empty, so a merge cannot
				// reset a field to its default. Merging teamId 0 into a builder holding 7 leaves
				// 7.
				if (other.getTeamId() != 0) {
					setTeamId(other.getTeamId());
				}
				if (!other.getTeamName().isEmpty()) {
					// Copies the raw object, keeping whichever String or ByteString form the other
					// message currently holds.
					teamName_ = other.teamName_;
					onChanged();
				}
				if (other.getLeagueId() != 0) {
					setLeagueId(other.getLeagueId());
				}
				if (!other.getLeagueName().isEmpty()) {
					leagueName_ = other.leagueName_;
					onChanged();
				}
				// Entries from other are added and overwrite entries with the same key, while keys
				// present only in this builder stay.
				internalGetMutableArea().mergeFrom(
								other.internalGetArea());
				if (pointsBuilder_ == null) {
					if (!other.points_.isEmpty()) {
						// With no points of its own, the builder adopts other's list by reference
						// and clears the mutable bit, so that shared list is copied before any
						// later change. Otherwise the elements are appended: [A, B] merged with
						// [C] gives [A, B, C].
						if (points_.isEmpty()) {
							points_ = other.points_;
							bitField0_ = (bitField0_ & ~0x00000020);
						} else {
							ensurePointsIsMutable();
							points_.addAll(other.points_);
						}
						onChanged();
					}
				} else {
					if (!other.points_.isEmpty()) {
						// An empty field builder is discarded and other's list adopted by
						// reference, and a field builder is recreated only if
						// alwaysUseFieldBuilders is set. A non-empty field builder gets other's
						// elements appended.
						if (pointsBuilder_.isEmpty()) {
							pointsBuilder_.dispose();
							pointsBuilder_ = null;
							points_ = other.points_;
							bitField0_ = (bitField0_ & ~0x00000020);
							pointsBuilder_ =
											GeneratedMessageV3.alwaysUseFieldBuilders
															? getPointsFieldBuilder() : null;
						} else {
							pointsBuilder_.addAllMessages(other.points_);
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
				// Parses a whole TeamPoints from the stream and merges it in. On a parse error,
				// the partial message attached to the exception is still merged in the finally
				// block before the IOException is rethrown, so the builder keeps whatever was read
				// before the failure.
				TeamPoints parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (TeamPoints) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Only bit 0x20 is used in this builder. Set means points_ is an ArrayList this
			 * builder owns and may change in place; clear means points_ may be shared or read-only
			 * and must be copied first.
			 */
			private int bitField0_;

			private int teamId_;

			/**
			 * <pre>
			 *场外
			 * </pre>
			 *
			 * <code>int32 team_id = 1;</code>
			 */
			@Override
			public int getTeamId() {
				return teamId_;
			}

			/**
			 * <pre>
			 *场外
			 * </pre>
			 *
			 * <code>int32 team_id = 1;</code>
			 */
			public Builder setTeamId(int value) {

				teamId_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *场外
			 * </pre>
			 *
			 * <code>int32 team_id = 1;</code>
			 */
			public Builder clearTeamId() {

				teamId_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Starts as the empty String. As in the message, it may later hold a String or a
			 * ByteString.
			 */
			private Object teamName_ = "";

			/**
			 * <pre>
			 *场外名称
			 * </pre>
			 *
			 * <code>string team_name = 2;</code>
			 */
			public String getTeamName() {
				// Uses the same decode-and-cache as the message getter, acting on the builder's
				// own field.
				Object ref = teamName_;
				if (!(ref instanceof String)) {
					ByteString bs =
									(ByteString) ref;
					String s = bs.toStringUtf8();
					teamName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <pre>
			 *场外名称
			 * </pre>
			 *
			 * <code>string team_name = 2;</code>
			 */
			public ByteString
			getTeamNameBytes() {
				Object ref = teamName_;
				if (ref instanceof String) {
					ByteString b =
									ByteString.copyFromUtf8(
													(String) ref);
					teamName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <pre>
			 *场外名称
			 * </pre>
			 *
			 * <code>string team_name = 2;</code>
			 */
			public Builder setTeamName(
							String value) {
				if (value == null) {
					// Null is rejected, so the field always holds a value, and clearTeamName
					// restores the empty default instead.
					throw new NullPointerException();
				}

				teamName_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *场外名称
			 * </pre>
			 *
			 * <code>string team_name = 2;</code>
			 */
			public Builder clearTeamName() {

				// The default is read from the default instance, whose team name is the empty
				// string.
				teamName_ = getDefaultInstance().getTeamName();
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *场外名称
			 * </pre>
			 *
			 * <code>string team_name = 2;</code>
			 */
			public Builder setTeamNameBytes(
							ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Bytes that are not valid UTF-8 are rejected with IllegalArgumentException,
				// matching the UTF-8 check the parser applies through readStringRequireUtf8.
				checkByteStringIsUtf8(value);

				teamName_ = value;
				onChanged();
				return this;
			}

			private int leagueId_;

			/**
			 * <pre>
			 *联赛id
			 * </pre>
			 *
			 * <code>int32 league_id = 3;</code>
			 */
			@Override
			public int getLeagueId() {
				return leagueId_;
			}

			/**
			 * <pre>
			 *联赛id
			 * </pre>
			 *
			 * <code>int32 league_id = 3;</code>
			 */
			public Builder setLeagueId(int value) {

				// Any int is accepted with no range check. A negative value is stored as given and
				// costs 10 varint bytes on the wire.
				leagueId_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *联赛id
			 * </pre>
			 *
			 * <code>int32 league_id = 3;</code>
			 */
			public Builder clearLeagueId() {

				leagueId_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Uses the same String/ByteString handling as teamName_. setLeagueNameBytes applies
			 * the same UTF-8 check as setTeamNameBytes.
			 */
			private Object leagueName_ = "";

			/**
			 * <pre>
			 *联赛名称
			 * </pre>
			 *
			 * <code>string league_name = 4;</code>
			 */
			public String getLeagueName() {
				Object ref = leagueName_;
				if (!(ref instanceof String)) {
					ByteString bs =
									(ByteString) ref;
					String s = bs.toStringUtf8();
					leagueName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <pre>
			 *联赛名称
			 * </pre>
			 *
			 * <code>string league_name = 4;</code>
			 */
			public ByteString
			getLeagueNameBytes() {
				Object ref = leagueName_;
				if (ref instanceof String) {
					ByteString b =
									ByteString.copyFromUtf8(
													(String) ref);
					leagueName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <pre>
			 *联赛名称
			 * </pre>
			 *
			 * <code>string league_name = 4;</code>
			 */
			public Builder setLeagueName(
							String value) {
				if (value == null) {
					throw new NullPointerException();
				}

				leagueName_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *联赛名称
			 * </pre>
			 *
			 * <code>string league_name = 4;</code>
			 */
			public Builder clearLeagueName() {

				leagueName_ = getDefaultInstance().getLeagueName();
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *联赛名称
			 * </pre>
			 *
			 * <code>string league_name = 4;</code>
			 */
			public Builder setLeagueNameBytes(
							ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				leagueName_ = value;
				onChanged();
				return this;
			}

			private MapField<String, String> area_;

			/**
			 * Read-only access. A null area_ reads as an empty map without being created.
			 */
			private MapField<String, String> internalGetArea() {
				if (area_ == null) {
					return MapField.emptyMapField(AreaDefaultEntryHolder.defaultEntry);
				}
				return area_;
			}

			/**
			 * Every path that changes the map comes through here. It calls onChanged, creates the
			 * MapField on first use, and copies it when buildPartial has frozen it, so a built
			 * message's map is not edited from the builder.
			 */
			private MapField<String, String> internalGetMutableArea() {
				onChanged();
				if (area_ == null) {
					area_ = MapField.newMapField(AreaDefaultEntryHolder.defaultEntry);
				}
				if (!area_.isMutable()) {
					area_ = area_.copy();
				}
				return area_;
			}

			public int getAreaCount() {
				return internalGetArea().getMap().size();
			}

			/**
			 * <pre>
			 *主客场分别统计
			 * </pre>
			 *
			 * <code>map&lt;string, string&gt; area = 5;</code>
			 */

			@Override
			public boolean containsArea(
							String key) {
				if (key == null) {
					throw new NullPointerException();
				}
				return internalGetArea().getMap().containsKey(key);
			}

			/**
			 * Use {@link #getAreaMap()} instead.
			 */
			@Override
			@Deprecated
			public Map<String, String> getArea() {
				return getAreaMap();
			}

			/**
			 * <pre>
			 *主客场分别统计
			 * </pre>
			 *
			 * <code>map&lt;string, string&gt; area = 5;</code>
			 */
			@Override
			public Map<String, String> getAreaMap() {
				return internalGetArea().getMap();
			}

			/**
			 * <pre>
			 *主客场分别统计
			 * </pre>
			 *
			 * <code>map&lt;string, string&gt; area = 5;</code>
			 */
			@Override
			public String getAreaOrDefault(
							String key,
							String defaultValue) {
				if (key == null) {
					throw new NullPointerException();
				}
				Map<String, String> map =
								internalGetArea().getMap();
				return map.containsKey(key) ? map.get(key) : defaultValue;
			}

			/**
			 * <pre>
			 *主客场分别统计
			 * </pre>
			 *
			 * <code>map&lt;string, string&gt; area = 5;</code>
			 */
			@Override
			public String getAreaOrThrow(
							String key) {
				if (key == null) {
					throw new NullPointerException();
				}
				Map<String, String> map =
								internalGetArea().getMap();
				if (!map.containsKey(key)) {
					throw new IllegalArgumentException();
				}
				return map.get(key);
			}

			public Builder clearArea() {
				internalGetMutableArea().getMutableMap()
								.clear();
				return this;
			}

			/**
			 * <pre>
			 *主客场分别统计
			 * </pre>
			 *
			 * <code>map&lt;string, string&gt; area = 5;</code>
			 */

			public Builder removeArea(
							String key) {
				// Removing an absent key leaves the entries unchanged but still marks the builder
				// changed through internalGetMutableArea.
				if (key == null) {
					throw new NullPointerException();
				}
				internalGetMutableArea().getMutableMap()
								.remove(key);
				return this;
			}

			/**
			 * Use alternate mutation accessors instead.
			 */
			@Deprecated
			public Map<String, String> getMutableArea() {
				// Returns the map itself after copy-on-write, so later writes through it change
				// this builder directly.
				return internalGetMutableArea().getMutableMap();
			}

			/**
			 * <pre>
			 *主客场分别统计
			 * </pre>
			 *
			 * <code>map&lt;string, string&gt; area = 5;</code>
			 */
			public Builder putArea(
							String key,
							String value) {
				// Both key and value must be non-null, and an existing key has its value replaced.
				if (key == null) {
					throw new NullPointerException();
				}
				if (value == null) {
					throw new NullPointerException();
				}
				internalGetMutableArea().getMutableMap()
								.put(key, value);
				return this;
			}

			/**
			 * <pre>
			 *主客场分别统计
			 * </pre>
			 *
			 * <code>map&lt;string, string&gt; area = 5;</code>
			 */

			public Builder putAllArea(
							Map<String, String> values) {
				// Copies every entry of values, replacing the value of any key already present.
				internalGetMutableArea().getMutableMap()
								.putAll(values);
				return this;
			}

			/**
			 * Begins as the shared immutable empty list. It is set to null once
			 * getPointsFieldBuilder takes over, after which every list access goes through
			 * pointsBuilder_.
			 */
			private List<Point> points_ =
							Collections.emptyList();

			/**
			 * Copy-on-write: when bit 0x20 is clear the list may be shared or read-only, so it is
			 * copied into a new ArrayList and the bit set. For example, after buildPartial the
			 * next addPoints copies the two built elements before appending a third.
			 */
			private void ensurePointsIsMutable() {
				if (!((bitField0_ & 0x00000020) == 0x00000020)) {
					points_ = new ArrayList<Point>(points_);
					bitField0_ |= 0x00000020;
				}
			}

			/**
			 * Null until a builder-returning accessor such as getPointsBuilder or addPointsBuilder
			 * is called, or until alwaysUseFieldBuilders forces it. While non-null it owns the
			 * elements, and each list accessor branches to it.
			 */
			private RepeatedFieldBuilderV3<
							Point, Point.Builder, PointOrBuilder> pointsBuilder_;

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			@Override
			public List<Point> getPointsList() {
				// Wraps the plain list read-only, so callers cannot change it without going
				// through ensurePointsIsMutable.
				if (pointsBuilder_ == null) {
					return Collections.unmodifiableList(points_);
				} else {
					return pointsBuilder_.getMessageList();
				}
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			@Override
			public int getPointsCount() {
				if (pointsBuilder_ == null) {
					return points_.size();
				} else {
					return pointsBuilder_.getCount();
				}
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			@Override
			public Point getPoints(int index) {
				if (pointsBuilder_ == null) {
					return points_.get(index);
				} else {
					return pointsBuilder_.getMessage(index);
				}
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder setPoints(
							int index, Point value) {
				if (pointsBuilder_ == null) {
					// Null is rejected before the list is copied, so a failed call leaves the list
					// untouched.
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePointsIsMutable();
					// ArrayList.set throws IndexOutOfBoundsException for an index outside
					// 0..size-1.
					points_.set(index, value);
					onChanged();
				} else {
					pointsBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder setPoints(
							int index, Point.Builder builderForValue) {
				if (pointsBuilder_ == null) {
					ensurePointsIsMutable();
					// builderForValue.build() is taken at call time, so later edits to that
					// builder do not change the stored element.
					points_.set(index, builderForValue.build());
					onChanged();
				} else {
					pointsBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder addPoints(Point value) {
				if (pointsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePointsIsMutable();
					points_.add(value);
					onChanged();
				} else {
					pointsBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder addPoints(
							int index, Point value) {
				if (pointsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePointsIsMutable();
					// Insertion at index shifts later elements right, and an index equal to the
					// size appends.
					points_.add(index, value);
					onChanged();
				} else {
					pointsBuilder_.addMessage(index, value);
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder addPoints(
							Point.Builder builderForValue) {
				if (pointsBuilder_ == null) {
					ensurePointsIsMutable();
					points_.add(builderForValue.build());
					onChanged();
				} else {
					pointsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder addPoints(
							int index, Point.Builder builderForValue) {
				if (pointsBuilder_ == null) {
					ensurePointsIsMutable();
					points_.add(index, builderForValue.build());
					onChanged();
				} else {
					pointsBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder addAllPoints(
							Iterable<? extends Point> values) {
				if (pointsBuilder_ == null) {
					ensurePointsIsMutable();
					// Appends the elements of values in iteration order after making the list
					// mutable.
					com.google.protobuf.AbstractMessageLite.Builder.addAll(
									values, points_);
					onChanged();
				} else {
					pointsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder clearPoints() {
				// Drops the list reference instead of emptying the list, so a list shared with a
				// built message is left as it was.
				if (pointsBuilder_ == null) {
					points_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000020);
					onChanged();
				} else {
					pointsBuilder_.clear();
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Builder removePoints(int index) {
				if (pointsBuilder_ == null) {
					ensurePointsIsMutable();
					// Copies first through ensurePointsIsMutable, then removes the element,
					// shifting later elements left.
					points_.remove(index);
					onChanged();
				} else {
					pointsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Point.Builder getPointsBuilder(
							int index) {
				// Switches the field to field-builder mode. The returned Point.Builder edits
				// element index, and its changes appear in this builder's next build.
				return getPointsFieldBuilder().getBuilder(index);
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			@Override
			public PointOrBuilder getPointsOrBuilder(
							int index) {
				if (pointsBuilder_ == null) {
					return points_.get(index);
				} else {
					return pointsBuilder_.getMessageOrBuilder(index);
				}
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			@Override
			public List<? extends PointOrBuilder>
			getPointsOrBuilderList() {
				if (pointsBuilder_ != null) {
					return pointsBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(points_);
				}
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Point.Builder addPointsBuilder() {
				// Appends a new element seeded from Point's default instance and returns its
				// builder for filling in.
				return getPointsFieldBuilder().addBuilder(
								Point.getDefaultInstance());
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public Point.Builder addPointsBuilder(
							int index) {
				return getPointsFieldBuilder().addBuilder(
								index, Point.getDefaultInstance());
			}

			/**
			 * <code>repeated .matchdetail.basketball.analysis.CurrentPoints.Point points = 6;</code>
			 */
			public List<Point.Builder>
			getPointsBuilderList() {
				return getPointsFieldBuilder().getBuilderList();
			}

			/**
			 * Hands the current list to a new RepeatedFieldBuilderV3, telling it through bit 0x20
			 * whether this builder owns the list and so whether it must copy before editing. It
			 * then nulls points_ so the list has a single owner.
			 */
			private RepeatedFieldBuilderV3<
							Point, Point.Builder, PointOrBuilder>
			getPointsFieldBuilder() {
				if (pointsBuilder_ == null) {
					pointsBuilder_ = new RepeatedFieldBuilderV3<
									Point, Point.Builder, PointOrBuilder>(
									points_,
									((bitField0_ & 0x00000020) == 0x00000020),
									getParentForChildren(),
									isClean());
					points_ = null;
				}
				return pointsBuilder_;
			}

			/**
			 * Both unknown-field hooks ignore their argument and return this builder, so unknown
			 * fields are not stored, in line with getUnknownFields returning the empty set.
			 */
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

			// @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.TeamPoints)
		}

		// @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.TeamPoints)
		private static final TeamPoints DEFAULT_INSTANCE;

		static {
			// Built once during class initialization with the no-argument constructor. newBuilder,
			// toBuilder and mergeFrom compare against it by identity.
			DEFAULT_INSTANCE = new TeamPoints();
		}

		public static TeamPoints getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Every parse entry point ends here. parsePartialFrom runs the stream constructor, and
		 * AbstractParser's parseFrom methods add the checks that the input ended cleanly and the
		 * result is initialized.
		 */
		private static final Parser<TeamPoints>
						PARSER = new AbstractParser<TeamPoints>() {
			@Override
			public TeamPoints parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
				return new TeamPoints(input, extensionRegistry);
			}
		};

		public static Parser<TeamPoints> parser() {
			return PARSER;
		}

		@Override
		public Parser<TeamPoints> getParserForType() {
			return PARSER;
		}

		@Override
		public TeamPoints getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}
	}

	/**
	 * Read-only view shared by Point and Point.Builder: a name string, four int32 fields and four
	 * float fields.
	 */
	public interface PointOrBuilder extends
					// @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.Poi
					// nt)
					MessageOrBuilder {

	    /**
	     * <code>string name = 1;</code>
	     */
	    String getName();

	    /**
	     * <code>string name = 1;</code>
	     */
	    ByteString getNameBytes();

	    /**
	     * <pre>
	     *总数
	     * </pre>
	     *
	     * <code>int32 total = 2;</code>
	     */
	    int getTotal();

	    /**
	     * <pre>
	     *胜
	     * </pre>
	     *
	     * <code>int32 win = 3;</code>
	     */
	    int getWin();

	    /**
	     * <pre>
	     *负
	     * </pre>
	     *
	     * <code>int32 loss = 4;</code>
	     */
	    int getLoss();

	    /**
	     * <pre>
	     *场均进球
	     * </pre>
	     *
	     * <code>float avg_get = 5;</code>
	     */
	    float getAvgGet();

	    /**
	     * <pre>
	     *场均失球
	     * </pre>
	     *
	     * <code>float avg_loss = 6;</code>
	     */
	    float getAvgLoss();

	    /**
	     * <pre>
	     *场均净积分
	     * </pre>
	     *
	     * <code>float avg_net = 7;</code>
	     */
	    float getAvgNet();

	    /**
	     * <pre>
	     *排名
	     * </pre>
	     *
	     * <code>int32 rank = 8;</code>
	     */
	    int getRank();

	    /**
	     * <pre>
	     *胜率
	     * </pre>
	     *
	     * <code>float win_scale = 9;</code>
	     */
	    float getWinScale();
	}

	/**
	 * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.Point}
	 */
	public static final class Point extends GeneratedMessageV3 implements
					// @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.P
					// oint)
					PointOrBuilder {
		private static final long serialVersionUID = 0L;

		// Use Point.newBuilder() to construct.
		private Point(GeneratedMessageV3.Builder<?> builder) {
			// Only Point.Builder.buildPartial calls this constructor, and it copies all nine
			// fields right after.
			super(builder);
		}

		/**
		 * All nine fields start at their zero default, and these are exactly the values writeTo
		 * leaves out.
		 */
		private Point() {
			name_ = "";
			total_ = 0;
			win_ = 0;
			loss_ = 0;
			avgGet_ = 0F;
			avgLoss_ = 0F;
			avgNet_ = 0F;
			rank_ = 0;
			winScale_ = 0F;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Tag 10 is field 1 as a length-delimited string. Tags 16, 24, 32 and 64 are varint fields
		 * 2, 3, 4 and 8. Tags 45, 53, 61 and 77 are fields 5, 6, 7 and 9 with wire type 5, a fixed
		 * four-byte float.
		 */
		private Point(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default:
						{
							if (!input.skipField(tag)) {
								done = true;
							}
							break;
						}
						case 10:
						{
							String s = input.readStringRequireUtf8();

							name_ = s;
							break;
						}
						case 16:
						{

							total_ = input.readInt32();
							break;
						}
						case 24:
						{

							win_ = input.readInt32();
							break;
						}
						case 32:
						{

							loss_ = input.readInt32();
							break;
						}
						case 45:
						{

							// readFloat reads four little-endian bytes. A float field sent with
							// another wire type, such as tag 40, falls to the default branch and
							// is skipped rather than converted.
							avgGet_ = input.readFloat();
							break;
						}
						case 53:
						{

							avgLoss_ = input.readFloat();
							break;
						}
						case 61:
						{

							avgNet_ = input.readFloat();
							break;
						}
						case 64:
						{

							rank_ = input.readInt32();
							break;
						}
						case 77:
						{

							winScale_ = input.readFloat();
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

		public static final Descriptors.Descriptor getDescriptor() {
			return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_Point_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_Point_fieldAccessorTable
							.ensureFieldAccessorsInitialized(
											Point.class, Point.Builder.class);
		}

		public static final int NAME_FIELD_NUMBER = 1;
		/**
		 * Uses the same String/ByteString caching as the team name fields: each getter converts
		 * once and stores the converted form back.
		 */
		private volatile Object name_;

		/**
		 * <code>string name = 1;</code>
		 */
		@Override
		public String getName() {
			Object ref = name_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
								(ByteString) ref;
				String s = bs.toStringUtf8();
				name_ = s;
				return s;
			}
		}

		/**
		 * <code>string name = 1;</code>
		 */
		@Override
		public ByteString
		getNameBytes() {
			Object ref = name_;
			if (ref instanceof String) {
				ByteString b =
								ByteString.copyFromUtf8(
												(String) ref);
				name_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int TOTAL_FIELD_NUMBER = 2;
		private int total_;

		/**
		 * <pre>
		 *总数
		 * </pre>
		 *
		 * <code>int32 total = 2;</code>
		 */
		@Override
		public int getTotal() {
			return total_;
		}

		public static final int WIN_FIELD_NUMBER = 3;
		private int win_;

		/**
		 * <pre>
		 *胜
		 * </pre>
		 *
		 * <code>int32 win = 3;</code>
		 */
		@Override
		public int getWin() {
			return win_;
		}

		public static final int LOSS_FIELD_NUMBER = 4;
		private int loss_;

		/**
		 * <pre>
		 *负
		 * </pre>
		 *
		 * <code>int32 loss = 4;</code>
		 */
		@Override
		public int getLoss() {
			return loss_;
		}

		public static final int AVG_GET_FIELD_NUMBER = 5;
		private float avgGet_;

		/**
		 * <pre>
		 *场均进球
		 * </pre>
		 *
		 * <code>float avg_get = 5;</code>
		 */
		@Override
		public float getAvgGet() {
			return avgGet_;
		}

		public static final int AVG_LOSS_FIELD_NUMBER = 6;
		private float avgLoss_;

		/**
		 * <pre>
		 *场均失球
		 * </pre>
		 *
		 * <code>float avg_loss = 6;</code>
		 */
		@Override
		public float getAvgLoss() {
			return avgLoss_;
		}

		public static final int AVG_NET_FIELD_NUMBER = 7;
		private float avgNet_;

		/**
		 * <pre>
		 *场均净积分
		 * </pre>
		 *
		 * <code>float avg_net = 7;</code>
		 */
		@Override
		public float getAvgNet() {
			return avgNet_;
		}

		public static final int RANK_FIELD_NUMBER = 8;
		private int rank_;

		/**
		 * <pre>
		 *排名
		 * </pre>
		 *
		 * <code>int32 rank = 8;</code>
		 */
		@Override
		public int getRank() {
			return rank_;
		}

		public static final int WIN_SCALE_FIELD_NUMBER = 9;
		private float winScale_;

		/**
		 * <pre>
		 *胜率
		 * </pre>
		 *
		 * <code>float win_scale = 9;</code>
		 */
		@Override
		public float getWinScale() {
			return winScale_;
		}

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

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Floats are tested with != 0F, so -0.0F compares equal to zero and is not written, while
		 * NaN is written. Each written float costs a one-byte tag plus four bytes.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
						throws IOException {
			if (!getNameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, name_);
			}
			if (total_ != 0) {
				output.writeInt32(2, total_);
			}
			if (win_ != 0) {
				output.writeInt32(3, win_);
			}
			if (loss_ != 0) {
				output.writeInt32(4, loss_);
			}
			if (avgGet_ != 0F) {
				output.writeFloat(5, avgGet_);
			}
			if (avgLoss_ != 0F) {
				output.writeFloat(6, avgLoss_);
			}
			if (avgNet_ != 0F) {
				output.writeFloat(7, avgNet_);
			}
			if (rank_ != 0) {
				output.writeInt32(8, rank_);
			}
			if (winScale_ != 0F) {
				output.writeFloat(9, winScale_);
			}
		}

		/**
		 * As an example, name "A" (tag, length and one byte = 3), total 10 (tag and one varint
		 * byte = 2) and winScale 0.5F (tag and four bytes = 5) sum to 10 bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (!getNameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, name_);
			}
			if (total_ != 0) {
				size += CodedOutputStream
								.computeInt32Size(2, total_);
			}
			if (win_ != 0) {
				size += CodedOutputStream
								.computeInt32Size(3, win_);
			}
			if (loss_ != 0) {
				size += CodedOutputStream
								.computeInt32Size(4, loss_);
			}
			if (avgGet_ != 0F) {
				size += CodedOutputStream
								.computeFloatSize(5, avgGet_);
			}
			if (avgLoss_ != 0F) {
				size += CodedOutputStream
								.computeFloatSize(6, avgLoss_);
			}
			if (avgNet_ != 0F) {
				size += CodedOutputStream
								.computeFloatSize(7, avgNet_);
			}
			if (rank_ != 0) {
				size += CodedOutputStream
								.computeInt32Size(8, rank_);
			}
			if (winScale_ != 0F) {
				size += CodedOutputStream
								.computeFloatSize(9, winScale_);
			}
			memoizedSize = size;
			return size;
		}

		/**
		 * Floats are compared by bit pattern through floatToIntBits, so NaN equals NaN and 0.0F
		 * differs from -0.0F, keeping equals consistent with hashCode.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Point)) {
				return super.equals(obj);
			}
			Point other = (Point) obj;

			boolean result = true;
			result = result && getName()
							.equals(other.getName());
			result = result && (getTotal()
							== other.getTotal());
			result = result && (getWin()
							== other.getWin());
			result = result && (getLoss()
							== other.getLoss());
			result = result && (
							Float.floatToIntBits(getAvgGet())
											== Float.floatToIntBits(other.getAvgGet()));
			result = result && (
							Float.floatToIntBits(getAvgLoss())
											== Float.floatToIntBits(other.getAvgLoss()));
			result = result && (
							Float.floatToIntBits(getAvgNet())
											== Float.floatToIntBits(other.getAvgNet()));
			result = result && (getRank()
							== other.getRank());
			result = result && (
							Float.floatToIntBits(getWinScale())
											== Float.floatToIntBits(other.getWinScale()));
			return result;
		}

		/**
		 * Each field is mixed in even when zero, since these scalar fields have no presence flag,
		 * and floats contribute their bit pattern.
		 */
		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptorForType().hashCode();
			hash = (37 * hash) + NAME_FIELD_NUMBER;
			hash = (53 * hash) + getName().hashCode();
			hash = (37 * hash) + TOTAL_FIELD_NUMBER;
			hash = (53 * hash) + getTotal();
			hash = (37 * hash) + WIN_FIELD_NUMBER;
			hash = (53 * hash) + getWin();
			hash = (37 * hash) + LOSS_FIELD_NUMBER;
			hash = (53 * hash) + getLoss();
			hash = (37 * hash) + AVG_GET_FIELD_NUMBER;
			hash = (53 * hash) + Float.floatToIntBits(
							getAvgGet());
			hash = (37 * hash) + AVG_LOSS_FIELD_NUMBER;
			hash = (53 * hash) + Float.floatToIntBits(
							getAvgLoss());
			hash = (37 * hash) + AVG_NET_FIELD_NUMBER;
			hash = (53 * hash) + Float.floatToIntBits(
							getAvgNet());
			hash = (37 * hash) + RANK_FIELD_NUMBER;
			hash = (53 * hash) + getRank();
			hash = (37 * hash) + WIN_SCALE_FIELD_NUMBER;
			hash = (53 * hash) + Float.floatToIntBits(
							getWinScale());
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static Point parseFrom(
						ByteString data)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Point parseFrom(
						ByteString data,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Point parseFrom(byte[] data)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Point parseFrom(
						byte[] data,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Point parseFrom(InputStream input)
						throws IOException {
			return GeneratedMessageV3
							.parseWithIOException(PARSER, input);
		}

		public static Point parseFrom(
						InputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return GeneratedMessageV3
							.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static Point parseDelimitedFrom(InputStream input)
						throws IOException {
			return GeneratedMessageV3
							.parseDelimitedWithIOException(PARSER, input);
		}

		public static Point parseDelimitedFrom(
						InputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return GeneratedMessageV3
							.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static Point parseFrom(
						CodedInputStream input)
						throws IOException {
			return GeneratedMessageV3
							.parseWithIOException(PARSER, input);
		}

		public static Point parseFrom(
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
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(Point prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE
							? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(
						GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.Point}
		 */
		public static final class Builder extends
						GeneratedMessageV3.Builder<Builder> implements
						// @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.P
						// oint)
						PointOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_Point_descriptor;
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_Point_fieldAccessorTable
								.ensureFieldAccessorsInitialized(
												Point.class, Builder.class);
			}

			// Construct using com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.Point.
			// newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
							GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public Builder clear() {
				super.clear();
				name_ = "";

				total_ = 0;

				win_ = 0;

				loss_ = 0;

				avgGet_ = 0F;

				avgLoss_ = 0F;

				avgNet_ = 0F;

				rank_ = 0;

				winScale_ = 0F;

				return this;
			}

			@Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_Point_descriptor;
			}

			@Override
			public Point getDefaultInstanceForType() {
				return Point.getDefaultInstance();
			}

			@Override
			public Point build() {
				Point result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Point holds only strings and scalars, so a plain field copy is enough and no shared
			 * containers need freezing.
			 */
			@Override
			public Point buildPartial() {
				Point result = new Point(this);
				result.name_ = name_;
				result.total_ = total_;
				result.win_ = win_;
				result.loss_ = loss_;
				result.avgGet_ = avgGet_;
				result.avgLoss_ = avgLoss_;
				result.avgNet_ = avgNet_;
				result.rank_ = rank_;
				result.winScale_ = winScale_;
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
				if (other instanceof Point) {
					return mergeFrom((Point) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Non-zero or non-empty fields of other overwrite this builder's, while zeros are
			 * ignored. A value that really is 0 in other therefore cannot clear a non-zero value
			 * here: merging win 0 into win 12 keeps 12.
			 */
			public Builder mergeFrom(Point other) {
				if (other == Point.getDefaultInstance()) {
					return this;
				}
				if (!other.getName().isEmpty()) {
					name_ = other.name_;
					onChanged();
				}
				if (other.getTotal() != 0) {
					setTotal(other.getTotal());
				}
				if (other.getWin() != 0) {
					setWin(other.getWin());
				}
				if (other.getLoss() != 0) {
					setLoss(other.getLoss());
				}
				// The float tests use != 0F, so a -0.0F in other is ignored like 0.0F, while NaN
				// is copied.
				if (other.getAvgGet() != 0F) {
					setAvgGet(other.getAvgGet());
				}
				if (other.getAvgLoss() != 0F) {
					setAvgLoss(other.getAvgLoss());
				}
				if (other.getAvgNet() != 0F) {
					setAvgNet(other.getAvgNet());
				}
				if (other.getRank() != 0) {
					setRank(other.getRank());
				}
				if (other.getWinScale() != 0F) {
					setWinScale(other.getWinScale());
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
				// Same partial-merge behaviour as the TeamPoints builder: whatever was parsed
				// before a failure is merged in before the exception propagates.
				Point parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Point) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private Object name_ = "";

			/**
			 * <code>string name = 1;</code>
			 */
			public String getName() {
				Object ref = name_;
				if (!(ref instanceof String)) {
					ByteString bs =
									(ByteString) ref;
					String s = bs.toStringUtf8();
					name_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>string name = 1;</code>
			 */
			public ByteString
			getNameBytes() {
				Object ref = name_;
				if (ref instanceof String) {
					ByteString b =
									ByteString.copyFromUtf8(
													(String) ref);
					name_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>string name = 1;</code>
			 */
			public Builder setName(
							String value) {
				// Null is rejected, and clearName resets the field to the default instance's empty
				// name.
				if (value == null) {
					throw new NullPointerException();
				}

				name_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>string name = 1;</code>
			 */
			public Builder clearName() {

				name_ = getDefaultInstance().getName();
				onChanged();
				return this;
			}

			/**
			 * <code>string name = 1;</code>
			 */
			public Builder setNameBytes(
							ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
				// being stored.
				checkByteStringIsUtf8(value);

				name_ = value;
				onChanged();
				return this;
			}

			private int total_;

			/**
			 * <pre>
			 *总数
			 * </pre>
			 *
			 * <code>int32 total = 2;</code>
			 */
			@Override
			public int getTotal() {
				return total_;
			}

			/**
			 * <pre>
			 *总数
			 * </pre>
			 *
			 * <code>int32 total = 2;</code>
			 */
			public Builder setTotal(int value) {

				// The int setters store the value as given with no range check. A negative count
				// is accepted and costs 10 varint bytes when written.
				total_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *总数
			 * </pre>
			 *
			 * <code>int32 total = 2;</code>
			 */
			public Builder clearTotal() {

				total_ = 0;
				onChanged();
				return this;
			}

			private int win_;

			/**
			 * <pre>
			 *胜
			 * </pre>
			 *
			 * <code>int32 win = 3;</code>
			 */
			@Override
			public int getWin() {
				return win_;
			}

			/**
			 * <pre>
			 *胜
			 * </pre>
			 *
			 * <code>int32 win = 3;</code>
			 */
			public Builder setWin(int value) {

				win_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *胜
			 * </pre>
			 *
			 * <code>int32 win = 3;</code>
			 */
			public Builder clearWin() {

				win_ = 0;
				onChanged();
				return this;
			}

			private int loss_;

			/**
			 * <pre>
			 *负
			 * </pre>
			 *
			 * <code>int32 loss = 4;</code>
			 */
			@Override
			public int getLoss() {
				return loss_;
			}

			/**
			 * <pre>
			 *负
			 * </pre>
			 *
			 * <code>int32 loss = 4;</code>
			 */
			public Builder setLoss(int value) {

				loss_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *负
			 * </pre>
			 *
			 * <code>int32 loss = 4;</code>
			 */
			public Builder clearLoss() {

				loss_ = 0;
				onChanged();
				return this;
			}

			private float avgGet_;

			/**
			 * <pre>
			 *场均进球
			 * </pre>
			 *
			 * <code>float avg_get = 5;</code>
			 */
			@Override
			public float getAvgGet() {
				return avgGet_;
			}

			/**
			 * <pre>
			 *场均进球
			 * </pre>
			 *
			 * <code>float avg_get = 5;</code>
			 */
			public Builder setAvgGet(float value) {

				// The float setters store any value, including NaN and -0.0F, and writeTo then
				// decides what is emitted by testing != 0F.
				avgGet_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *场均进球
			 * </pre>
			 *
			 * <code>float avg_get = 5;</code>
			 */
			public Builder clearAvgGet() {

				avgGet_ = 0F;
				onChanged();
				return this;
			}

			private float avgLoss_;

			/**
			 * <pre>
			 *场均失球
			 * </pre>
			 *
			 * <code>float avg_loss = 6;</code>
			 */
			@Override
			public float getAvgLoss() {
				return avgLoss_;
			}

			/**
			 * <pre>
			 *场均失球
			 * </pre>
			 *
			 * <code>float avg_loss = 6;</code>
			 */
			public Builder setAvgLoss(float value) {

				avgLoss_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *场均失球
			 * </pre>
			 *
			 * <code>float avg_loss = 6;</code>
			 */
			public Builder clearAvgLoss() {

				avgLoss_ = 0F;
				onChanged();
				return this;
			}

			private float avgNet_;

			/**
			 * <pre>
			 *场均净积分
			 * </pre>
			 *
			 * <code>float avg_net = 7;</code>
			 */
			@Override
			public float getAvgNet() {
				return avgNet_;
			}

			/**
			 * <pre>
			 *场均净积分
			 * </pre>
			 *
			 * <code>float avg_net = 7;</code>
			 */
			public Builder setAvgNet(float value) {

				avgNet_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *场均净积分
			 * </pre>
			 *
			 * <code>float avg_net = 7;</code>
			 */
			public Builder clearAvgNet() {

				avgNet_ = 0F;
				onChanged();
				return this;
			}

			private int rank_;

			/**
			 * <pre>
			 *排名
			 * </pre>
			 *
			 * <code>int32 rank = 8;</code>
			 */
			@Override
			public int getRank() {
				return rank_;
			}

			/**
			 * <pre>
			 *排名
			 * </pre>
			 *
			 * <code>int32 rank = 8;</code>
			 */
			public Builder setRank(int value) {

				rank_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *排名
			 * </pre>
			 *
			 * <code>int32 rank = 8;</code>
			 */
			public Builder clearRank() {

				rank_ = 0;
				onChanged();
				return this;
			}

			private float winScale_;

			/**
			 * <pre>
			 *胜率
			 * </pre>
			 *
			 * <code>float win_scale = 9;</code>
			 */
			@Override
			public float getWinScale() {
				return winScale_;
			}

			/**
			 * <pre>
			 *胜率
			 * </pre>
			 *
			 * <code>float win_scale = 9;</code>
			 */
			public Builder setWinScale(float value) {

				winScale_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 *胜率
			 * </pre>
			 *
			 * <code>float win_scale = 9;</code>
			 */
			public Builder clearWinScale() {

				winScale_ = 0F;
				onChanged();
				return this;
			}

			/**
			 * Unknown fields passed to these hooks are dropped, matching the empty set returned by
			 * the message's getUnknownFields.
			 */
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

			// @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.Point)
		}

		// @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.Point)
		private static final Point DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new Point();
		}

		public static Point getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final Parser<Point>
						PARSER = new AbstractParser<Point>() {
			@Override
			public Point parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
				return new Point(input, extensionRegistry);
			}
		};

		public static Parser<Point> parser() {
			return PARSER;
		}

		@Override
		public Parser<Point> getParserForType() {
			return PARSER;
		}

		@Override
		public Point getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}
	}

	public static final int HOME_POINTS_FIELD_NUMBER = 1;
	/**
	 * Null means the field is absent. The parser sets it only when tag 10 appears.
	 */
	private TeamPoints homePoints_;

	/**
	 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
	 */
	@Override
	public boolean hasHomePoints() {
		// Presence is tracked as non-null, so a home_points received with all-default contents
		// still counts as present.
		return homePoints_ != null;
	}

	/**
	 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
	 */
	@Override
	public TeamPoints getHomePoints() {
		// Does not return null: an absent field reads as TeamPoints' default instance, so
		// hasHomePoints is the way to tell absent from empty.
		return homePoints_ == null ? TeamPoints.getDefaultInstance() : homePoints_;
	}

	/**
	 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
	 */
	@Override
	public TeamPointsOrBuilder getHomePointsOrBuilder() {
		return getHomePoints();
	}

	public static final int AWAY_POINTS_FIELD_NUMBER = 2;
	private TeamPoints awayPoints_;

	/**
	 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
	 */
	@Override
	public boolean hasAwayPoints() {
		return awayPoints_ != null;
	}

	/**
	 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
	 */
	@Override
	public TeamPoints getAwayPoints() {
		return awayPoints_ == null ? TeamPoints.getDefaultInstance() : awayPoints_;
	}

	/**
	 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
	 */
	@Override
	public TeamPointsOrBuilder getAwayPointsOrBuilder() {
		return getAwayPoints();
	}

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

		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Sub-messages are written whenever non-null, even when empty, so presence survives a round
	 * trip. An empty TeamPoints costs 2 bytes, one for the tag and one for the zero length.
	 */
	@Override
	public void writeTo(CodedOutputStream output)
					throws IOException {
		if (homePoints_ != null) {
			output.writeMessage(1, getHomePoints());
		}
		if (awayPoints_ != null) {
			output.writeMessage(2, getAwayPoints());
		}
	}

	/**
	 * computeMessageSize adds the tag, the varint length and the nested message's own
	 * getSerializedSize, which that message caches in turn.
	 */
	@Override
	public int getSerializedSize() {
		int size = memoizedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (homePoints_ != null) {
			size += CodedOutputStream
							.computeMessageSize(1, getHomePoints());
		}
		if (awayPoints_ != null) {
			size += CodedOutputStream
							.computeMessageSize(2, getAwayPoints());
		}
		memoizedSize = size;
		return size;
	}

	/**
	 * Presence is compared first, so an absent field and a present empty one are unequal even
	 * though both getters return equal contents.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CurrentPoints)) {
			return super.equals(obj);
		}
		CurrentPoints other = (CurrentPoints) obj;

		boolean result = true;
		result = result && (hasHomePoints() == other.hasHomePoints());
		if (hasHomePoints()) {
			result = result && getHomePoints()
							.equals(other.getHomePoints());
		}
		result = result && (hasAwayPoints() == other.hasAwayPoints());
		if (hasAwayPoints()) {
			result = result && getAwayPoints()
							.equals(other.getAwayPoints());
		}
		return result;
	}

	/**
	 * A side is mixed into the hash only when present, so absent and present-but-empty sides hash
	 * differently.
	 */
	@Override
	public int hashCode() {
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 41;
		hash = (19 * hash) + getDescriptorForType().hashCode();
		if (hasHomePoints()) {
			hash = (37 * hash) + HOME_POINTS_FIELD_NUMBER;
			hash = (53 * hash) + getHomePoints().hashCode();
		}
		if (hasAwayPoints()) {
			hash = (37 * hash) + AWAY_POINTS_FIELD_NUMBER;
			hash = (53 * hash) + getAwayPoints().hashCode();
		}
		hash = (29 * hash) + unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	public static CurrentPoints parseFrom(
					ByteString data)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static CurrentPoints parseFrom(
					ByteString data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static CurrentPoints parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static CurrentPoints parseFrom(
					byte[] data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static CurrentPoints parseFrom(InputStream input)
					throws IOException {
		return GeneratedMessageV3
						.parseWithIOException(PARSER, input);
	}

	public static CurrentPoints parseFrom(
					InputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return GeneratedMessageV3
						.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static CurrentPoints parseDelimitedFrom(InputStream input)
					throws IOException {
		return GeneratedMessageV3
						.parseDelimitedWithIOException(PARSER, input);
	}

	public static CurrentPoints parseDelimitedFrom(
					InputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return GeneratedMessageV3
						.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static CurrentPoints parseFrom(
					CodedInputStream input)
					throws IOException {
		return GeneratedMessageV3
						.parseWithIOException(PARSER, input);
	}

	public static CurrentPoints parseFrom(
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
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(CurrentPoints prototype) {
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	/**
	 * Copying through mergeFrom keeps presence: only sides that are non-null in this message
	 * become set in the builder.
	 */
	@Override
	public Builder toBuilder() {
		return this == DEFAULT_INSTANCE
						? new Builder() : new Builder().mergeFrom(this);
	}

	@Override
	protected Builder newBuilderForType(
					GeneratedMessageV3.BuilderParent parent) {
		Builder builder = new Builder(parent);
		return builder;
	}

	/**
	 * Protobuf type {@code com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints}
	 */
	public static final class Builder extends
					GeneratedMessageV3.Builder<Builder> implements
					// @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints)
					CurrentPointsOrBuilder {
		public static final Descriptors.Descriptor
		getDescriptor() {
			return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_descriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_fieldAccessorTable
							.ensureFieldAccessorsInitialized(
											CurrentPoints.class, Builder.class);
		}

		// Construct using com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints.newBuilder
		// ()
		private Builder() {
			maybeForceBuilderInitialization();
		}

		private Builder(
						GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
			if (GeneratedMessageV3.alwaysUseFieldBuilders) {
			}
		}

		/**
		 * Both branches null the stored message. An existing field builder is dropped rather than
		 * cleared, so a builder obtained earlier from getHomePointsBuilder no longer affects this
		 * one.
		 */
		@Override
		public Builder clear() {
			super.clear();
			if (homePointsBuilder_ == null) {
				homePoints_ = null;
			} else {
				homePoints_ = null;
				homePointsBuilder_ = null;
			}
			if (awayPointsBuilder_ == null) {
				awayPoints_ = null;
			} else {
				awayPoints_ = null;
				awayPointsBuilder_ = null;
			}
			return this;
		}

		@Override
		public Descriptors.Descriptor
		getDescriptorForType() {
			return CurrentPointsOuterClass.internal_static_matchdetail_basketball_analysis_CurrentPoints_descriptor;
		}

		@Override
		public CurrentPoints getDefaultInstanceForType() {
			return CurrentPoints.getDefaultInstance();
		}

		@Override
		public CurrentPoints build() {
			CurrentPoints result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		/**
		 * Each side comes either from the stored message or from building the field builder's
		 * current state, which includes edits made through getHomePointsBuilder.
		 */
		@Override
		public CurrentPoints buildPartial() {
			CurrentPoints result = new CurrentPoints(this);
			if (homePointsBuilder_ == null) {
				result.homePoints_ = homePoints_;
			} else {
				result.homePoints_ = homePointsBuilder_.build();
			}
			if (awayPointsBuilder_ == null) {
				result.awayPoints_ = awayPoints_;
			} else {
				result.awayPoints_ = awayPointsBuilder_.build();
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
			if (other instanceof CurrentPoints) {
				return mergeFrom((CurrentPoints) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		/**
		 * Only present sides of other are merged, and each is merged into the existing value
		 * rather than replacing it, as mergeHomePoints shows.
		 */
		public Builder mergeFrom(CurrentPoints other) {
			if (other == CurrentPoints.getDefaultInstance()) {
				return this;
			}
			if (other.hasHomePoints()) {
				mergeHomePoints(other.getHomePoints());
			}
			if (other.hasAwayPoints()) {
				mergeAwayPoints(other.getAwayPoints());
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
			// Parses a whole message, merges it in, and on failure merges the partial message from
			// the exception before rethrowing.
			CurrentPoints parsedMessage = null;
			try {
				parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				parsedMessage = (CurrentPoints) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			} finally {
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
		}

		/**
		 * Only one of each value/field-builder pair is in use at a time. getHomePointsFieldBuilder
		 * moves the value into the field builder and nulls homePoints_, and each accessor branches
		 * on whether the field builder exists.
		 */
		private TeamPoints homePoints_;
		private SingleFieldBuilderV3<
						TeamPoints, TeamPoints.Builder, TeamPointsOrBuilder> homePointsBuilder_;

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		@Override
		public boolean hasHomePoints() {
			// Creating the field builder counts as presence, so calling getHomePointsBuilder alone
			// makes the field present, with default contents if it was absent.
			return homePointsBuilder_ != null || homePoints_ != null;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		@Override
		public TeamPoints getHomePoints() {
			if (homePointsBuilder_ == null) {
				return homePoints_ == null ? TeamPoints.getDefaultInstance() : homePoints_;
			} else {
				return homePointsBuilder_.getMessage();
			}
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		public Builder setHomePoints(TeamPoints value) {
			// Replaces the whole value rather than merging it. On the plain path, null throws
			// NullPointerException before anything changes.
			if (homePointsBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				homePoints_ = value;
				onChanged();
			} else {
				homePointsBuilder_.setMessage(value);
			}

			return this;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		public Builder setHomePoints(
						TeamPoints.Builder builderForValue) {
			// builderForValue is built at call time, so later edits to it do not reach this field.
			if (homePointsBuilder_ == null) {
				homePoints_ = builderForValue.build();
				onChanged();
			} else {
				homePointsBuilder_.setMessage(builderForValue.build());
			}

			return this;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		public Builder mergeHomePoints(TeamPoints value) {
			// With a stored value, the two are combined through TeamPoints.Builder.mergeFrom; with
			// none, value is stored as is. For example, leagueId 3 with points [P1] merged with
			// teamId 9 and points [P2] gives teamId 9, leagueId 3 and points [P1, P2].
			if (homePointsBuilder_ == null) {
				if (homePoints_ != null) {
					homePoints_ =
									TeamPoints.newBuilder(homePoints_).mergeFrom(value).buildPartial();
				} else {
					homePoints_ = value;
				}
				onChanged();
			} else {
				homePointsBuilder_.mergeFrom(value);
			}

			return this;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		public Builder clearHomePoints() {
			// Makes the field absent again. The field builder is dropped, so the next
			// getHomePointsBuilder starts a fresh one from the default instance.
			if (homePointsBuilder_ == null) {
				homePoints_ = null;
				onChanged();
			} else {
				homePoints_ = null;
				homePointsBuilder_ = null;
			}

			return this;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		public TeamPoints.Builder getHomePointsBuilder() {
			// Marks this builder changed and returns the nested builder. Edits made through it are
			// read by buildPartial through the field builder.
			onChanged();
			return getHomePointsFieldBuilder().getBuilder();
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		@Override
		public TeamPointsOrBuilder getHomePointsOrBuilder() {
			// Returns the nested builder's live view when one exists, which avoids a build.
			// Otherwise it returns the stored message or the default instance.
			if (homePointsBuilder_ != null) {
				return homePointsBuilder_.getMessageOrBuilder();
			} else {
				return homePoints_ == null ?
								TeamPoints.getDefaultInstance() : homePoints_;
			}
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints home_points = 1;</code>
		 */
		private SingleFieldBuilderV3<
						TeamPoints, TeamPoints.Builder, TeamPointsOrBuilder>
		getHomePointsFieldBuilder() {
			// Seeds the field builder from getHomePoints(), which is the default instance when the
			// field is absent. getParentForChildren lets nested edits mark this builder changed.
			if (homePointsBuilder_ == null) {
				homePointsBuilder_ = new SingleFieldBuilderV3<
								TeamPoints, TeamPoints.Builder, TeamPointsOrBuilder>(
								getHomePoints(),
								getParentForChildren(),
								isClean());
				homePoints_ = null;
			}
			return homePointsBuilder_;
		}

		/**
		 * away_points follows the same value/field-builder pattern as home_points, with tag 18 and
		 * field number 2.
		 */
		private TeamPoints awayPoints_;
		private SingleFieldBuilderV3<
						TeamPoints, TeamPoints.Builder, TeamPointsOrBuilder> awayPointsBuilder_;

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		@Override
		public boolean hasAwayPoints() {
			// As with home_points, an existing field builder counts as presence even when its
			// contents are all defaults.
			return awayPointsBuilder_ != null || awayPoints_ != null;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		@Override
		public TeamPoints getAwayPoints() {
			if (awayPointsBuilder_ == null) {
				return awayPoints_ == null ? TeamPoints.getDefaultInstance() : awayPoints_;
			} else {
				return awayPointsBuilder_.getMessage();
			}
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		public Builder setAwayPoints(TeamPoints value) {
			if (awayPointsBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				awayPoints_ = value;
				onChanged();
			} else {
				awayPointsBuilder_.setMessage(value);
			}

			return this;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		public Builder setAwayPoints(
						TeamPoints.Builder builderForValue) {
			if (awayPointsBuilder_ == null) {
				awayPoints_ = builderForValue.build();
				onChanged();
			} else {
				awayPointsBuilder_.setMessage(builderForValue.build());
			}

			return this;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		public Builder mergeAwayPoints(TeamPoints value) {
			// Combines with any stored value through TeamPoints.Builder.mergeFrom, or stores value
			// as is when the field is absent.
			if (awayPointsBuilder_ == null) {
				if (awayPoints_ != null) {
					awayPoints_ =
									TeamPoints.newBuilder(awayPoints_).mergeFrom(value).buildPartial();
				} else {
					awayPoints_ = value;
				}
				onChanged();
			} else {
				awayPointsBuilder_.mergeFrom(value);
			}

			return this;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		public Builder clearAwayPoints() {
			if (awayPointsBuilder_ == null) {
				awayPoints_ = null;
				onChanged();
			} else {
				awayPoints_ = null;
				awayPointsBuilder_ = null;
			}

			return this;
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		public TeamPoints.Builder getAwayPointsBuilder() {
			onChanged();
			return getAwayPointsFieldBuilder().getBuilder();
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		@Override
		public TeamPointsOrBuilder getAwayPointsOrBuilder() {
			if (awayPointsBuilder_ != null) {
				return awayPointsBuilder_.getMessageOrBuilder();
			} else {
				return awayPoints_ == null ?
								TeamPoints.getDefaultInstance() : awayPoints_;
			}
		}

		/**
		 * <code>.matchdetail.basketball.analysis.CurrentPoints.TeamPoints away_points = 2;</code>
		 */
		private SingleFieldBuilderV3<
						TeamPoints, TeamPoints.Builder, TeamPointsOrBuilder>
		getAwayPointsFieldBuilder() {
			if (awayPointsBuilder_ == null) {
				awayPointsBuilder_ = new SingleFieldBuilderV3<
								TeamPoints, TeamPoints.Builder, TeamPointsOrBuilder>(
								getAwayPoints(),
								getParentForChildren(),
								isClean());
				awayPoints_ = null;
			}
			return awayPointsBuilder_;
		}

		/**
		 * Unknown fields are not kept on this builder either; both hooks just return this builder.
		 */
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

		// @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints)
	}

	// @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.matchdetail.basketball.analysis.CurrentPoints)
	private static final CurrentPoints DEFAULT_INSTANCE;

	static {
		// Built once during class initialization with both sides null. Merging it is a no-op, and
		// toBuilder on it returns an empty Builder.
		DEFAULT_INSTANCE = new CurrentPoints();
	}

	public static CurrentPoints getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Each top-level parse entry point ends in this parser, whose parsePartialFrom runs the stream
	 * constructor.
	 */
	private static final Parser<CurrentPoints>
					PARSER = new AbstractParser<CurrentPoints>() {
		@Override
		public CurrentPoints parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return new CurrentPoints(input, extensionRegistry);
		}
	};

	/**
	 * Exposes the shared parser so other messages can read a CurrentPoints as a nested field, the
	 * way this class reads TeamPoints and Point through their parser() methods.
	 */
	public static Parser<CurrentPoints> parser() {
		return PARSER;
	}

	@Override
	public Parser<CurrentPoints> getParserForType() {
		return PARSER;
	}

	@Override
	public CurrentPoints getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

}
