package com.valbelio.itvplayer.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class ProfilePinStorage extends
        GeneratedMessageLite<ProfilePinStorage, ProfilePinStorage.Builder> implements
        ProfilePinStorageOrBuilder {

    private static volatile Parser<ProfilePinStorage> PARSER;
    public static final int PIN_FIELD_NUMBER = 2;
    public static final int PROFILEID_FIELD_NUMBER = 1;
    private static final ProfilePinStorage DEFAULT_INSTANCE;

    static {
        ProfilePinStorage profilePinStorage = new ProfilePinStorage();
        DEFAULT_INSTANCE = profilePinStorage;
        GeneratedMessageLite.registerDefaultInstance(ProfilePinStorage.class, profilePinStorage);
    }

    private String pin_ = "";
    private String profileId_ = "";

    public static void clearPin2(ProfilePinStorage instance) {
        instance.getClass();
        instance.pin_ = getDefaultInstance().getPin();
    }

    public static void clearProfileId2(ProfilePinStorage instance) {
        instance.getClass();
        instance.profileId_ = getDefaultInstance().getProfileId();
    }

    public static ProfilePinStorage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfilePinStorage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfilePinStorage parseFrom(ByteBuffer data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ProfilePinStorage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setPin2(ProfilePinStorage instance, String value) {
        instance.getClass();
        value.getClass();
        instance.pin_ = value;
    }

    public static void setPinBytes2(ProfilePinStorage instance, ByteString value) {
        instance.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        instance.pin_ = value.toStringUtf8();
    }

    public static void setProfileId2(ProfilePinStorage instance, String value) {
        instance.getClass();
        value.getClass();
        instance.profileId_ = value;
    }

    public static void setProfileIdBytes2(ProfilePinStorage instance, ByteString value) {
        instance.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        instance.profileId_ = value.toStringUtf8();
    }

    public static ProfilePinStorage getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProfilePinStorage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208",
                        new Object[]{"profileId_", "pin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProfilePinStorage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ProfilePinStorage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }

    @Override
    public String getPin() {
        return this.pin_;
    }

    @Override
    public ByteString getPinBytes() {
        return ByteString.copyFromUtf8(this.pin_);
    }

    @Override
    public String getProfileId() {
        return this.profileId_;
    }

    @Override
    public ByteString getProfileIdBytes() {
        return ByteString.copyFromUtf8(this.profileId_);
    }

    public static Builder newBuilder(ProfilePinStorage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProfilePinStorage parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfilePinStorage parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfilePinStorage parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfilePinStorage parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfilePinStorage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProfilePinStorage parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProfilePinStorage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfilePinStorage parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProfilePinStorage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProfilePinStorage parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ProfilePinStorage, Builder>
            implements ProfilePinStorageOrBuilder {

        public Builder() {
            super(ProfilePinStorage.getDefaultInstanceForBuilder());
        }

        public Builder clearPin() {
            copyOnWrite();
            ProfilePinStorage.clearPin2(this.instance);
            return this;
        }

        public Builder clearProfileId() {
            copyOnWrite();
            ProfilePinStorage.clearProfileId2(this.instance);
            return this;
        }

        @Override
        public String getPin() {
            return this.instance.getPin();
        }

        @Override
        public ByteString getPinBytes() {
            return this.instance.getPinBytes();
        }

        @Override
        public String getProfileId() {
            return this.instance.getProfileId();
        }

        @Override
        public ByteString getProfileIdBytes() {
            return this.instance.getProfileIdBytes();
        }

        public Builder setPin(String value) {
            copyOnWrite();
            ProfilePinStorage.setPin2(this.instance, value);
            return this;
        }

        public Builder setPinBytes(ByteString value) {
            copyOnWrite();
            ProfilePinStorage.setPinBytes2(this.instance, value);
            return this;
        }

        public Builder setProfileId(String value) {
            copyOnWrite();
            ProfilePinStorage.setProfileId2(this.instance, value);
            return this;
        }

        public Builder setProfileIdBytes(ByteString value) {
            copyOnWrite();
            ProfilePinStorage.setProfileIdBytes2(this.instance, value);
            return this;
        }
    }
}
