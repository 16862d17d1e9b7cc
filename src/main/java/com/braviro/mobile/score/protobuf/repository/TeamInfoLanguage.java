/*
 * Holds four integer-keyed maps of localized names as one protocol buffer message. League ids map
 * to ShortNameLanguage values, while team, order and qualify ids map to FullNameLanguage values.
 * Bytes come in through the static parseFrom methods or PARSER, which run the stream constructor
 * to fill the maps one wire entry at a time. writeTo and getSerializedSize walk the same maps in
 * field order 1 to 4 to produce output. The message itself only offers read accessors, so changes
 * go through the nested Builder, which copies a map before its first write after buildPartial has
 * handed that map to a message. A map that was never set is kept as a null field and reads back as
 * a shared empty map, so no accessor ever returns null.
 */
package com.braviro.mobile.score.protobuf.repository;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * The message exposes only read accessors over its four maps, and each map field stays null until
 * parsing or Builder.buildPartial assigns it. Equality and hashing treat a null map and an empty
 * map the same way.
 */
public final class TeamInfoLanguage extends
    GeneratedMessageV3 implements
    TeamInfoLanguageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TeamInfoLanguage.newBuilder() to construct.
  private TeamInfoLanguage(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which assigns the four map fields directly once this
    // constructor returns.
    super(builder);
  }
  /**
   * Leaves all four maps null. It serves both DEFAULT_INSTANCE and the start of the stream
   * constructor, which then fills only the maps whose tags actually appear in the input.
   */
  private TeamInfoLanguage() {
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always returns the shared empty set. The stream constructor reads past unknown tags without
    // storing them, so this message never holds any unknown fields to report.
    return UnknownFieldSet.getDefaultInstance();
  }
  private TeamInfoLanguage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the empty state, so a field whose tag never appears stays null and later reads
    // as an empty map.
    this();
    // Bits 0x1, 0x2, 0x4 and 0x8 record whether league, team, order and qualify already received a
    // MapField during this parse. Each map is therefore created once, and every later entry for it
    // is added to the same map.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type. readTag returns 0 once
        // the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Tag 0 means there is no more input, which ends the loop normally.
            done = true;
            break;
          default: {
            // Any tag not matched by a case below is read past. skipField returns false for an
            // end-group tag, which also ends the loop. The skipped bytes are not stored anywhere.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, a length-delimited league entry: (1 << 3) | 2 =
          // 10.
          case 10: {
            // On the first league entry the map is created and bit 0x1 is set; later league
            // entries skip this block.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              league_ = MapField.newMapField(
                  LeagueDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            // Each map entry arrives as a small nested message holding a key and a value, and the
            // entry prototype's parser decodes it.
            com.google.protobuf.MapEntry<Integer, ShortNameLanguage>
            league__ = input.readMessage(
                LeagueDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // Because this is a plain put, a repeated key keeps the last value read. Two league
            // entries with key 7 leave only the second one in the map.
            league_.getMutableMap().put(
                league__.getKey(), league__.getValue());
            break;
          }
          // Tag 18 = (2 << 3) | 2 is a team entry. It follows the same create-once pattern as
          // league, tracked by bit 0x2.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              team_ = MapField.newMapField(
                  TeamDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            com.google.protobuf.MapEntry<Integer, FullNameLanguage>
            team__ = input.readMessage(
                TeamDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // As with league, a duplicate team key is overwritten by the later entry.
            team_.getMutableMap().put(
                team__.getKey(), team__.getValue());
            break;
          }
          // Tag 26 = (3 << 3) | 2 is an order entry, tracked by bit 0x4.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              order_ = MapField.newMapField(
                  OrderDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000004;
            }
            com.google.protobuf.MapEntry<Integer, FullNameLanguage>
            order__ = input.readMessage(
                OrderDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            order_.getMutableMap().put(
                order__.getKey(), order__.getValue());
            break;
          }
          // Tag 34 = (4 << 3) | 2 is a qualify entry, tracked by bit 0x8.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              qualify_ = MapField.newMapField(
                  QualifyDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000008;
            }
            com.google.protobuf.MapEntry<Integer, FullNameLanguage>
            qualify__ = input.readMessage(
                QualifyDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            qualify_.getMutableMap().put(
                qualify__.getKey(), qualify__.getValue());
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception. Builder.mergeFrom uses this to keep
      // whatever entries were read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O errors, so this constructor only ever throws
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, before the message or the exception leaves the
      // constructor.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from the shared outer class and describes the message's four map
    // fields.
    return TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @java.lang.Override
  protected MapField internalGetMapField(
      int number) {
    // Maps protobuf field numbers to their MapField for reflection-based access through the field
    // accessor table. Any number other than 1 to 4 throws a RuntimeException that names the bad
    // number.
    switch (number) {
      case 1:
        return internalGetLeague();
      case 2:
        return internalGetTeam();
      case 3:
        return internalGetOrder();
      case 4:
        return internalGetQualify();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to this class and Builder on first use, then returns it for
    // reflective reads and writes.
    return TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TeamInfoLanguage.class, Builder.class);
  }

  /**
   * Field number 1 on the wire. It is also mixed into hashCode when the league map is non-empty.
   */
  public static final int LEAGUE_FIELD_NUMBER = 1;
  /**
   * Kept in a nested class so that Java class initialization only creates the default entry when
   * league code first touches it.
   */
  private static final class LeagueDefaultEntryHolder {
    /**
     * Entry prototype with an INT32 key defaulting to 0 and a ShortNameLanguage value defaulting
     * to that type's default instance. Parsing, writing and creating empty or new maps all start
     * from it.
     */
    static final com.google.protobuf.MapEntry<
        Integer, ShortNameLanguage> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, ShortNameLanguage>newDefaultInstance(
                TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_LeagueEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                ShortNameLanguage.getDefaultInstance());
  }
  /**
   * Null until a league entry is parsed or Builder.buildPartial assigns a map.
   */
  private MapField<
      Integer, ShortNameLanguage> league_;
  private MapField<Integer, ShortNameLanguage>
  internalGetLeague() {
    // A null field reads as a shared empty map. An absent field and an empty map therefore look
    // the same to every accessor, to equals and to writeTo.
    if (league_ == null) {
      return MapField.emptyMapField(
          LeagueDefaultEntryHolder.defaultEntry);
    }
    return league_;
  }

  public int getLeagueCount() {
    // Counts distinct keys, because duplicate keys on the wire were already collapsed by put while
    // parsing.
    return internalGetLeague().getMap().size();
  }
  /**
   * <pre>
   * 联赛(id:语言)
   * </pre>
   *
   * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
   */

  public boolean containsLeague(
      int key) {
    

    return internalGetLeague().getMap().containsKey(key);
  }
  /**
   * Use {@link #getLeagueMap()} instead.
   */
  @Deprecated
  public java.util.Map<Integer, ShortNameLanguage> getLeague() {
    return getLeagueMap();
  }
  /**
   * <pre>
   * 联赛(id:语言)
   * </pre>
   *
   * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
   */

  public java.util.Map<Integer, ShortNameLanguage> getLeagueMap() {
    return internalGetLeague().getMap();
  }
  /**
   * <pre>
   * 联赛(id:语言)
   * </pre>
   *
   * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
   */

  public ShortNameLanguage getLeagueOrDefault(
      int key,
      ShortNameLanguage defaultValue) {
    
    java.util.Map<Integer, ShortNameLanguage> map =
        internalGetLeague().getMap();
    // Checks containsKey before get, so the caller's defaultValue is returned only when the key is
    // absent. A defaultValue of null is returned as given.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * 联赛(id:语言)
   * </pre>
   *
   * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
   */

  public ShortNameLanguage getLeagueOrThrow(
      int key) {
    
    java.util.Map<Integer, ShortNameLanguage> map =
        internalGetLeague().getMap();
    // An absent key throws IllegalArgumentException with no message instead of returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Field number 2 on the wire.
   */
  public static final int TEAM_FIELD_NUMBER = 2;
  private static final class TeamDefaultEntryHolder {
    /**
     * Same shape as the league entry, but with FullNameLanguage values. The order and qualify
     * holders below differ from this one only in their entry descriptors.
     */
    static final com.google.protobuf.MapEntry<
        Integer, FullNameLanguage> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, FullNameLanguage>newDefaultInstance(
                TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_TeamEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                FullNameLanguage.getDefaultInstance());
  }
  /**
   * Null until a team entry is parsed or a builder assigns it.
   */
  private MapField<
      Integer, FullNameLanguage> team_;
  private MapField<Integer, FullNameLanguage>
  internalGetTeam() {
    if (team_ == null) {
      // Same null-to-empty rule as internalGetLeague.
      return MapField.emptyMapField(
          TeamDefaultEntryHolder.defaultEntry);
    }
    return team_;
  }

  public int getTeamCount() {
    return internalGetTeam().getMap().size();
  }
  /**
   * <pre>
   * 球队(id:语言)
   * </pre>
   *
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
   */

  public boolean containsTeam(
      int key) {
    

    return internalGetTeam().getMap().containsKey(key);
  }
  /**
   * Use {@link #getTeamMap()} instead.
   */
  @Deprecated
  public java.util.Map<Integer, FullNameLanguage> getTeam() {
    return getTeamMap();
  }
  /**
   * <pre>
   * 球队(id:语言)
   * </pre>
   *
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
   */

  public java.util.Map<Integer, FullNameLanguage> getTeamMap() {
    return internalGetTeam().getMap();
  }
  /**
   * <pre>
   * 球队(id:语言)
   * </pre>
   *
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
   */

  public FullNameLanguage getTeamOrDefault(
      int key,
      FullNameLanguage defaultValue) {
    
    java.util.Map<Integer, FullNameLanguage> map =
        internalGetTeam().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * 球队(id:语言)
   * </pre>
   *
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
   */

  public FullNameLanguage getTeamOrThrow(
      int key) {
    
    java.util.Map<Integer, FullNameLanguage> map =
        internalGetTeam().getMap();
    // As with league, a missing key throws instead of returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Field number 3 on the wire.
   */
  public static final int ORDER_FIELD_NUMBER = 3;
  private static final class OrderDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, FullNameLanguage> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, FullNameLanguage>newDefaultInstance(
                TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_OrderEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                FullNameLanguage.getDefaultInstance());
  }
  /**
   * Null until an order entry is parsed or a builder assigns it.
   */
  private MapField<
      Integer, FullNameLanguage> order_;
  private MapField<Integer, FullNameLanguage>
  internalGetOrder() {
    if (order_ == null) {
      return MapField.emptyMapField(
          OrderDefaultEntryHolder.defaultEntry);
    }
    return order_;
  }

  public int getOrderCount() {
    return internalGetOrder().getMap().size();
  }
  /**
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
   */

  public boolean containsOrder(
      int key) {
    

    return internalGetOrder().getMap().containsKey(key);
  }
  /**
   * Use {@link #getOrderMap()} instead.
   */
  @Deprecated
  public java.util.Map<Integer, FullNameLanguage> getOrder() {
    return getOrderMap();
  }
  /**
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
   */

  public java.util.Map<Integer, FullNameLanguage> getOrderMap() {
    return internalGetOrder().getMap();
  }
  /**
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
   */

  public FullNameLanguage getOrderOrDefault(
      int key,
      FullNameLanguage defaultValue) {
    
    java.util.Map<Integer, FullNameLanguage> map =
        internalGetOrder().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
   */

  public FullNameLanguage getOrderOrThrow(
      int key) {
    
    java.util.Map<Integer, FullNameLanguage> map =
        internalGetOrder().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Field number 4 on the wire.
   */
  public static final int QUALIFY_FIELD_NUMBER = 4;
  private static final class QualifyDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        Integer, FullNameLanguage> defaultEntry =
            com.google.protobuf.MapEntry
            .<Integer, FullNameLanguage>newDefaultInstance(
                TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_QualifyEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                FullNameLanguage.getDefaultInstance());
  }
  /**
   * Null until a qualify entry is parsed or a builder assigns it.
   */
  private MapField<
      Integer, FullNameLanguage> qualify_;
  private MapField<Integer, FullNameLanguage>
  internalGetQualify() {
    if (qualify_ == null) {
      return MapField.emptyMapField(
          QualifyDefaultEntryHolder.defaultEntry);
    }
    return qualify_;
  }

  public int getQualifyCount() {
    return internalGetQualify().getMap().size();
  }
  /**
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
   */

  public boolean containsQualify(
      int key) {
    

    return internalGetQualify().getMap().containsKey(key);
  }
  /**
   * Use {@link #getQualifyMap()} instead.
   */
  @Deprecated
  public java.util.Map<Integer, FullNameLanguage> getQualify() {
    return getQualifyMap();
  }
  /**
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
   */

  public java.util.Map<Integer, FullNameLanguage> getQualifyMap() {
    return internalGetQualify().getMap();
  }
  /**
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
   */

  public FullNameLanguage getQualifyOrDefault(
      int key,
      FullNameLanguage defaultValue) {
    
    java.util.Map<Integer, FullNameLanguage> map =
        internalGetQualify().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
   */

  public FullNameLanguage getQualifyOrThrow(
      int key) {
    
    java.util.Map<Integer, FullNameLanguage> map =
        internalGetQualify().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes every league entry as field 1, then team as field 2, order as field 3 and qualify as
    // field 4. Entries within one map follow that map's iteration order, and an empty or null map
    // writes nothing.
    for (java.util.Map.Entry<Integer, ShortNameLanguage> entry
         : internalGetLeague().getMap().entrySet()) {
      // Each pair is wrapped in a fresh MapEntry because on the wire a map is a repeated nested
      // message with the key as field 1 and the value as field 2.
      com.google.protobuf.MapEntry<Integer, ShortNameLanguage>
      league__ = LeagueDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(1, league__);
    }
    for (java.util.Map.Entry<Integer, FullNameLanguage> entry
         : internalGetTeam().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, FullNameLanguage>
      team__ = TeamDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(2, team__);
    }
    for (java.util.Map.Entry<Integer, FullNameLanguage> entry
         : internalGetOrder().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, FullNameLanguage>
      order__ = OrderDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(3, order__);
    }
    for (java.util.Map.Entry<Integer, FullNameLanguage> entry
         : internalGetQualify().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, FullNameLanguage>
      qualify__ = QualifyDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      output.writeMessage(4, qualify__);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means the size has not been computed yet. After the first call the
    // stored value is returned without walking the maps again.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Must build exactly the same entries as writeTo, so that the computed length matches the
    // bytes written. computeMessageSize counts the tag, the length prefix and the entry body.
    for (java.util.Map.Entry<Integer, ShortNameLanguage> entry
         : internalGetLeague().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, ShortNameLanguage>
      league__ = LeagueDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, league__);
    }
    for (java.util.Map.Entry<Integer, FullNameLanguage> entry
         : internalGetTeam().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, FullNameLanguage>
      team__ = TeamDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, team__);
    }
    for (java.util.Map.Entry<Integer, FullNameLanguage> entry
         : internalGetOrder().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, FullNameLanguage>
      order__ = OrderDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, order__);
    }
    for (java.util.Map.Entry<Integer, FullNameLanguage> entry
         : internalGetQualify().getMap().entrySet()) {
      com.google.protobuf.MapEntry<Integer, FullNameLanguage>
      qualify__ = QualifyDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, qualify__);
    }
    // Caches the total for later calls and for callers that size buffers before writing.
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    // Identity shortcut that skips the map comparisons.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TeamInfoLanguage)) {
      // Objects that are not TeamInfoLanguage fall back to the superclass comparison.
      return super.equals(obj);
    }
    TeamInfoLanguage other = (TeamInfoLanguage) obj;

    // MapField equality compares map contents. A null field and an empty map therefore compare
    // equal, since both read as empty.
    if (!internalGetLeague().equals(
        other.internalGetLeague())) return false;
    if (!internalGetTeam().equals(
        other.internalGetTeam())) return false;
    if (!internalGetOrder().equals(
        other.internalGetOrder())) return false;
    if (!internalGetQualify().equals(
        other.internalGetQualify())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 marks a hash that has not been computed yet. A real hash of 0 would simply be recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Seeds the hash with the message type, so equal maps in a different message type are unlikely
    // to hash alike.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Empty maps add nothing, which matches equals treating an empty map and an absent map as the
    // same.
    if (!internalGetLeague().getMap().isEmpty()) {
      // Mixing in the field number first keeps identical contents held in different fields from
      // hashing alike.
      hash = (37 * hash) + LEAGUE_FIELD_NUMBER;
      hash = (53 * hash) + internalGetLeague().hashCode();
    }
    if (!internalGetTeam().getMap().isEmpty()) {
      hash = (37 * hash) + TEAM_FIELD_NUMBER;
      hash = (53 * hash) + internalGetTeam().hashCode();
    }
    if (!internalGetOrder().getMap().isEmpty()) {
      hash = (37 * hash) + ORDER_FIELD_NUMBER;
      hash = (53 * hash) + internalGetOrder().hashCode();
    }
    if (!internalGetQualify().getMap().isEmpty()) {
      hash = (37 * hash) + QUALIFY_FIELD_NUMBER;
      hash = (53 * hash) + internalGetQualify().hashCode();
    }
    // Mixes in the unknownFields inherited from the base message type before caching the result.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TeamInfoLanguage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All byte array and ByteString overloads delegate to PARSER and throw
    // InvalidProtocolBufferException on malformed input.
    return PARSER.parseFrom(data);
  }
  public static TeamInfoLanguage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TeamInfoLanguage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TeamInfoLanguage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TeamInfoLanguage parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException, so real I/O failures surface as
    // IOException instead of as a parse error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TeamInfoLanguage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TeamInfoLanguage parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, which lets several
    // messages share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TeamInfoLanguage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TeamInfoLanguage parseFrom(
      CodedInputStream input)
      throws IOException {
    // Same as the InputStream overload, but for a stream that is already coded, so no extra
    // wrapping layer is needed.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TeamInfoLanguage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamInfoLanguage prototype) {
    // Copies the prototype's entries into a fresh builder through the typed mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare Builder. Any other message is
    // merged into a new one.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent notifies that parent through onChanged whenever it is
    // edited.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 赛事联赛球队语言
   * </pre>
   *
   * Protobuf type {@code com.braviro.mobile.score.protobuf.repository.TeamInfoLanguage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      TeamInfoLanguageOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
        int number) {
      // Read path for reflection. It never allocates, and a null map comes back as the shared
      // empty map.
      switch (number) {
        case 1:
          return internalGetLeague();
        case 2:
          return internalGetTeam();
        case 3:
          return internalGetOrder();
        case 4:
          return internalGetQualify();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMutableMapField(
        int number) {
      // Write path for reflection. Each branch goes through the copy-on-write accessor, so it may
      // allocate or copy the map and it marks the builder changed.
      switch (number) {
        case 1:
          return internalGetMutableLeague();
        case 2:
          return internalGetMutableTeam();
        case 3:
          return internalGetMutableOrder();
        case 4:
          return internalGetMutableQualify();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Same accessor table as the message uses, bound to both classes on first use.
      return TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TeamInfoLanguage.class, Builder.class);
    }

    private Builder() {
      // Called by both constructors so that they start from the same state.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Clears the base state first and then empties all four maps through the mutable accessors,
      // which may allocate or copy them before clearing.
      super.clear();
      internalGetMutableLeague().clear();
      internalGetMutableTeam().clear();
      internalGetMutableOrder().clear();
      internalGetMutableQualify().clear();
      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TeamInfoLanguageOuterClass.internal_static_repository_TeamInfoLanguage_descriptor;
    }

    @java.lang.Override
    public TeamInfoLanguage getDefaultInstanceForType() {
      // The default instance has all four maps null, so it is what a cleared builder's build
      // result equals.
      return TeamInfoLanguage.getDefaultInstance();
    }

    @java.lang.Override
    public TeamInfoLanguage build() {
      // isInitialized here always returns true, so build never throws and returns the same as
      // buildPartial.
      TeamInfoLanguage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public TeamInfoLanguage buildPartial() {
      // Hands the builder's own MapField objects to the result and freezes them. The builder keeps
      // the same references, so its next write copies the map first through the internalGetMutable
      // accessors, and the built message stays unchanged.
      TeamInfoLanguage result = new TeamInfoLanguage(this);
      // When league_ is null this stores the shared empty map instead, so the result's field is
      // never null after building.
      result.league_ = internalGetLeague();
      result.league_.makeImmutable();
      result.team_ = internalGetTeam();
      result.team_.makeImmutable();
      result.order_ = internalGetOrder();
      result.order_.makeImmutable();
      result.qualify_ = internalGetQualify();
      result.qualify_.makeImmutable();
      // Lets the base builder reset its change tracking after producing a message.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      // Delegates to the base clone and returns it typed as this Builder.
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(Message other) {
      // A TeamInfoLanguage goes to the typed merge below. Any other message uses the base class's
      // reflective merge.
      if (other instanceof TeamInfoLanguage) {
        return mergeFrom((TeamInfoLanguage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TeamInfoLanguage other) {
      // Merging the default instance adds nothing, so the method returns early without marking the
      // builder changed.
      if (other == TeamInfoLanguage.getDefaultInstance()) return this;
      // Adds other's entries to this builder's maps. A key present in both ends up with other's
      // value, and keys found only here are kept.
      internalGetMutableLeague().mergeFrom(
          other.internalGetLeague());
      internalGetMutableTeam().mergeFrom(
          other.internalGetTeam());
      internalGetMutableOrder().mergeFrom(
          other.internalGetOrder());
      internalGetMutableQualify().mergeFrom(
          other.internalGetQualify());
      // Notifies any parent builder once, after all four maps are merged.
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TeamInfoLanguage parsedMessage = null;
      try {
        // Parses a whole message first and then merges it, instead of writing into this builder
        // while reading.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is kept, so the finally block still merges the
        // entries read before the error is rethrown.
        parsedMessage = (TeamInfoLanguage) e.getUnfinishedMessage();
        // Rethrows the underlying IOException if the stream itself failed, otherwise the parse
        // exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs whether parsing succeeded or failed, as long as some message, complete or
          // partial, is available.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    /**
     * Null until first written. After buildPartial it may be the same MapField that a built
     * message holds.
     */
    private MapField<
        Integer, ShortNameLanguage> league_;
    private MapField<Integer, ShortNameLanguage>
    internalGetLeague() {
      if (league_ == null) {
        return MapField.emptyMapField(
            LeagueDefaultEntryHolder.defaultEntry);
      }
      return league_;
    }
    private MapField<Integer, ShortNameLanguage>
    internalGetMutableLeague() {
      // onChanged runs before the map is returned, so a parent builder learns of the change even
      // if the caller then only reads the map.
      onChanged();;
      if (league_ == null) {
        // Created on the first write and shaped by the league default entry.
        league_ = MapField.newMapField(
            LeagueDefaultEntryHolder.defaultEntry);
      }
      // A map frozen by buildPartial is copied before any write, so changes made through this
      // builder never reach a message it already built.
      if (!league_.isMutable()) {
        league_ = league_.copy();
      }
      return league_;
    }

    public int getLeagueCount() {
      return internalGetLeague().getMap().size();
    }
    /**
     * <pre>
     * 联赛(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
     */

    public boolean containsLeague(
        int key) {
      

      // Reads through internalGetLeague, so a query never allocates a map or marks the builder
      // changed.
      return internalGetLeague().getMap().containsKey(key);
    }
    /**
     * Use {@link #getLeagueMap()} instead.
     */
    @Deprecated
    public java.util.Map<Integer, ShortNameLanguage> getLeague() {
      return getLeagueMap();
    }
    /**
     * <pre>
     * 联赛(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
     */

    public java.util.Map<Integer, ShortNameLanguage> getLeagueMap() {
      return internalGetLeague().getMap();
    }
    /**
     * <pre>
     * 联赛(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
     */

    public ShortNameLanguage getLeagueOrDefault(
        int key,
        ShortNameLanguage defaultValue) {
      
      java.util.Map<Integer, ShortNameLanguage> map =
          internalGetLeague().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * 联赛(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
     */

    public ShortNameLanguage getLeagueOrThrow(
        int key) {
      
      java.util.Map<Integer, ShortNameLanguage> map =
          internalGetLeague().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearLeague() {
      // Empties the map but keeps the MapField. Afterwards getLeagueCount is 0 and the next build
      // writes no league entries.
      internalGetMutableLeague().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <pre>
     * 联赛(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
     */

    public Builder removeLeague(
        int key) {
      

      // Removing a key that is not present leaves the map unchanged, though the builder is still
      // marked changed.
      internalGetMutableLeague().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<Integer, ShortNameLanguage>
    getMutableLeague() {
      // Returns the live mutable map. Each call marks the builder changed and may copy the map
      // first.
      return internalGetMutableLeague().getMutableMap();
    }
    /**
     * <pre>
     * 联赛(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
     */
    public Builder putLeague(
        int key,
        ShortNameLanguage value) {
      

      // Null values are rejected because a map value here must be a message. The key is a
      // primitive int and cannot be null.
      if (value == null) {
  throw new NullPointerException();
}
      // An existing key is overwritten by the new value.
      internalGetMutableLeague().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <pre>
     * 联赛(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.ShortNameLanguage&gt; league = 1;</code>
     */

    public Builder putAllLeague(
        java.util.Map<Integer, ShortNameLanguage> values) {
      // Copies every entry of values into the map and overwrites keys that are already present.
      internalGetMutableLeague().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, FullNameLanguage> team_;
    private MapField<Integer, FullNameLanguage>
    internalGetTeam() {
      if (team_ == null) {
        return MapField.emptyMapField(
            TeamDefaultEntryHolder.defaultEntry);
      }
      return team_;
    }
    private MapField<Integer, FullNameLanguage>
    internalGetMutableTeam() {
      // Same copy-on-write sequence as internalGetMutableLeague: mark changed, create if null,
      // copy if frozen.
      onChanged();;
      if (team_ == null) {
        team_ = MapField.newMapField(
            TeamDefaultEntryHolder.defaultEntry);
      }
      if (!team_.isMutable()) {
        team_ = team_.copy();
      }
      return team_;
    }

    public int getTeamCount() {
      return internalGetTeam().getMap().size();
    }
    /**
     * <pre>
     * 球队(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
     */

    public boolean containsTeam(
        int key) {
      

      return internalGetTeam().getMap().containsKey(key);
    }
    /**
     * Use {@link #getTeamMap()} instead.
     */
    @Deprecated
    public java.util.Map<Integer, FullNameLanguage> getTeam() {
      return getTeamMap();
    }
    /**
     * <pre>
     * 球队(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
     */

    public java.util.Map<Integer, FullNameLanguage> getTeamMap() {
      return internalGetTeam().getMap();
    }
    /**
     * <pre>
     * 球队(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
     */

    public FullNameLanguage getTeamOrDefault(
        int key,
        FullNameLanguage defaultValue) {
      
      java.util.Map<Integer, FullNameLanguage> map =
          internalGetTeam().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * 球队(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
     */

    public FullNameLanguage getTeamOrThrow(
        int key) {
      
      java.util.Map<Integer, FullNameLanguage> map =
          internalGetTeam().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearTeam() {
      // Empties the team map in place, with the same effect on counts and output as clearLeague.
      internalGetMutableTeam().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <pre>
     * 球队(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
     */

    public Builder removeTeam(
        int key) {
      

      internalGetMutableTeam().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<Integer, FullNameLanguage>
    getMutableTeam() {
      return internalGetMutableTeam().getMutableMap();
    }
    /**
     * <pre>
     * 球队(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
     */
    public Builder putTeam(
        int key,
        FullNameLanguage value) {
      

      // Same null rule as putLeague.
      if (value == null) {
  throw new NullPointerException();
}
      internalGetMutableTeam().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <pre>
     * 球队(id:语言)
     * </pre>
     *
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; team = 2;</code>
     */

    public Builder putAllTeam(
        java.util.Map<Integer, FullNameLanguage> values) {
      internalGetMutableTeam().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, FullNameLanguage> order_;
    private MapField<Integer, FullNameLanguage>
    internalGetOrder() {
      if (order_ == null) {
        return MapField.emptyMapField(
            OrderDefaultEntryHolder.defaultEntry);
      }
      return order_;
    }
    private MapField<Integer, FullNameLanguage>
    internalGetMutableOrder() {
      // Same copy-on-write sequence as the league and team accessors.
      onChanged();;
      if (order_ == null) {
        order_ = MapField.newMapField(
            OrderDefaultEntryHolder.defaultEntry);
      }
      if (!order_.isMutable()) {
        order_ = order_.copy();
      }
      return order_;
    }

    public int getOrderCount() {
      return internalGetOrder().getMap().size();
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
     */

    public boolean containsOrder(
        int key) {
      

      return internalGetOrder().getMap().containsKey(key);
    }
    /**
     * Use {@link #getOrderMap()} instead.
     */
    @Deprecated
    public java.util.Map<Integer, FullNameLanguage> getOrder() {
      return getOrderMap();
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
     */

    public java.util.Map<Integer, FullNameLanguage> getOrderMap() {
      return internalGetOrder().getMap();
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
     */

    public FullNameLanguage getOrderOrDefault(
        int key,
        FullNameLanguage defaultValue) {
      
      java.util.Map<Integer, FullNameLanguage> map =
          internalGetOrder().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
     */

    public FullNameLanguage getOrderOrThrow(
        int key) {
      
      java.util.Map<Integer, FullNameLanguage> map =
          internalGetOrder().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearOrder() {
      internalGetMutableOrder().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
     */

    public Builder removeOrder(
        int key) {
      

      internalGetMutableOrder().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<Integer, FullNameLanguage>
    getMutableOrder() {
      return internalGetMutableOrder().getMutableMap();
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
     */
    public Builder putOrder(
        int key,
        FullNameLanguage value) {
      

      // Same null rule as putLeague.
      if (value == null) {
  throw new NullPointerException();
}
      internalGetMutableOrder().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; order = 3;</code>
     */

    public Builder putAllOrder(
        java.util.Map<Integer, FullNameLanguage> values) {
      internalGetMutableOrder().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        Integer, FullNameLanguage> qualify_;
    private MapField<Integer, FullNameLanguage>
    internalGetQualify() {
      if (qualify_ == null) {
        return MapField.emptyMapField(
            QualifyDefaultEntryHolder.defaultEntry);
      }
      return qualify_;
    }
    private MapField<Integer, FullNameLanguage>
    internalGetMutableQualify() {
      // Same copy-on-write sequence as the other mutable accessors.
      onChanged();;
      if (qualify_ == null) {
        qualify_ = MapField.newMapField(
            QualifyDefaultEntryHolder.defaultEntry);
      }
      if (!qualify_.isMutable()) {
        qualify_ = qualify_.copy();
      }
      return qualify_;
    }

    public int getQualifyCount() {
      return internalGetQualify().getMap().size();
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
     */

    public boolean containsQualify(
        int key) {
      

      return internalGetQualify().getMap().containsKey(key);
    }
    /**
     * Use {@link #getQualifyMap()} instead.
     */
    @Deprecated
    public java.util.Map<Integer, FullNameLanguage> getQualify() {
      return getQualifyMap();
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
     */

    public java.util.Map<Integer, FullNameLanguage> getQualifyMap() {
      return internalGetQualify().getMap();
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
     */

    public FullNameLanguage getQualifyOrDefault(
        int key,
        FullNameLanguage defaultValue) {
      
      java.util.Map<Integer, FullNameLanguage> map =
          internalGetQualify().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
     */

    public FullNameLanguage getQualifyOrThrow(
        int key) {
      
      java.util.Map<Integer, FullNameLanguage> map =
          internalGetQualify().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearQualify() {
      internalGetMutableQualify().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
     */

    public Builder removeQualify(
        int key) {
      

      internalGetMutableQualify().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<Integer, FullNameLanguage>
    getMutableQualify() {
      return internalGetMutableQualify().getMutableMap();
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
     */
    public Builder putQualify(
        int key,
        FullNameLanguage value) {
      

      // Same null rule as putLeague.
      if (value == null) {
  throw new NullPointerException();
}
      internalGetMutableQualify().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int32, .repository.FullNameLanguage&gt; qualify = 4;</code>
     */

    public Builder putAllQualify(
        java.util.Map<Integer, FullNameLanguage> values) {
      internalGetMutableQualify().getMutableMap()
          .putAll(values);
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set and returns this builder unchanged, in line with the message side,
      // which stores no unknown fields.
      return this;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also discards its argument, so merging unknown fields has no effect on this builder.
      return this;
    }

  }

  private static final TeamInfoLanguage DEFAULT_INSTANCE;
  static {
    // Created once at class load with all four maps null, so every accessor on it reports an empty
    // map.
    DEFAULT_INSTANCE = new TeamInfoLanguage();
  }

  public static TeamInfoLanguage getDefaultInstance() {
    // Shared empty message, used by newBuilder, by mergeFrom's early return and as the default for
    // this type.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TeamInfoLanguage>
      PARSER = new AbstractParser<TeamInfoLanguage>() {
    @java.lang.Override
    public TeamInfoLanguage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses by running the stream constructor. Errors carry the partial message that the
      // constructor attached.
      return new TeamInfoLanguage(input, extensionRegistry);
    }
  };

  public static Parser<TeamInfoLanguage> parser() {
    // Same parser as getParserForType, reachable without an instance.
    return PARSER;
  }

  @java.lang.Override
  public Parser<TeamInfoLanguage> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public TeamInfoLanguage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
