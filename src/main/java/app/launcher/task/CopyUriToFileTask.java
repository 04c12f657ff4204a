/*
 * Copies the content behind a Uri into destinationDir/destFileName as a coroutine body, then
 * returns a Uri for the caller to use. It resolves a MIME type, opens the source through
 * MediaUtils and streams it into the file. If the copy is readable, it returns a file Uri. If
 * opening, copying or reading back fails, it tries to keep read access to the source Uri and
 * returns that Uri instead, and it shows a toast when even that fails.
 */
package app.launcher.task;

import app.core.util.AppHelper;
import app.backup.MediaUtils;

import android.content.ContentResolver;
import android.net.Uri;

import app.home.ToastHelper;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import timber.log.Timber;
import com.zaldatra.projengmenu.PTApplication;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CopyUriToFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri sourceUri;
    public final String destinationDir;
    public final String destFileName;

    public CopyUriToFileTask(Uri sourceUri, String destinationDir, String destFileName, Continuation completion) {
        super(2, completion);
        this.sourceUri = sourceUri;
        this.destinationDir = destinationDir;
        this.destFileName = destFileName;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs invokeSuspend, starting with Unit, on a fresh copy made by create rather than on
        // this instance.
        return ((CopyUriToFileTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String destDir = destinationDir;
        String destName = destFileName;
        return new CopyUriToFileTask(sourceUri, destDir, destName, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File destinationFile = null;

        ResultKt.throwOnFailure(result);
        Timber.Forest log2 = Timber.Forest;
        Object[] objects = new Object[0];
        log2.getClass();
        Timber.d("copying uri to file", objects);

        PTApplication.appHelper.getClass();
        PTApplication context = AppHelper.getInstance();
        Uri src = sourceUri;
        String dir = destinationDir;
        String name = destFileName;

        try {
            ContentResolver resolver = context.getContentResolver();
            // The resolver's type wins, and the guess from the Uri string is used only when the
            // resolver returns null.
            String mime = resolver.getType(src);
            if(mime == null) {
                mime = MediaUtils.getMimeType(src.toString());
            }
            InputStream inputStream = MediaUtils.openUriStream(context, src, mime);
            // A null stream skips the copy and leaves destinationFile null, which leads to the
            // fallback below.
            if(inputStream != null) {
                // both streams are closed whether or not the copy succeeds
                try {
                    File outputFile = new File(dir, name);
                    File parent = outputFile.getParentFile();
                    if(parent != null) {
                        parent.mkdirs();
                    }

                    OutputStream fileOutput = new FileOutputStream(outputFile);
                    try {
                        byte[] buffer = new byte[8192];

                        // Reads 8192-byte chunks until read returns a negative count, and a 0-byte
                        // read writes nothing and loops again. For example, reads of 8192, 8192
                        // and 3616 bytes cover a 20000-byte source.
                        for(int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                            fileOutput.write(buffer, 0, read);
                        }
                    } catch(Throwable error) {
                        CloseableKt.closeFinally(fileOutput, error);
                        throw error;
                    }

                    CloseableKt.closeFinally(fileOutput, null);
                } catch(Throwable error) {
                    CloseableKt.closeFinally(inputStream, error);
                    throw error;
                }

                CloseableKt.closeFinally(inputStream, null);
                // This is set only after both streams have closed without error, so any throw
                // above leaves it null and the fallback runs.
                destinationFile = new File(dir + File.separator + name);
            }
        } catch(Exception e) {
            e.printStackTrace();
        } catch(OutOfMemoryError e) {
            e.printStackTrace();
        }

        if(destinationFile != null && destinationFile.canRead()) {
            return Uri.fromFile(destinationFile);
        } else {
            // fall back to keeping read access to the original uri
            try {
                Timber.Forest log4 = Timber.Forest;
                Object[] objects2 = new Object[0];
                log4.getClass();
                Timber.d("keeping read access to the source uri", objects2);
                PTApplication.appHelper.getClass();
                AppHelper.getInstance().getContentResolver().takePersistableUriPermission(src, 1);
            } catch(Exception e) {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                PTApplication.appHelper.getClass();
                PTApplication app = AppHelper.getInstance();
                String appGet = app.getResString(2132082861);
                toastHelper.getClass();
                // The toast is the only visible sign of this failure, and src is still returned
                // afterwards.
                ToastHelper.showToast(appGet, 0);
                e.printStackTrace();
            }

            return src;
        }
    }
}
