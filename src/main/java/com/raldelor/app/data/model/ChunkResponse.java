/*
 * Holds one chunk reply (a success flag, a chunk index, a received size and an optional error) and
 * converts it to and from the snake_case keys success, chunk_index, received_size and error. The
 * nested $serializer builds one shared descriptor whose element indices 0 to 3 drive both
 * directions. deserialize records each element it reads as a bit in a mask and passes that mask to
 * the constructor, which fills in defaults for the elements that were missing. serialize leaves
 * out fields that still hold those defaults unless composite.y says otherwise.
 * Companion.serializer returns the single serializer instance.
 */
package com.raldelor.app.data.model;

import A2.a_2;

import B2.B_2;
import B2.H_2;
import B2.Q_2;
import B2.b0_2;
import B2.f;

import D2.v_2;

import P1.c_2;

import d2.h_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import o1.g_2;

public final class ChunkResponse {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final int chunkIndex;
    public final long receivedSize;
    /**
     * This is the only nullable field; it stays null when the error element is absent.
     */
    public final String error;

    // Each bit of mask marks a field that was present in the input; absent fields take their defaults.
    public ChunkResponse(int mask, boolean success, int chunkIndex, long receivedSize, String error) {
        // Bit 1 is element 0 (success), 2 is chunkIndex, 4 is receivedSize and 8 is error. For
        // example, mask 10 (2|8) keeps chunkIndex and error and resets success to false and
        // receivedSize to 0.
        if ((mask & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((mask & 2) == 0) {
            this.chunkIndex = 0;
        } else {
            this.chunkIndex = chunkIndex;
        }
        if ((mask & 4) == 0) {
            this.receivedSize = 0;
        } else {
            this.receivedSize = receivedSize;
        }
        if ((mask & 8) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChunkResponse)) {
            return false;
        }
        ChunkResponse chunkResponse = (ChunkResponse) obj;
        // Intrinsics.areEqual compares error null-safely, so two replies with a null error and
        // equal other fields are equal.
        return this.success == chunkResponse.success && this.chunkIndex == chunkResponse.chunkIndex && this.receivedSize == chunkResponse.receivedSize && Intrinsics.areEqual(this.error, chunkResponse.error);
    }

    public int hashCode() {
        int hashCode = Boolean.hashCode(this.success) * 31;
        int result = h_2.b(m.j_2.a(this.chunkIndex, hashCode, 31), 31, this.receivedSize);
        String error = this.error;
        // A null error adds 0, which keeps the hash consistent with equals treating two null
        // errors as equal.
        return result + (error == null ? 0 : error.hashCode());
    }

    public String toString() {
        boolean success = this.success;
        int chunkIndex = this.chunkIndex;
        long receivedSize = this.receivedSize;
        String error = this.error;
        return "ChunkResponse(success=" + success + ", chunkIndex=" + chunkIndex + ", receivedSize=" + receivedSize + ", error=" + error + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * This is the single shared instance; the constructor is private and Companion.serializer
         * returns this object.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element names and their order fix the indices 0 to 3 that deserialize, serialize
            // and childSerializers hard-code. Renaming an entry changes the wire key, and
            // reordering would misalign every mask bit and every index branch.
            Q_2 q_ = new Q_2("com.raldelor.app.data.model.ChunkResponse", INSTANCE, 4);
            q_.m("success", true);
            q_.m("chunk_index", true);
            q_.m("received_size", true);
            q_.m("error", true);
            descriptor = q_;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // There is one serializer per element, in index order. Only the entry for error, the
            // nullable field, is wrapped in g_2.h.
            return new KSerializer[]{f.a, B_2.a, H_2.a, g_2.h(b0_2.a)};
        }

        @Override
        public ChunkResponse deserialize(Decoder decoder) {
            String decodedError;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 composite = new a_2(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            boolean success = false;
            int mask = 0;
            int chunkIndex = 0;
            long receivedSize = 0;
            String error = null;
            // Reads element indices until the decoder returns -1, so fields may arrive in any
            // order. A repeated key overwrites the local value while its mask bit stays set.
            while (reading) {
                int index = composite.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            receivedSize = composite.x(serialDescriptor, 2);
                            mask |= 4;
                        } else if (index == 3) {
                            error = (String) composite.c(serialDescriptor, 3, b0_2.a, error);
                            mask |= 8;
                        } else {
                            // Any index outside 0 to 3 aborts decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        chunkIndex = composite.o(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    success = composite.f(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            decodedError = error;
            // composite.z runs once, after the -1 end marker and before the object is built.
            composite.z(serialDescriptor);
            // The locals start at the same values the constructor uses as defaults, but the mask,
            // not the locals, decides which values are kept.
            return new ChunkResponse(mask, success, chunkIndex, receivedSize, decodedError);
        }

        public void serialize(Encoder encoder, ChunkResponse chunkResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(chunkResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            v_2 composite = new v_2(encoder.beginStructure(serialDescriptor));
            // Default values are skipped unless the format asks for them.
            if (composite.y(serialDescriptor) || chunkResponse.success) {
                composite.p(serialDescriptor, 0, chunkResponse.success);
            }
            // For example, a chunkIndex of 0 leaves out chunk_index unless composite.y is true; a
            // reader then rebuilds 0 from the default, so the value still round-trips.
            if (composite.y(serialDescriptor) || chunkResponse.chunkIndex != 0) {
                composite.s(1, chunkResponse.chunkIndex, serialDescriptor);
            }
            if (composite.y(serialDescriptor) || chunkResponse.receivedSize != 0L) {
                composite.t(serialDescriptor, 2, chunkResponse.receivedSize);
            }
            if (composite.y(serialDescriptor) || chunkResponse.error != null) {
                composite.u(serialDescriptor, 3, b0_2.a, chunkResponse.error);
            }
            // composite.x is called only after all four elements have been considered.
            composite.x(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the bridge for the untyped interface method; a value that is not a
            // ChunkResponse fails the cast with ClassCastException.
            serialize(encoder, (ChunkResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ChunkResponse has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
