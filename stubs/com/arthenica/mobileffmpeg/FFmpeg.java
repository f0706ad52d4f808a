/*
 * Stand-in for mobile-ffmpeg's FFmpeg class (that library is not served here): it hands each
 * command to the machine's own ffmpeg binary and returns its exit code. Only execute() is called.
 */
package com.arthenica.mobileffmpeg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    /**
     * Runs ffmpeg with these arguments and waits; returns its exit code (0 when it succeeded).
     * The binary is "ffmpeg" on the PATH unless the ffmpeg.binary system property names another.
     */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("ffmpeg.binary", "ffmpeg"));
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            return process.waitFor();
        } catch (Exception e) {
            throw new RuntimeException("ffmpeg: " + e.getMessage(), e);
        }
    }
}
