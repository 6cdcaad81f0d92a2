package com.valbelio.itvplayer.datastore;

import com.google.protobuf.AbstractMessageLite;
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


public final class UserProfilePinsStorage extends
        GeneratedMessageLite<UserProfilePinsStorage,
                UserProfilePinsStorage.Builder> implements
        UserProfilePinsStorageOrBuilder {
    public static final int USERID_FIELD_NUMBER = 1;
    public static final int USERPROFILEPINS_FIELD_NUMBER = 2;
    private static final UserProfilePinsStorage DEFAULT_INSTANCE;
    private static volatile Parser<UserProfilePinsStorage> PARSER;

    static {
        UserProfilePinsStorage defaultInstance = new UserProfilePinsStorage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserProfilePinsStorage.class,
                defaultInstance);
    }

    private String userId_ = "";
    private Internal.ProtobufList<ProfilePinStorage> userProfilePins_ =
            GeneratedMessageLite.emptyProtobufList();

    public static UserProfilePinsStorage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserProfilePinsStorage parseDelimitedFrom(InputStream inputStream,
                                                            ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static UserProfilePinsStorage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserProfilePinsStorage parseFrom(InputStream inputStream,
                                                   ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static UserProfilePinsStorage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static UserProfilePinsStorage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistryLite);
    }

    public static UserProfilePinsStorage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserProfilePinsStorage parseFrom(
            ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserProfilePinsStorage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserProfilePinsStorage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserProfilePinsStorage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserProfilePinsStorage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static UserProfilePinsStorage.Builder newBuilder() {
        return (UserProfilePinsStorage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserProfilePinsStorage.Builder newBuilder(
            UserProfilePinsStorage userProfilePinsStorage) {
        return (UserProfilePinsStorage.Builder) DEFAULT_INSTANCE.createBuilder(userProfilePinsStorage);
    }

    public static UserProfilePinsStorage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserProfilePinsStorage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserProfilePinsStorage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getUserId() {
        return this.userId_;
    }

    @Override
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    @Override
    public List<ProfilePinStorage> getUserProfilePinsList() {
        return this.userProfilePins_;
    }

    public List<? extends ProfilePinStorageOrBuilder> getUserProfilePinsOrBuilderList() {
        return this.userProfilePins_;
    }

    @Override
    public int getUserProfilePinsCount() {
        return this.userProfilePins_.size();
    }

    @Override
    public ProfilePinStorage getUserProfilePins(int index) {
        return this.userProfilePins_.get(index);
    }

    public ProfilePinStorageOrBuilder getUserProfilePinsOrBuilder(int index) {
        return this.userProfilePins_.get(index);
    }

    public static void setUserId(UserProfilePinsStorage storage, String value) {
        value.getClass();
        storage.userId_ = value;
    }

    public static void setUserIdBytes(UserProfilePinsStorage storage, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        storage.userId_ = value.toStringUtf8();
    }

    public static void clearUserId(UserProfilePinsStorage storage) {
        storage.userId_ = getDefaultInstance().getUserId();
    }

    /**
     * Replaces the pin list with a mutable copy if the current one cannot be modified.
     */
    public final void ensureUserProfilePinsMutable() {
        Internal.ProtobufList<ProfilePinStorage> protobufList = this.userProfilePins_;
        if (!protobufList.isModifiable()) {
            this.userProfilePins_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void setUserProfilePins(UserProfilePinsStorage storage, int index, ProfilePinStorage userProfilePinsStorage) {
        userProfilePinsStorage.getClass();
        storage.ensureUserProfilePinsMutable();
        storage.userProfilePins_.set(index, userProfilePinsStorage);
    }

    public static void addUserProfilePins(UserProfilePinsStorage storage, ProfilePinStorage userProfilePinsStorage) {
        userProfilePinsStorage.getClass();
        storage.ensureUserProfilePinsMutable();
        storage.userProfilePins_.add(userProfilePinsStorage);
    }

    public static void addUserProfilePins(UserProfilePinsStorage storage, int index, ProfilePinStorage userProfilePinsStorage) {
        userProfilePinsStorage.getClass();
        storage.ensureUserProfilePinsMutable();
        storage.userProfilePins_.add(index, userProfilePinsStorage);
    }

    public static void addAllUserProfilePins(UserProfilePinsStorage storage,
            Iterable<? extends ProfilePinStorage> iterable) {
        storage.ensureUserProfilePinsMutable();
        AbstractMessageLite.addAll(iterable, storage.userProfilePins_);
    }

    public static void clearUserProfilePins(UserProfilePinsStorage storage) {
        storage.userProfilePins_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void removeUserProfilePins(UserProfilePinsStorage storage, int index) {
        storage.ensureUserProfilePinsMutable();
        storage.userProfilePins_.remove(index);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfilePinsStorage();
            case NEW_BUILDER:
                return new UserProfilePinsStorage.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"userId_", "userProfilePins_", com.valbelio.itvplayer.datastore.ProfilePinStorage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UserProfilePinsStorage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfilePinsStorage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<UserProfilePinsStorage,
                    UserProfilePinsStorage.Builder> implements
            UserProfilePinsStorageOrBuilder {
        public Builder() {
            super(UserProfilePinsStorage.defaultInstance());
        }

        @Override
        public String getUserId() {
            return instance.getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        @Override
        public List<ProfilePinStorage> getUserProfilePinsList() {
            return Collections.unmodifiableList(instance.getUserProfilePinsList());
        }

        @Override
        public int getUserProfilePinsCount() {
            return instance.getUserProfilePinsCount();
        }

        @Override
        public ProfilePinStorage getUserProfilePins(int index) {
            return instance.getUserProfilePins(index);
        }

        public UserProfilePinsStorage.Builder setUserId(String value) {
            copyOnWrite();
            UserProfilePinsStorage.setUserId(instance, value);
            return this;
        }

        public UserProfilePinsStorage.Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            UserProfilePinsStorage.setUserIdBytes(instance, value);
            return this;
        }

        public UserProfilePinsStorage.Builder clearUserId() {
            copyOnWrite();
            UserProfilePinsStorage.clearUserId(instance);
            return this;
        }

        public UserProfilePinsStorage.Builder setUserProfilePins(int index, ProfilePinStorage value) {
            copyOnWrite();
            UserProfilePinsStorage.setUserProfilePins(instance, index, value);
            return this;
        }

        public UserProfilePinsStorage.Builder setUserProfilePins(int index, ProfilePinStorage.Builder builderForValue) {
            copyOnWrite();
            UserProfilePinsStorage.setUserProfilePins(instance, index,
                    builderForValue.build());
            return this;
        }

        public UserProfilePinsStorage.Builder addUserProfilePins(ProfilePinStorage value) {
            copyOnWrite();
            UserProfilePinsStorage.addUserProfilePins(instance, value);
            return this;
        }

        public UserProfilePinsStorage.Builder addUserProfilePins(int index, ProfilePinStorage value) {
            copyOnWrite();
            UserProfilePinsStorage.addUserProfilePins(instance, index, value);
            return this;
        }

        public UserProfilePinsStorage.Builder addUserProfilePins(ProfilePinStorage.Builder builderForValue) {
            copyOnWrite();
            UserProfilePinsStorage.addUserProfilePins(instance, builderForValue.build());
            return this;
        }

        public UserProfilePinsStorage.Builder addUserProfilePins(int index, ProfilePinStorage.Builder builderForValue) {
            copyOnWrite();
            UserProfilePinsStorage.addUserProfilePins(instance, index,
                    builderForValue.build());
            return this;
        }

        public UserProfilePinsStorage.Builder addAllUserProfilePins(Iterable<? extends ProfilePinStorage> values) {
            copyOnWrite();
            UserProfilePinsStorage.addAllUserProfilePins(instance, values);
            return this;
        }

        public UserProfilePinsStorage.Builder clearUserProfilePins() {
            copyOnWrite();
            UserProfilePinsStorage.clearUserProfilePins(instance);
            return this;
        }

        public UserProfilePinsStorage.Builder removeUserProfilePins(int index) {
            copyOnWrite();
            UserProfilePinsStorage.removeUserProfilePins(instance, index);
            return this;
        }
    }
}
