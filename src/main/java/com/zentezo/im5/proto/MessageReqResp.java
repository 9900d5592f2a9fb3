/*
 * Encodes and decodes the PushNewMsgNotify body with the protobuf coded streams. parseFrom walks
 * the tags, keeps field 1 as a Common.NextTask and skips the rest. toByteArray writes field 1 only
 * when it is set, so a notify without a task encodes to zero bytes.
 */
package com.zentezo.im5.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The message pushes of the IM protocol that travel as protobuf. PushNewMsgNotify tells the
 * client that new messages wait: field 1, an optional Common.NextTask whose delay (seconds) says
 * when to fetch them.
 */
public final class MessageReqResp {
    private MessageReqResp() {
    }

    public static final class PushNewMsgNotify {
        private final Common.NextTask task;

        private PushNewMsgNotify(Common.NextTask task) {
            this.task = task;
        }

        public static PushNewMsgNotify of(Common.NextTask task) {
            return new PushNewMsgNotify(task);
        }

        /**
         * Tells an absent task apart from a present task that holds default values; getTask
         * returns the default instance in both cases.
         */
        public boolean hasTask() {
            return task != null;
        }

        public Common.NextTask getTask() {
            return task == null ? Common.NextTask.getDefaultInstance() : task;
        }

        public static PushNewMsgNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CodedInputStream input = CodedInputStream.newInstance(data);
            Common.NextTask task = null;
            try {
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2); if the field repeats, only
                    // the last value is kept.
                    if (tag == 10) {
                        task = Common.NextTask.parseFrom(input.readBytes());
                    } else if (!input.skipField(tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrown as it is, so the protobuf error keeps its message; only other
                // IOExceptions are wrapped below.
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return new PushNewMsgNotify(task);
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream output = CodedOutputStream.newInstance(bytes);
                if (task != null) {
                    output.writeBytes(1, task.toByteString());
                }
                output.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }
    }
}
