/*
 * Holds the outcome of a finished upload (a success flag, an optional file id, an optional
 * filename, a size and an optional error) and maps it to the keys success, file_id, filename,
 * file_size and error. The nested $serializer decodes elements in any order into locals, tracking
 * which ones arrived in a bitmask. The constructor then replaces every missing field with its
 * default: false, null or 0. Encoding writes a field only when it differs from that default or
 * composite.y is true. Field declaration order differs from element order, and the descriptor and
 * constructor parameters follow element order.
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

public final class UploadComplete {
    public static final Companion Companion = new Companion();
    /**
     * This is declared first but is element 4 and mask bit 16; element order is set by the
     * descriptor, not by this field list.
     */
    public final String error;
    /**
     * This is a boxed Integer, so an absent file_id stays null and stays distinct from an id of 0.
     */
    public final Integer fileId;
    public final String filename;
    public final long fileSize;
    public final boolean success;

    // Each bit of mask marks a field that was present in the input; absent fields take their defaults.
    public UploadComplete(int mask, boolean success, Integer fileId, String filename, long fileSize, String error) {
        // Bits map to element indices: 1 success, 2 fileId, 4 filename, 8 fileSize, 16 error. For
        // example, input {"success":true,"file_id":7} gives mask 3, leaving filename and error
        // null and fileSize 0.
        if ((mask & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((mask & 2) == 0) {
            this.fileId = null;
        } else {
            this.fileId = fileId;
        }
        if ((mask & 4) == 0) {
            this.filename = null;
        } else {
            this.filename = filename;
        }
        if ((mask & 8) == 0) {
            this.fileSize = 0;
        } else {
            this.fileSize = fileSize;
        }
        if ((mask & 16) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadComplete)) {
            return false;
        }
        UploadComplete uploadComplete = (UploadComplete) obj;
        // areEqual compares the three nullable fields null-safely; success and fileSize are
        // compared directly.
        return this.success == uploadComplete.success && Intrinsics.areEqual(this.fileId, uploadComplete.fileId) && Intrinsics.areEqual(this.filename, uploadComplete.filename) && this.fileSize == uploadComplete.fileSize && Intrinsics.areEqual(this.error, uploadComplete.error);
    }

    public int hashCode() {
        int hashCode = Boolean.hashCode(this.success) * 31;
        Integer fileId = this.fileId;
        // Each null field adds 0 before the running total is multiplied by 31, so null fields
        // still shift the positions of later fields in the hash.
        int hashCode2 = (hashCode + (fileId == null ? 0 : fileId.hashCode())) * 31;
        String filename = this.filename;
        int result = h_2.b((hashCode2 + (filename == null ? 0 : filename.hashCode())) * 31, 31, this.fileSize);
        String error = this.error;
        // A null error adds 0, consistent with equals treating two null errors as equal.
        return result + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        boolean success = this.success;
        Integer fileId = this.fileId;
        String filename = this.filename;
        long fileSize = this.fileSize;
        String error = this.error;
        return "UploadComplete(success=" + success + ", fileId=" + fileId + ", filename=" + filename + ", fileSize=" + fileSize + ", error=" + error + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * This is the one serializer object, returned by Companion.serializer; the constructor is
         * private.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // These five names fix the indices 0 to 4 that deserialize, serialize,
            // childSerializers and the mask bits all hard-code, so their order must stay in step
            // with those methods.
            Q_2 q_ = new Q_2("com.raldelor.app.data.model.UploadComplete", INSTANCE, 5);
            q_.m("success", true);
            q_.m("file_id", true);
            q_.m("filename", true);
            q_.m("file_size", true);
            q_.m("error", true);
            descriptor = q_;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer nullableInt = g_2.h(B_2.a);
            b0_2 stringSerializer = b0_2.a;
            // The list follows element order. The three nullable fields (file_id, filename, error)
            // are the entries wrapped in g_2.h, and success and file_size are not.
            return new KSerializer[]{f.a, nullableInt, g_2.h(stringSerializer), H_2.a, g_2.h(stringSerializer)};
        }

        @Override
        public UploadComplete deserialize(Decoder decoder) {
            String decodedError;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 composite = new a_2(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            boolean success = false;
            Integer fileId = null;
            String filename = null;
            String error = null;
            long fileSize = 0;
            // Reads indices until -1. A repeated key overwrites the earlier local value, and its
            // mask bit is simply set again.
            while (reading) {
                int index = composite.t(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        error = (String) composite.c(serialDescriptor, 4, b0_2.a, error);
                                        mask |= 16;
                                    } else {
                                        // An index above 4 aborts decoding rather than being
                                        // ignored.
                                        throw new UnknownFieldException(index);
                                    }
                                } else {
                                    fileSize = composite.x(serialDescriptor, 3);
                                    mask |= 8;
                                }
                            } else {
                                filename = (String) composite.c(serialDescriptor, 2, b0_2.a, filename);
                                mask |= 4;
                            }
                        } else {
                            // For the nullable elements, the current local value is passed to
                            // composite.c along with the element serializer, and the result is
                            // cast back to the field type.
                            fileId = (Integer) composite.c(serialDescriptor, 1, B_2.a, fileId);
                            mask |= 2;
                        }
                    } else {
                        success = composite.f(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            decodedError = error;
            // composite.z is called only after the -1 end marker and before the object is built.
            composite.z(serialDescriptor);
            // The arguments are passed in element order, which differs from the field declaration
            // order.
            return new UploadComplete(mask, success, fileId, filename, fileSize, decodedError);
        }

        public void serialize(Encoder encoder, UploadComplete uploadComplete) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(uploadComplete, "value");
            SerialDescriptor serialDescriptor = descriptor;
            v_2 composite = new v_2(encoder.beginStructure(serialDescriptor));
            // Default values are skipped unless the format asks for them.
            if (composite.y(serialDescriptor) || uploadComplete.success) {
                composite.p(serialDescriptor, 0, uploadComplete.success);
            }
            // Example: a result with fileId 0 is still written because only null counts as the
            // default here, while a fileSize of 0 on the next checks is left out.
            if (composite.y(serialDescriptor) || uploadComplete.fileId != null) {
                composite.u(serialDescriptor, 1, B_2.a, uploadComplete.fileId);
            }
            if (composite.y(serialDescriptor) || uploadComplete.filename != null) {
                composite.u(serialDescriptor, 2, b0_2.a, uploadComplete.filename);
            }
            if (composite.y(serialDescriptor) || uploadComplete.fileSize != 0L) {
                composite.t(serialDescriptor, 3, uploadComplete.fileSize);
            }
            if (composite.y(serialDescriptor) || uploadComplete.error != null) {
                composite.u(serialDescriptor, 4, b0_2.a, uploadComplete.error);
            }
            // composite.x runs only after all five elements have been considered.
            composite.x(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not an UploadComplete fails this cast with ClassCastException.
            serialize(encoder, (UploadComplete) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // UploadComplete has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
