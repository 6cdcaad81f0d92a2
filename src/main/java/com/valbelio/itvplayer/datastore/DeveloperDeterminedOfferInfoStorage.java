package com.valbelio.itvplayer.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;


public final class DeveloperDeterminedOfferInfoStorage extends
    GeneratedMessageLite<
        DeveloperDeterminedOfferInfoStorage, DeveloperDeterminedOfferInfoStorage.Builder> implements
    // @@protoc_insertion_point(message_implements:DeveloperDeterminedOfferInfoStorage)
    DeveloperDeterminedOfferInfoStorageOrBuilder {

  public static final int BRIEFLEGALCOPY_FIELD_NUMBER = 5;
  public static final int ENDDATE_FIELD_NUMBER = 4;
  public static final int FREETRIAL_FIELD_NUMBER = 6;
  public static final int ID_FIELD_NUMBER = 2;
  public static final int STARTDATE_FIELD_NUMBER = 3;
  public static final int TYPE_FIELD_NUMBER = 1;

  private Internal.ProtobufList<String> briefLegalCopy_ =
      emptyProtobufList();

  private String endDate_ = "";

  private boolean freeTrial_;

  private String id_ = "";

  private String startDate_ = "";

  private String type_ = "";

  private static final DeveloperDeterminedOfferInfoStorage DEFAULT_INSTANCE;

  static {
    DeveloperDeterminedOfferInfoStorage defaultInstance =
        new DeveloperDeterminedOfferInfoStorage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(DeveloperDeterminedOfferInfoStorage.class, defaultInstance);
  }

  public static void addAllBriefLegalCopy(DeveloperDeterminedOfferInfoStorage storage,
      Iterable<String> values) {
    storage.ensureBriefLegalCopyMutable();
    addAll(values, storage.briefLegalCopy_);
  }

  public static void addBriefLegalCopy(DeveloperDeterminedOfferInfoStorage storage, String value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    storage.ensureBriefLegalCopyMutable();
    storage.briefLegalCopy_.add(value);
  }

  public static void addBriefLegalCopyBytes(DeveloperDeterminedOfferInfoStorage storage,
      ByteString value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    checkByteStringIsUtf8(value);
    storage.ensureBriefLegalCopyMutable();
    storage.briefLegalCopy_.add(value.toStringUtf8());
  }

  public static void clearBriefLegalCopy(DeveloperDeterminedOfferInfoStorage storage) {
    storage.briefLegalCopy_ = emptyProtobufList();
  }

  public static void clearEndDate(DeveloperDeterminedOfferInfoStorage storage) {
    storage.endDate_ = getDefaultInstance().getEndDate();
  }

  public static void clearFreeTrial(DeveloperDeterminedOfferInfoStorage storage) {
    storage.freeTrial_ = false;
  }

  public static void clearId(DeveloperDeterminedOfferInfoStorage storage) {
    storage.id_ = getDefaultInstance().getId();
  }

  public static void clearStartDate(DeveloperDeterminedOfferInfoStorage storage) {
    storage.startDate_ = getDefaultInstance().getStartDate();
  }

  public static void clearType(DeveloperDeterminedOfferInfoStorage storage) {
    storage.type_ = getDefaultInstance().getType();
  }

  public final void ensureBriefLegalCopyMutable() {
    Internal.ProtobufList<String> tmp = briefLegalCopy_;
    if (!tmp.isModifiable()) {
      briefLegalCopy_ = mutableCopy(tmp);
    }
  }

  public static DeveloperDeterminedOfferInfoStorage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(DeveloperDeterminedOfferInfoStorage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static DeveloperDeterminedOfferInfoStorage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DeveloperDeterminedOfferInfoStorage parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeveloperDeterminedOfferInfoStorage parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<DeveloperDeterminedOfferInfoStorage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void setBriefLegalCopy(DeveloperDeterminedOfferInfoStorage storage, int index,
      String value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    storage.ensureBriefLegalCopyMutable();
    storage.briefLegalCopy_.set(index, value);
  }

  public static void setEndDate(DeveloperDeterminedOfferInfoStorage storage, String value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    storage.endDate_ = value;
  }

  public static void setEndDateBytes(DeveloperDeterminedOfferInfoStorage storage,
      ByteString value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    checkByteStringIsUtf8(value);
    storage.endDate_ = value.toStringUtf8();
  }

  public static void setFreeTrial(DeveloperDeterminedOfferInfoStorage storage, boolean value) {
    storage.freeTrial_ = value;
  }

  public static void setId(DeveloperDeterminedOfferInfoStorage storage, String value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    storage.id_ = value;
  }

  public static void setIdBytes(DeveloperDeterminedOfferInfoStorage storage, ByteString value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    checkByteStringIsUtf8(value);
    storage.id_ = value.toStringUtf8();
  }

  public static void setStartDate(DeveloperDeterminedOfferInfoStorage storage, String value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    storage.startDate_ = value;
  }

  public static void setStartDateBytes(DeveloperDeterminedOfferInfoStorage storage,
      ByteString value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    checkByteStringIsUtf8(value);
    storage.startDate_ = value.toStringUtf8();
  }

  public static void setType(DeveloperDeterminedOfferInfoStorage storage, String value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    storage.type_ = value;
  }

  public static void setTypeBytes(DeveloperDeterminedOfferInfoStorage storage, ByteString value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    checkByteStringIsUtf8(value);
    storage.type_ = value.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeveloperDeterminedOfferInfoStorage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_", 
            "id_", 
            "startDate_", 
            "endDate_", 
            "briefLegalCopy_", 
            "freeTrial_"
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DeveloperDeterminedOfferInfoStorage> parser = PARSER;
        if (parser == null) {
          synchronized (DeveloperDeterminedOfferInfoStorage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeveloperDeterminedOfferInfoStorage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile Parser<DeveloperDeterminedOfferInfoStorage> PARSER;

  /**
   * <code>repeated string briefLegalCopy = 5;</code>
   * @return A list containing the briefLegalCopy.
   */
  @Override
  public List<String>
      getBriefLegalCopyList() {
    return briefLegalCopy_;
  }
  /**
   * <code>repeated string briefLegalCopy = 5;</code>
   * @return The count of briefLegalCopy.
   */
  @Override
  public int getBriefLegalCopyCount() {
    return briefLegalCopy_.size();
  }
  /**
   * <code>repeated string briefLegalCopy = 5;</code>
   * @param index The index of the element to return.
   * @return The briefLegalCopy at the given index.
   */
  @Override
  public String getBriefLegalCopy(int index) {
    return briefLegalCopy_.get(index);
  }
  /**
   * <code>repeated string briefLegalCopy = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the briefLegalCopy at the given index.
   */
  @Override
  public ByteString
      getBriefLegalCopyBytes(int index) {
    return ByteString.copyFromUtf8(
        briefLegalCopy_.get(index));
  }

  /**
   * <code>string endDate = 4;</code>
   * @return The endDate.
   */
  @Override
  public String getEndDate() {
    return endDate_;
  }
  /**
   * <code>string endDate = 4;</code>
   * @return The bytes for endDate.
   */
  @Override
  public ByteString
      getEndDateBytes() {
    return ByteString.copyFromUtf8(endDate_);
  }

  /**
   * <code>bool freeTrial = 6;</code>
   * @return The freeTrial.
   */
  @Override
  public boolean getFreeTrial() {
    return freeTrial_;
  }

  /**
   * <code>string id = 2;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 2;</code>
   * @return The bytes for id.
   */
  @Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }

  /**
   * <code>string startDate = 3;</code>
   * @return The startDate.
   */
  @Override
  public String getStartDate() {
    return startDate_;
  }
  /**
   * <code>string startDate = 3;</code>
   * @return The bytes for startDate.
   */
  @Override
  public ByteString
      getStartDateBytes() {
    return ByteString.copyFromUtf8(startDate_);
  }

  /**
   * <code>string type = 1;</code>
   * @return The type.
   */
  @Override
  public String getType() {
    return type_;
  }
  /**
   * <code>string type = 1;</code>
   * @return The bytes for type.
   */
  @Override
  public ByteString
      getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }

  /**
   * Protobuf type {@code DeveloperDeterminedOfferInfoStorage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeveloperDeterminedOfferInfoStorage, Builder> implements
      // @@protoc_insertion_point(builder_implements:DeveloperDeterminedOfferInfoStorage)
      DeveloperDeterminedOfferInfoStorageOrBuilder {
    // Construct using DeveloperDeterminedOfferInfoStorage.newBuilder()
    public Builder() {
      super(DeveloperDeterminedOfferInfoStorage.sharedDefaultInstance());
    }


    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @return A list containing the briefLegalCopy.
     */
    @Override
    public List<String>
        getBriefLegalCopyList() {
      return Collections.unmodifiableList(
          ((DeveloperDeterminedOfferInfoStorage) instance).getBriefLegalCopyList());
    }
    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @return The count of briefLegalCopy.
     */
    @Override
    public int getBriefLegalCopyCount() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getBriefLegalCopyCount();
    }
    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @param index The index of the element to return.
     * @return The briefLegalCopy at the given index.
     */
    @Override
    public String getBriefLegalCopy(int index) {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getBriefLegalCopy(index);
    }
    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the briefLegalCopy at the given index.
     */
    @Override
    public ByteString
        getBriefLegalCopyBytes(int index) {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getBriefLegalCopyBytes(index);
    }
    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @param index The index to set the value at.
     * @param value The briefLegalCopy to set.
     * @return This builder for chaining.
     */
    public Builder setBriefLegalCopy(
        int index, String value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setBriefLegalCopy(instance, index, value);
      return this;
    }
    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @param value The briefLegalCopy to add.
     * @return This builder for chaining.
     */
    public Builder addBriefLegalCopy(
        String value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.addBriefLegalCopy(instance, value);
      return this;
    }
    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @param values The briefLegalCopy to add.
     * @return This builder for chaining.
     */
    public Builder addAllBriefLegalCopy(
        Iterable<String> values) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.addAllBriefLegalCopy(instance, values);
      return this;
    }
    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBriefLegalCopy() {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.clearBriefLegalCopy(instance);
      return this;
    }
    /**
     * <code>repeated string briefLegalCopy = 5;</code>
     * @param value The bytes of the briefLegalCopy to add.
     * @return This builder for chaining.
     */
    public Builder addBriefLegalCopyBytes(
        ByteString value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.addBriefLegalCopyBytes(instance, value);
      return this;
    }

    /**
     * <code>string endDate = 4;</code>
     * @return The endDate.
     */
    @Override
    public String getEndDate() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getEndDate();
    }
    /**
     * <code>string endDate = 4;</code>
     * @return The bytes for endDate.
     */
    @Override
    public ByteString
        getEndDateBytes() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getEndDateBytes();
    }
    /**
     * <code>string endDate = 4;</code>
     * @param value The endDate to set.
     * @return This builder for chaining.
     */
    public Builder setEndDate(String value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setEndDate(instance, value);
      return this;
    }
    /**
     * <code>string endDate = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndDate() {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.clearEndDate(instance);
      return this;
    }
    /**
     * <code>string endDate = 4;</code>
     * @param value The bytes for endDate to set.
     * @return This builder for chaining.
     */
    public Builder setEndDateBytes(
        ByteString value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setEndDateBytes(instance, value);
      return this;
    }

    /**
     * <code>bool freeTrial = 6;</code>
     * @return The freeTrial.
     */
    @Override
    public boolean getFreeTrial() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getFreeTrial();
    }
    /**
     * <code>bool freeTrial = 6;</code>
     * @param value The freeTrial to set.
     * @return This builder for chaining.
     */
    public Builder setFreeTrial(boolean value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setFreeTrial(instance, value);
      return this;
    }
    /**
     * <code>bool freeTrial = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearFreeTrial() {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.clearFreeTrial(instance);
      return this;
    }

    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getId();
    }
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getIdBytes();
    }
    /**
     * <code>string id = 2;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(String value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setId(instance, value);
      return this;
    }
    /**
     * <code>string id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.clearId(instance);
      return this;
    }
    /**
     * <code>string id = 2;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setIdBytes(instance, value);
      return this;
    }

    /**
     * <code>string startDate = 3;</code>
     * @return The startDate.
     */
    @Override
    public String getStartDate() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getStartDate();
    }
    /**
     * <code>string startDate = 3;</code>
     * @return The bytes for startDate.
     */
    @Override
    public ByteString
        getStartDateBytes() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getStartDateBytes();
    }
    /**
     * <code>string startDate = 3;</code>
     * @param value The startDate to set.
     * @return This builder for chaining.
     */
    public Builder setStartDate(String value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setStartDate(instance, value);
      return this;
    }
    /**
     * <code>string startDate = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartDate() {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.clearStartDate(instance);
      return this;
    }
    /**
     * <code>string startDate = 3;</code>
     * @param value The bytes for startDate to set.
     * @return This builder for chaining.
     */
    public Builder setStartDateBytes(
        ByteString value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setStartDateBytes(instance, value);
      return this;
    }

    /**
     * <code>string type = 1;</code>
     * @return The type.
     */
    @Override
    public String getType() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getType();
    }
    /**
     * <code>string type = 1;</code>
     * @return The bytes for type.
     */
    @Override
    public ByteString
        getTypeBytes() {
      return ((DeveloperDeterminedOfferInfoStorage) instance).getTypeBytes();
    }
    /**
     * <code>string type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(String value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setType(instance, value);
      return this;
    }
    /**
     * <code>string type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.clearType(instance);
      return this;
    }
    /**
     * <code>string type = 1;</code>
     * @param value The bytes for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeBytes(
        ByteString value) {
      copyOnWrite();
      DeveloperDeterminedOfferInfoStorage.setTypeBytes(instance, value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:DeveloperDeterminedOfferInfoStorage)
  }

  /**
   * Returns the default instance of this message.
   */
  public static DeveloperDeterminedOfferInfoStorage sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
