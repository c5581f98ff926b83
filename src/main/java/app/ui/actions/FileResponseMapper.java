/*
 * Converts an RxJava result according to kind. Kind 6 turns an upload response into a request that
 * updates a child's name and profile image. Every other kind saves an HTTP response body into the
 * app cache and returns that File. The key passed in names the cached file, or for kind 6 holds
 * the child's name.
 */
package app.ui.actions;

import io.pelveren.android.core.net.Data;
import io.pelveren.android.core.net.response.FileUploadResponse;
import io.pelveren.android.core.net.retrofit.services.UserChildService;

import app.session.AppSession;

import app.util.FileCopier;

import app.util.keymap.StringKeyMap;

import io.pelveren.android.core.net.retrofit.ServiceFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class FileResponseMapper implements io.reactivex.functions.Function {

    public FileResponseMapper(final String imagePath, final int kind_) {
        kind = kind_;
        // Every branch, default included, stores imagePath unchanged, so kind never alters
        // fileKey.
        switch (kind_) {
            case 1:
                fileKey=imagePath;
                return;
            case 2:
                fileKey=imagePath;
                return;
            case 3:
                fileKey=imagePath;
                return;
            case 4:
                fileKey=imagePath;
                return;
            case 5:
                fileKey=imagePath;
                return;
            case 6:
                fileKey=imagePath;
                return;
            case 7:
                fileKey=imagePath;
                return;
            case 8:
                fileKey=imagePath;
                return;
            default:
                fileKey=imagePath;
                return;
        }
    }

    /**
     * Suffix of the cache file name for copy, or the child's name when kind is 6.
     */
    public final String fileKey;
    public final int kind;

    @Override
    public final Object apply(final Object input) throws IOException {
        // The expected input type depends on kind; passing the other type makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                // HomeActivity
                final ResponseBody resp0 = (ResponseBody) input;
                return copy(fileKey, resp0);
            case 1:
                // HomeBannerAdapter
                final ResponseBody resp1 = (ResponseBody) input;
                return copy(fileKey, resp1);
            case 2:
                // DetailBannerAdapter
                final ResponseBody resp2 = (ResponseBody) input;
                return copy(fileKey, resp2);
            case 3:
                // AppListAdapter
                final ResponseBody resp3 = (ResponseBody) input;
                return copy(fileKey, resp3);
            case 4:
                // PairingCompleteFragment
                final ResponseBody resp4 = (ResponseBody) input;
                return copy(fileKey, resp4);
            case 5:
                // ProfileManagementActivity
                final ResponseBody resp5 = (ResponseBody) input;
                return copy(fileKey, resp5);
            case 6:
                // Updates the child's name and profile image with the uploaded file's key
                final Data<FileUploadResponse> resp6 = (Data<FileUploadResponse>) input;
                final FileUploadResponse fileUploadResp = resp6.getData();
                // A missing upload payload sends a null profileImgUrl instead of failing.
                final String profileImgUrl = (null != fileUploadResp) ? fileUploadResp.getFileKey() : null;
                final UserChildService service = ServiceFactory.create(UserChildService.class);
                final StringKeyMap keys = new StringKeyMap();
                // For this kind the constructor's key is sent as the child's name.
                keys.put("name", fileKey);
                keys.put("profileImgUrl", profileImgUrl);
                // Returns the service call's result instead of a File, so downstream code receives
                // a different type for this kind.
                return service.updateChild(keys);
            case 7:
                // EditMemberInfoFragment
                final ResponseBody resp7 = (ResponseBody) input;
                return copy(fileKey, resp7);
            // Kind 8 and any unlisted value, including negative ones, take this branch.
            default:
                // LoginInfoFragment
                final ResponseBody resp8 = (ResponseBody) input;
                return  copy(fileKey, resp8);
        }
    }

    // Writes the response body to a file named after the key in the cache directory.
    private static File copy(final String fileKey, final ResponseBody body) throws IOException {
        // FileCopier reads the body's stream, so the body must not have been consumed already.
        final InputStream stream = body.byteStream();
        final File cacheDir = AppSession.getContext().getCacheDir();
        // Key "a.png" gives cacheDir/PRODUCTION_a.png; two mappers with the same key target the
        // same file.
        final File file = new File(cacheDir, "PRODUCTION_" + fileKey);
        FileCopier.copy(stream, file);
        return file;
    }
}
