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


public final class RestoreSubscriptionInfo extends
        GeneratedMessageLite<RestoreSubscriptionInfo, RestoreSubscriptionInfo.Builder> implements
        RestoreSubscriptionInfoOrBuilder {

    public static final int BASEPLANID_FIELD_NUMBER = 2;
    public static final int OFFERID_FIELD_NUMBER = 1;
    private static volatile Parser<RestoreSubscriptionInfo> PARSER;
    public static final int PRODUCTID_FIELD_NUMBER = 3;
    private static final RestoreSubscriptionInfo DEFAULT_INSTANCE;

    static {
        RestoreSubscriptionInfo restoreSubscriptionInfo = new RestoreSubscriptionInfo();
        DEFAULT_INSTANCE = restoreSubscriptionInfo;
        GeneratedMessageLite.registerDefaultInstance(RestoreSubscriptionInfo.class, restoreSubscriptionInfo);
    }

    private int bitField0_;
    private String basePlanId_ = "";
    private String offerId_ = "";
    private String productId_ = "";

    public static void clearBasePlanId2(RestoreSubscriptionInfo instance) {
        instance.getClass();
        instance.basePlanId_ = getDefaultInstance().getBasePlanId();
    }

    public static void clearOfferId2(RestoreSubscriptionInfo instance) {
        instance.bitField0_ &= -2;
        instance.offerId_ = getDefaultInstance().getOfferId();
    }

    public static void clearProductId2(RestoreSubscriptionInfo instance) {
        instance.getClass();
        instance.productId_ = getDefaultInstance().getProductId();
    }

    public static RestoreSubscriptionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RestoreSubscriptionInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RestoreSubscriptionInfo parseFrom(ByteBuffer data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RestoreSubscriptionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setBasePlanId2(RestoreSubscriptionInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.basePlanId_ = value;
    }

    public static void setBasePlanIdBytes2(RestoreSubscriptionInfo instance, ByteString value) {
        instance.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        instance.basePlanId_ = value.toStringUtf8();
    }

    public static void setOfferId2(RestoreSubscriptionInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.bitField0_ |= 1;
        instance.offerId_ = value;
    }

    public static void setOfferIdBytes2(RestoreSubscriptionInfo instance, ByteString value) {
        instance.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        instance.offerId_ = value.toStringUtf8();
        instance.bitField0_ |= 1;
    }

    public static void setProductId2(RestoreSubscriptionInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.productId_ = value;
    }

    public static void setProductIdBytes2(RestoreSubscriptionInfo instance, ByteString value) {
        instance.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        instance.productId_ = value.toStringUtf8();
    }

    public static RestoreSubscriptionInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RestoreSubscriptionInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u0208\u0003\u0208",
                        new Object[]{"bitField0_", "offerId_", "basePlanId_", "productId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RestoreSubscriptionInfo> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RestoreSubscriptionInfo.class) {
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
    public String getBasePlanId() {
        return this.basePlanId_;
    }

    @Override
    public ByteString getBasePlanIdBytes() {
        return ByteString.copyFromUtf8(this.basePlanId_);
    }

    @Override
    public String getOfferId() {
        return this.offerId_;
    }

    @Override
    public ByteString getOfferIdBytes() {
        return ByteString.copyFromUtf8(this.offerId_);
    }

    @Override
    public String getProductId() {
        return this.productId_;
    }

    @Override
    public ByteString getProductIdBytes() {
        return ByteString.copyFromUtf8(this.productId_);
    }

    @Override
    public boolean hasOfferId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(RestoreSubscriptionInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RestoreSubscriptionInfo parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RestoreSubscriptionInfo parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RestoreSubscriptionInfo parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RestoreSubscriptionInfo parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RestoreSubscriptionInfo parseFrom(byte[] data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RestoreSubscriptionInfo parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RestoreSubscriptionInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RestoreSubscriptionInfo parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RestoreSubscriptionInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RestoreSubscriptionInfo parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<RestoreSubscriptionInfo, Builder>
            implements RestoreSubscriptionInfoOrBuilder {

        public Builder() {
            super(RestoreSubscriptionInfo.getDefaultInstanceForBuilder());
        }

        public Builder clearBasePlanId() {
            copyOnWrite();
            RestoreSubscriptionInfo.clearBasePlanId2(this.instance);
            return this;
        }

        public Builder clearOfferId() {
            copyOnWrite();
            RestoreSubscriptionInfo.clearOfferId2(this.instance);
            return this;
        }

        public Builder clearProductId() {
            copyOnWrite();
            RestoreSubscriptionInfo.clearProductId2(this.instance);
            return this;
        }

        @Override
        public String getBasePlanId() {
            return this.instance.getBasePlanId();
        }

        @Override
        public ByteString getBasePlanIdBytes() {
            return this.instance.getBasePlanIdBytes();
        }

        @Override
        public String getOfferId() {
            return this.instance.getOfferId();
        }

        @Override
        public ByteString getOfferIdBytes() {
            return this.instance.getOfferIdBytes();
        }

        @Override
        public String getProductId() {
            return this.instance.getProductId();
        }

        @Override
        public ByteString getProductIdBytes() {
            return this.instance.getProductIdBytes();
        }

        @Override
        public boolean hasOfferId() {
            return this.instance.hasOfferId();
        }

        public Builder setBasePlanId(String value) {
            copyOnWrite();
            RestoreSubscriptionInfo.setBasePlanId2(this.instance, value);
            return this;
        }

        public Builder setBasePlanIdBytes(ByteString value) {
            copyOnWrite();
            RestoreSubscriptionInfo.setBasePlanIdBytes2(this.instance, value);
            return this;
        }

        public Builder setOfferId(String value) {
            copyOnWrite();
            RestoreSubscriptionInfo.setOfferId2(this.instance, value);
            return this;
        }

        public Builder setOfferIdBytes(ByteString value) {
            copyOnWrite();
            RestoreSubscriptionInfo.setOfferIdBytes2(this.instance, value);
            return this;
        }

        public Builder setProductId(String value) {
            copyOnWrite();
            RestoreSubscriptionInfo.setProductId2(this.instance, value);
            return this;
        }

        public Builder setProductIdBytes(ByteString value) {
            copyOnWrite();
            RestoreSubscriptionInfo.setProductIdBytes2(this.instance, value);
            return this;
        }
    }
}
