// Replaces the Termux library (terminal-emulator): ByteQueue, a blocking byte ring buffer between a session's I/O thread and its reader.
package com.termux.terminal;

public class ByteQueue {
    private final byte[] buffer;
    private int head;
    private int storedBytes;
    /** Open flag: cleared (under the lock, with notify) to close the queue. */
    public boolean busy = true;

    public ByteQueue(int size) {
        this.buffer = new byte[size];
    }

    public synchronized void close() {
        busy = false;
        notifyAll();
    }

    /** Reads what is buffered into buf; blocks for data when block is set. Returns -1 once closed and empty. */
    public synchronized int read(byte[] buf, boolean block) {
        while (storedBytes == 0 && busy) {
            if (!block) return 0;
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return 0;
            }
        }
        if (!busy && storedBytes == 0) return -1;
        int total = Math.min(buf.length, storedBytes);
        int n = 0;
        while (n < total) {
            int chunk = Math.min(total - n, buffer.length - head);
            System.arraycopy(buffer, head, buf, n, chunk);
            head = (head + chunk) % buffer.length;
            n += chunk;
        }
        storedBytes -= total;
        notifyAll();
        return total;
    }

    /** Writes length bytes from data, blocking while the queue is full. Returns false when the queue is closed. */
    public boolean write(byte[] data, int length) {
        return write(data, 0, length);
    }

    public boolean write(byte[] data, int offset, int length) {
        synchronized (this) {
            while (length > 0) {
                while (storedBytes == buffer.length && busy) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return false;
                    }
                }
                if (!busy) return false;
                int tail = (head + storedBytes) % buffer.length;
                int chunk = Math.min(length, Math.min(buffer.length - storedBytes, buffer.length - tail));
                System.arraycopy(data, offset, buffer, tail, chunk);
                offset += chunk;
                length -= chunk;
                storedBytes += chunk;
                notifyAll();
            }
            return true;
        }
    }
}
