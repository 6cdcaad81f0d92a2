/*
 * Context that encodes a single value. Each add overload first passes the one-shot guard, then
 * forwards the value to the proto encoder method for its type, together with the current field
 * descriptor and flag, and returns this context. A second add on the same context throws
 * EncodingException. field and encoderFlag are read on every add but never assigned in this class,
 * so a null field is passed on unchanged.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public final com.google.firebase.encoders.proto.a_2 encoder;
    /**
     * Set by the first add and never cleared here, so every later add fails.
     */
    public boolean encoded = false;
    public boolean encoderFlag = false;
    public FieldDescriptor field;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.a_2 encoder) {
        this.encoder = encoder;
    }

    /**
     * The first call sets encoded and returns; every later call throws. Each add runs this guard
     * before calling the encoder, so a rejected value is never written.
     */
    public final void ensureNotEncoded() {
        if (!this.encoded) {
            this.encoded = true;
            return;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        ensureNotEncoded();
        this.encoder.e(this.field, str, this.encoderFlag);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float f) throws IOException {
        ensureNotEncoded();
        this.encoder.b(this.field, f, this.encoderFlag);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double d) throws IOException {
        ensureNotEncoded();
        this.encoder.a(this.field, d, this.encoderFlag);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int i) throws IOException {
        ensureNotEncoded();
        this.encoder.c(this.field, i, this.encoderFlag);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long l) throws IOException {
        ensureNotEncoded();
        this.encoder.d(this.field, l, this.encoderFlag);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureNotEncoded();
        // Booleans go through the int writer, as 1 for true and 0 for false.
        this.encoder.c(this.field, value ? 1 : 0, this.encoderFlag);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        ensureNotEncoded();
        // Byte arrays use the same e method name as strings; the overload is chosen by argument
        // type.
        this.encoder.e(this.field, bytes, this.encoderFlag);
        return this;
    }
}
