package com.valbelio.itvplayer.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by the message and its Builder, so callers can accept either. On the message,
 * getBriefLegalCopyList returns the backing list itself, while the Builder wraps it unmodifiable.
 * Each *Bytes getter encodes a fresh UTF-8 copy per call. Indexed getters require 0 <= index <
 * getBriefLegalCopyCount().
 */
public interface DeveloperDeterminedOfferInfoStorageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:DeveloperDeterminedOfferInfoStorage)
    MessageLiteOrBuilder {

  /**
   * <code>repeated string briefLegalCopy = 5;</code>
   * @return A list containing the briefLegalCopy.
   */
  List<String>
      getBriefLegalCopyList();
  /**
   * <code>repeated string briefLegalCopy = 5;</code>
   * @return The count of briefLegalCopy.
   */
  int getBriefLegalCopyCount();
  /**
   * <code>repeated string briefLegalCopy = 5;</code>
   * @param index The index of the element to return.
   * @return The briefLegalCopy at the given index.
   */
  String getBriefLegalCopy(int index);
  /**
   * <code>repeated string briefLegalCopy = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the briefLegalCopy at the given index.
   */
  ByteString
      getBriefLegalCopyBytes(int index);

  /**
   * <code>string endDate = 4;</code>
   * @return The endDate.
   */
  String getEndDate();
  /**
   * <code>string endDate = 4;</code>
   * @return The bytes for endDate.
   */
  ByteString
      getEndDateBytes();

  /**
   * <code>bool freeTrial = 6;</code>
   * @return The freeTrial.
   */
  boolean getFreeTrial();

  /**
   * <code>string id = 2;</code>
   * @return The id.
   */
  String getId();
  /**
   * <code>string id = 2;</code>
   * @return The bytes for id.
   */
  ByteString
      getIdBytes();

  /**
   * <code>string startDate = 3;</code>
   * @return The startDate.
   */
  String getStartDate();
  /**
   * <code>string startDate = 3;</code>
   * @return The bytes for startDate.
   */
  ByteString
      getStartDateBytes();

  /**
   * <code>string type = 1;</code>
   * @return The type.
   */
  String getType();
  /**
   * <code>string type = 1;</code>
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();
}
