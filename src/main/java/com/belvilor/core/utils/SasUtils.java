package com.belvilor.core.utils;

import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.StorageUri;
import com.microsoft.azure.storage.blob.CloudBlockBlob;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;

/**
 * Blob uploads to upload links (SAS); they block, so they run off the main thread.
 */
public class SasUtils {
    /** Uploads the file to the SAS URL, as a JPEG image when isImage; false when it fails. */
    public static boolean uploadFile(String sasUrl, String filePath, boolean isImage) {
        try (FileInputStream in = new FileInputStream(filePath)) {
            CloudBlockBlob blob = new CloudBlockBlob(new StorageUri(URI.create(sasUrl)));
            if (isImage) blob.getProperties().setContentType("image/jpeg");
            blob.upload(in, new File(filePath).length());
            return true;
        } catch (StorageException | IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
