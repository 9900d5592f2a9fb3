/*
 * Builds an ordered list of candidate IPs and hands them out one at a time. The caller sets the
 * current IP, last IP and pending IPs, calls mergeUrlList, then reads with nextIp and remaining. A
 * single IP can also be kept in a file on external storage through a static RandomAccessFile
 * opened by initCache, which all instances share. The static first flag makes the first merge in
 * the process put the current IP after the pending IPs. Every later merge puts it first.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import android.content.Context;

import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utilities.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class LiveInteractiveMultiUrlModule
{
    private static boolean                first     = true;
    private String                        lastIp;
    private ArrayList<String>             ipList    = new ArrayList<>();
    private ArrayList<String>             pendingIp = new ArrayList<>();
    private String                        currentIp;
    private int                           mNextIndex;
    private static RandomAccessFile       mLocalIPFile;


    /**
     * Duplicates are skipped. An index of zero or less appends. A positive index inserts at that
     * position, and ArrayList throws if it exceeds the size.
     */
    private void addIp(ArrayList<String> ipList, int index, String ip)
    {
        if (ipList.contains(ip))
        {
            return;
        }
        if (index <= 0)
        {
            ipList.add(ip);
        } else
        {
            ipList.add(index, ip);
        }
    }

    public synchronized String nextIp()
    {
        // Returns IPs in list order and advances the cursor. It returns null when the list is
        // empty or used up until the next merge.
        if (ipList.size() > 0 && mNextIndex < ipList.size())
        {
            return ipList.get(mNextIndex++);
        }
        return null;
    }

    public void initCache(Context context)
    {
        if (null == context)
        {
            return;
        }
        try
        {
            String fileDir = context.getExternalFilesDir("audio") + File.separator + "LiveDnsNodeIp.txt";
            // The shared handle is replaced first and the old one closed afterwards. The file sits
            // under the app's external "audio" files directory.
            RandomAccessFile previousFile = mLocalIPFile;
            mLocalIPFile = new RandomAccessFile(fileDir, "rw");
            LegacyLog.info("LiveInteractiveMultiUrlModule initMultiUrl mLocalIPFile = " + mLocalIPFile);
            if (previousFile != null)
            {
                previousFile.close();
            }
        } catch (IOException e2)
        {
            e2.printStackTrace();
        }
    }

    /**
     * 用于把当前ip、待使用的ip以及上次使用的ip合并到ipList中
     */
    public void mergeUrlList()
    {
        // The list is rebuilt from scratch on every merge.
        if (ipList.size() > 0)
        {
            if (ipList.size() > 0)
            {
                ipList.clear();
            }
        }
        // First merge: pending [A,B], current C, last D gives [A,B,C], then D at index 2 gives
        // [A,B,D,C]. A later merge gives [C,A,D,B].
        if (!first && currentIp != null)
        {
            addIp(ipList, -1, currentIp);
        }
        for (String tmp : pendingIp)
        {
            addIp(ipList, -1, tmp);
        }
        if (first && currentIp != null)
        {
            addIp(ipList, -1, currentIp);
            first = false;
        }
        // The last IP goes at index 2 only when at least two entries exist, which keeps the insert
        // in range.
        if (ipList.size() >= 2 && lastIp != null)
        {
            addIp(ipList, 2, lastIp);
        } else if (lastIp != null)
        {
            addIp(ipList, -1, lastIp);
        }
        // Resets the cursor so nextIp starts again from the head of the rebuilt list.
        mNextIndex = 0;
        LegacyLog.info("LiveInteractiveMultiUrlModule mergeUrlList mIpList.size = %s", ipList.size());
        LegacyLog.info("LiveInteractiveMultiUrlModule ipList = %s", ipList.toString());
    }

    public void setCurrentIp(String currentIp)
    {
        this.currentIp = currentIp;
    }

    public void setLastIp(String lastIp)
    {
        this.lastIp = lastIp;
    }

    public String readCachedIp()
    {
        if (null == mLocalIPFile)
        {
            return null;
        }
        try
        {
            // Only the first line is read. Seeking back to 0 makes the next read or write start at
            // the beginning. An empty line returns null.
            String readCacheIP = mLocalIPFile.readLine();
            mLocalIPFile.seek(0);
            LegacyLog.info("LiveInteractiveMultiUrlModule readCachedIP = " + readCacheIP);
            if (!StringUtils.isEmpty(readCacheIP))
            {
                return readCacheIP;
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public void addPendingIps(ArrayList<String> ipAddressList)
    {
        if (ipAddressList.size() > 0)
        {
            // pendingIp is never cleared in this class, so every merge includes all IPs added so
            // far.
            pendingIp.addAll(ipAddressList);
        }
    }

    public void writeCachedIp(String ip)
    {
        if (null == mLocalIPFile)
        {
            return;
        }
        try
        {
            // The file is truncated before writing, so it holds only the latest IP. writeBytes
            // keeps just the low byte of each char.
            mLocalIPFile.setLength(0);
            mLocalIPFile.seek(0);
            mLocalIPFile.writeBytes(ip);
            LegacyLog.info("LiveInteractiveMultiUrlModule writeCachedIp = " + ip);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public boolean containsAllIps(ArrayList<String> ips)
    {
        // True when the given list holds every entry of ipList, not the reverse. An empty ipList
        // gives true.
        return ips.containsAll(ipList);
    }

    public int remaining() {
        int remaining = 0;
        // Guards against a negative count if the cursor were past the end.
        if (ipList.size() >= mNextIndex) {
            remaining = ipList.size() - mNextIndex;
        }
        return remaining;
    }
}
