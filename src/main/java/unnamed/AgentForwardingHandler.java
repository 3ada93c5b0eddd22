// Opens the server's "auth-agent@openssh.com" channels (agent forwarding): each is confirmed and served by an
// SshAgentSigner on its own thread.
package unnamed;

import java.io.IOException;

import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.common.SSHPacket;
import net.schmizz.sshj.connection.Connection;
import net.schmizz.sshj.connection.ConnectionException;
import net.schmizz.sshj.connection.channel.forwarded.AbstractForwardedChannel;
import net.schmizz.sshj.connection.channel.forwarded.AbstractForwardedChannelOpener;
import net.schmizz.sshj.transport.TransportException;

public final class AgentForwardingHandler extends AbstractForwardedChannelOpener {
    public static final String TYPE = "auth-agent@openssh.com";
    /**
     * Shared by every channel this opener accepts: each one gets its own SshAgentSigner built on
     * it.
     */
    public final PasswordPromptProvider state;

    public AgentForwardingHandler(Connection connection, PasswordPromptProvider state) {
        super(TYPE, connection);
        this.state = state;
    }

    static final class AgentChannel extends AbstractForwardedChannel {
        AgentChannel(Connection conn, int recipient, long remoteWinSize, long remoteMaxPacketSize) throws ConnectionException {
            // The originator fields of AbstractForwardedChannel are filled with a fixed loopback
            // address and port 0.
            super(conn, TYPE, recipient, remoteWinSize, remoteMaxPacketSize, "127.0.0.1", 0);
        }
    }

    @Override
    public void handleOpen(SSHPacket buf) throws ConnectionException, TransportException {
        AgentChannel channel;
        try {
            // Reads the sender's channel id, initial window size and maximum packet size in that
            // order; a truncated packet surfaces as ConnectionException.
            channel = new AgentChannel(conn, buf.readUInt32AsInt(), buf.readUInt32(), buf.readUInt32());
        } catch (Buffer.BufferException e) {
            throw new ConnectionException(e);
        }
        // The channel is confirmed before requests are served, and it is closed in finally so it
        // ends even if serving throws; a failure while closing is ignored.
        callListener(chan -> {
            chan.confirm();
            try {
                new SshAgentSigner(state).serveRequests(chan.getInputStream(), chan.getOutputStream());
            } finally {
                try {
                    chan.close();
                } catch (IOException ignored) {
                }
            }
        }, channel);
    }
}
