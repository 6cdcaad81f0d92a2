/*
 * Declares a pull reader for field values of a protobuf-style message, with one method per scalar
 * type named after the protobuf types such as int32, sint32 and fixed32. Each scalar has a
 * single-value form that returns the value and a list form that takes the caller's List and
 * returns void, so list results can only come back through that list. Nested messages and groups
 * are read either by Class or by a ProtoInput, each with an options value. Every read declares
 * IOException, while getTag does not.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbbw;
import com.google.android.gms.internal.gtm.zzbep;

import java.io.IOException;
import java.util.List;

public interface ProtoReader {
  boolean readBoolean() throws IOException;
  
  boolean readBooleanValue() throws IOException;
  
  void readBoolList(List paramList) throws IOException;
  
  zzbbw readBytes() throws IOException;
  
  void readBytesList(List paramList) throws IOException;
  
  double readDouble() throws IOException;
  
  void readDoubleList(List paramList) throws IOException;
  
  int readEnum() throws IOException;
  
  void readEnumList(List paramList) throws IOException;
  
  int readFixed32() throws IOException;
  
  void readFixed32List(List paramList) throws IOException;
  
  long readFixed64() throws IOException;
  
  void readFixed64List(List paramList) throws IOException;
  
  float readFloat() throws IOException;
  
  void readFloatList(List paramList) throws IOException;
  
  /**
   * Deprecated; readMessageField and readMessage take the same ProtoInput or Class plus options.
   */
  @Deprecated
  Object readGroup(ProtoInput paramProtoInput, zzbep paramOptions) throws IOException;
  
  @Deprecated
  Object readGroupByClass(Class paramClass, zzbep paramOptions) throws IOException;
  
  @Deprecated
  void readGroupList(List paramList, ProtoInput paramProtoInput, zzbep paramOptions) throws IOException;
  
  int readInt32() throws IOException;
  
  void readInt32List(List paramList) throws IOException;
  
  long readInt64() throws IOException;
  
  void readInt64List(List paramList) throws IOException;
  
  Object readMessage(Class paramClass, zzbep paramOptions) throws IOException;
  
  Object readMessageField(ProtoInput paramProtoInput, zzbep paramOptions) throws IOException;
  
  void readMessageList(List paramList, ProtoInput paramProtoInput, zzbep paramOptions) throws IOException;
  
  int readSFixed32() throws IOException;
  
  void readSFixed32List(List paramList) throws IOException;
  
  long readSFixed64() throws IOException;
  
  void readSFixed64List(List paramList) throws IOException;
  
  int readSInt32() throws IOException;
  
  void readSInt32List(List paramList) throws IOException;
  
  long readSInt64() throws IOException;
  
  void readSInt64List(List paramList) throws IOException;
  
  String readString() throws IOException;
  
  String readStringUtf8() throws IOException;
  
  void readStringUtf8List(List paramList) throws IOException;
  
  void readStringList(List paramList) throws IOException;
  
  /**
   * Unsigned types come back as Java's signed int and long, so values with the top bit set appear
   * negative unless read as unsigned, for example with Integer.toUnsignedLong.
   */
  int readUInt32() throws IOException;
  
  void readUInt32List(List paramList) throws IOException;
  
  long readUInt64() throws IOException;
  
  void readUInt64List(List paramList) throws IOException;

  int getTotalBytesRead() throws IOException;

  int getTag();
}
