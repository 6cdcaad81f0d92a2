/*
 * Keeps a bounded, ordered list of objects across restarts by mirroring it to one
 * Java-serialization file named .buffer.ser inside a given folder. The constructor creates the
 * folder and file if needed and loads the stored objects. Every successful push or pop then
 * rewrites the whole file from the in-memory list through writeBuffer. New values join the tail
 * and old ones leave from the head. An optional comparator lets a push replace an equal tail
 * element and lets pop remove the head only when it matches a given value.
 */
package de.ixravan.util.android;

import android.util.Log;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public class PersistentRingBuffer
{

    private static final boolean DEBUG = false;

    private static final String TAG = PersistentRingBuffer.class.getSimpleName();

    /**
     * Trim limit checked before each append; push trims only while the list is longer than this,
     * so after a push the list can hold size + 1 elements.
     */
    private int size;

    /**
     * In-memory copy of the stored objects, head first; it is also the lock for list and file
     * access.
     */
    public List<Object> buffer;

    /**
     * Optional; when null, isLast always returns false, and pop with a non-null test needs it
     * because dropFirst calls compare.
     */
    private Comparator comparator;

    private File bufferFile;

    public PersistentRingBuffer(int size, File folder)
        throws IOException
    {
        this(size, folder, null);
    }

    public PersistentRingBuffer(int size, File folder, Comparator comparator)
        throws IOException
    {
        this.size = size;
        this.buffer = new LinkedList<>();
        this.comparator = comparator;

        File storageFolder = folder;
        storageFolder.mkdirs();

        // The file name is fixed, so two buffers built on the same folder share one file.
        bufferFile = new File(folder.getAbsolutePath() + File.separator +
            ".buffer.ser");
        if (!bufferFile.exists())
        {
            bufferFile.createNewFile();
            // Writes the stream header for the empty list, so the new file is a readable
            // serialization stream before readBuffer opens it.
            writeBuffer();
        }
        readBuffer();
    }

    private Object dropFirst()
    {
        return dropFirst(null);
    }

    /**
     * append element at the end of list
     *
     * @param value new element
     */
    private void appendTail(Object value)
    {
        synchronized (buffer)
        {
            buffer.add(value);
        }
    }

    private Object dropFirst(Object test)
    {
        synchronized (buffer)
        {
            if (buffer.size() > 0)
            {
                // A null test removes the head unconditionally; otherwise the head goes only when
                // the comparator reports it equal to test, and null is returned for a mismatch or
                // an empty list.
                if (test == null
                    || comparator.compare(buffer.get(0), test) == 0)
                {
                    return buffer.remove(0);
                }
            }
        }
        return null;
    }

    private Object dropLast()
    {
        synchronized (buffer)
        {
            // The list must not be empty; push calls this only after isLast has returned true,
            // which requires at least one element.
            return buffer.remove(buffer.size() - 1);
        }
    }

    private boolean isLast(Object o)
    {
        if (comparator == null)
        {
            return false;
        }
        if (DEBUG)
            Log.d(TAG, "isLast");
        synchronized (buffer)
        {
            if (buffer.size() > 0)
            {
                return (comparator.compare(buffer.get(buffer.size() - 1), o) == 0);
            }
            else
            {
                return false;
            }
        }
    }

    public synchronized Object peek()
    {
        if (buffer.size() <= 0)
        {
            throw new NoSuchElementException();
        }
        if (DEBUG)
            Log.d(TAG, "peek");
        return buffer.get(0);
    }

    public synchronized Object pop()
    {
        return pop(null);
    }

    public synchronized Object pop(Object test)
    {
        synchronized (buffer)
        {
            if (buffer.size() <= 0)
            {
                throw new NoSuchElementException();
            }
            // A null result means the head did not match test; the list and the file are then left
            // unchanged.
            Object result = dropFirst(test);
            if (result != null)
            {
                writeBuffer();
                if (DEBUG)
                    Log.i(TAG, "pop: " + result);
            }
            return result;
        }
    }

    public synchronized boolean push(Object value)
    {
        if (value == null)
        {
            throw new NullPointerException("parameter may not be null");
        }
        synchronized (buffer)
        {
            if (DEBUG)
                Log.i(TAG, "push | buffer size: " + buffer.size());
            // A value equal to the current tail replaces it instead of being added beside it, so
            // consecutive duplicates collapse to the newest one.
            if (isLast(value))
            {
                if (DEBUG)
                    Log.d(TAG, "is last");
                dropLast();
            }
            // With size 3 and three stored elements nothing is dropped and the append makes four;
            // the next push drops one head element and appends again, giving four.
            while (buffer.size() > size)
            {
                if (DEBUG)
                    Log.d(TAG, "remove first (size " + buffer.size()
                        + " > limit " + size + ")");
                dropFirst();
            }
            appendTail(value);
            if (DEBUG)
                Log.d(TAG, "push: elements after push: " + buffer.size());
            writeBuffer();
            if (DEBUG)
                Log.i(TAG, "push: ok");
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    public void readBuffer()
    {
        if (bufferFile.exists())
        {
            synchronized (buffer)
            {
                // Clearing first makes the file contents replace, rather than extend, what was in
                // memory.
                buffer.clear();
                ObjectInputStream is = null;
                try
                {
                    is = new ObjectInputStream(new
                        FileInputStream(bufferFile));

                    Object obj = null;
                    // writeBuffer writes no end marker, so reading normally ends with an
                    // EOFException, which counts as completion; other failures are printed and
                    // keep the objects read so far.
                    while ((obj = is.readObject()) != null)
                    {
                        buffer.add(obj);
                    }

                }
                catch (EOFException e)
                {
                    if (DEBUG)
                        Log.d(TAG, "readBuffer: finished" + " (read " +
                            buffer.size()
                            + " objects)");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    if (is != null)
                    {
                        try
                        {
                            is.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public int size()
    {
        return buffer.size();
    }

    public void writeBuffer()
    {
        try
        {
            synchronized (buffer)
            {
                // A new output stream truncates the file, so it holds exactly the current list in
                // order; elements must be Serializable, and an IOException is printed, not thrown.
                ObjectOutputStream os = new ObjectOutputStream(new
                    FileOutputStream(bufferFile));

                for (Object object : buffer)
                {
                    if (DEBUG)
                        Log.v(TAG, "writeBuffer: " + object);
                    os.writeObject(object);
                }

                os.flush();
                os.close();
                if (DEBUG)
                    Log.d(TAG,
                        "writeBuffer: " + buffer.size() + " objects " + "written");
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

}
