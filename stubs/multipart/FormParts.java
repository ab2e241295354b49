// Library adapter: OkHttp's MultipartBody.Part.createFormData.
package multipart;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FormParts {
    public static MultipartBody.Part createFormData(String name, String fileName, RequestBody body) {
        return MultipartBody.Part.createFormData(name, fileName, body);
    }
}
