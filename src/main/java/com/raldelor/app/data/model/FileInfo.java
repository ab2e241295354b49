/*
 * Holds file metadata (an id, a name, a size, a MIME type, an upload-complete flag and an optional
 * creation time) and maps it to the keys id, filename, file_size, mime_type, upload_complete and
 * created_at. Decoding collects the elements it sees into locals plus a presence mask; the
 * constructor then swaps each missing field for its default, so filename falls back to an empty
 * string and mimeType to "application/octet-stream". Encoding applies the same defaults in reverse
 * and writes a field only when it differs from its default or composite.y is true. The two
 * non-null string defaults let equals and hashCode use filename and mimeType without null checks.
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

public final class FileInfo {
    public static final Companion Companion = new Companion();
    public final int id;
    /**
     * This defaults to an empty string, not null, when the filename element is absent.
     */
    public final String filename;
    public final long fileSize;
    /**
     * This falls back to "application/octet-stream" when the mime_type element is missing.
     */
    public final String mimeType;
    public final boolean uploadComplete;
    /**
     * This is the only nullable field; it is null when created_at is absent.
     */
    public final String createdAt;

    // Each bit of mask marks a field that was present in the input; absent fields take their defaults.
    public FileInfo(int mask, int id, String filename, long fileSize, String mimeType, boolean uploadComplete, String createdAt) {
        // Bits follow element indices: 1 id, 2 filename, 4 fileSize, 8 mimeType, 16
        // uploadComplete, 32 createdAt. For example, input with only id and file_size gives mask
        // 5, so filename becomes "" and mimeType becomes "application/octet-stream".
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            // The decoder's filename local starts as null, so this substitution is what keeps a
            // missing filename from reaching the field as null.
            this.filename = "";
        } else {
            this.filename = filename;
        }
        if ((mask & 4) == 0) {
            this.fileSize = 0;
        } else {
            this.fileSize = fileSize;
        }
        if ((mask & 8) == 0) {
            this.mimeType = "application/octet-stream";
        } else {
            this.mimeType = mimeType;
        }
        if ((mask & 16) == 0) {
            this.uploadComplete = false;
        } else {
            this.uploadComplete = uploadComplete;
        }
        if ((mask & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileInfo)) {
            return false;
        }
        FileInfo fileInfo = (FileInfo) obj;
        // Fields are compared in declaration order. areEqual is null-safe, which matters here only
        // for createdAt.
        return this.id == fileInfo.id && Intrinsics.areEqual(this.filename, fileInfo.filename) && this.fileSize == fileInfo.fileSize && Intrinsics.areEqual(this.mimeType, fileInfo.mimeType) && this.uploadComplete == fileInfo.uploadComplete && Intrinsics.areEqual(this.createdAt, fileInfo.createdAt);
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        // filename.hashCode() is called without a null check, relying on the constructor having
        // replaced a missing filename with an empty string; the same holds for mimeType on the
        // next line.
        int withSize = h_2.b((this.filename.hashCode() + hashCode) * 31, 31, this.fileSize);
        int withFlag = h_2.c((this.mimeType.hashCode() + withSize) * 31, 31, this.uploadComplete);
        String createdAt = this.createdAt;
        // A null createdAt adds 0, matching equals treating two null values as equal.
        return withFlag + (createdAt == null ? 0 : createdAt.hashCode());
    }

    public String toString() {
        int id = this.id;
        String filename = this.filename;
        long fileSize = this.fileSize;
        String mimeType = this.mimeType;
        boolean uploadComplete = this.uploadComplete;
        String createdAt = this.createdAt;
        return "FileInfo(id=" + id + ", filename=" + filename + ", fileSize=" + fileSize + ", mimeType=" + mimeType + ", uploadComplete=" + uploadComplete + ", createdAt=" + createdAt + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * This is the single serializer object returned by Companion.serializer; the constructor
         * is private.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The six names fix the element indices 0 to 5 used by the switch in deserialize, by
            // the mask bits and by the order of childSerializers. Reordering them would misalign
            // all three.
            Q_2 q_ = new Q_2("com.raldelor.app.data.model.FileInfo", INSTANCE, 6);
            q_.m("id", true);
            q_.m("filename", true);
            q_.m("file_size", true);
            q_.m("mime_type", true);
            q_.m("upload_complete", true);
            q_.m("created_at", true);
            descriptor = q_;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            b0_2 stringSerializer = b0_2.a;
            // The same b0_2.a instance is reused for both plain string elements. Only created_at,
            // the nullable one, is wrapped in g_2.h.
            return new KSerializer[]{B_2.a, stringSerializer, H_2.a, stringSerializer, f.a, g_2.h(stringSerializer)};
        }

        @Override
        public FileInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 composite = new a_2(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            int id = 0;
            boolean uploadComplete = false;
            String filename = null;
            // These locals begin as null, but a null here never reaches a field unless its mask
            // bit is set.
            String mimeType = null;
            String createdAt = null;
            long fileSize = 0;
            // Loops until index -1. A key seen twice overwrites the local while its mask bit stays
            // set, so the last value wins.
            while (reading) {
                int index = composite.t(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.o(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        filename = composite.l(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        fileSize = composite.x(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        mimeType = composite.l(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        uploadComplete = composite.f(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        createdAt = (String) composite.c(serialDescriptor, 5, b0_2.a, createdAt);
                        mask |= 32;
                        break;
                    // An index outside 0 to 5 throws instead of being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // composite.z is called only after the loop ends, before the object is constructed.
            composite.z(serialDescriptor);
            return new FileInfo(mask, id, filename, fileSize, mimeType, uploadComplete, createdAt);
        }

        public void serialize(Encoder encoder, FileInfo fileInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fileInfo, "value");
            SerialDescriptor serialDescriptor = descriptor;
            v_2 composite = new v_2(encoder.beginStructure(serialDescriptor));
            // Default values are skipped unless the format asks for them.
            if (composite.y(serialDescriptor) || fileInfo.id != 0) {
                composite.s(0, fileInfo.id, serialDescriptor);
            }
            // Example: a FileInfo with filename "" omits filename unless composite.y is true, and
            // decoding the result yields "" again from the constructor default.
            if (composite.y(serialDescriptor) || !Intrinsics.areEqual(fileInfo.filename, "")) {
                composite.w(serialDescriptor, 1, fileInfo.filename);
            }
            if (composite.y(serialDescriptor) || fileInfo.fileSize != 0L) {
                composite.t(serialDescriptor, 2, fileInfo.fileSize);
            }
            // The MIME default is compared by value, so a file typed exactly
            // "application/octet-stream" is left out and restored on read.
            if (composite.y(serialDescriptor) || !Intrinsics.areEqual(fileInfo.mimeType, "application/octet-stream")) {
                composite.w(serialDescriptor, 3, fileInfo.mimeType);
            }
            if (composite.y(serialDescriptor) || fileInfo.uploadComplete) {
                composite.p(serialDescriptor, 4, fileInfo.uploadComplete);
            }
            if (composite.y(serialDescriptor) || fileInfo.createdAt != null) {
                composite.u(serialDescriptor, 5, b0_2.a, fileInfo.createdAt);
            }
            // composite.x runs only after all six elements have been handled.
            composite.x(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a FileInfo fails this cast with ClassCastException.
            serialize(encoder, (FileInfo) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // FileInfo has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
