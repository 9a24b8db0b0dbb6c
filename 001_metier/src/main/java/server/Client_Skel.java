/*
 * Routes incoming RMI calls for a Client object to its two remote methods using the skeleton-based
 * protocol. dispatch first works out which operation is meant. It then reads any arguments from
 * the call's input stream, releases that stream, invokes the method on the Client and writes the
 * result into the result stream.
 */
package server;

public final class Client_Skel implements java.rmi.server.Skeleton
{
    /**
     * The index of each entry matches the opnum handled in dispatch: 0 is connection and 1 is
     * isConnecte.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void connection(java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("boolean isConnecte()")
    };
    
    /**
     * Compared against the hash sent by callers that identify methods by number, so both sides
     * must agree on the same interface.
     */
    private static final long interfaceHash = -8496537272787458546L;
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
        // A negative opnum means the caller named the method by its per-method hash instead of by
        // number. Each known hash is mapped to the matching case below, and any other hash is
        // rejected.
        if (opnum < 0) {
            if (hash == -1992033609837913443L) {
                opnum = 0;
            } else if (hash == 4145960760898022468L) {
                opnum = 1;
            } else {
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        Client server = (Client) obj;
        switch (opnum) {
        case 0:  // connection(String, String)
        {
            String $param_String_1;
            String $param_String_2;
            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String) in.readObject();
                $param_String_2 = (String) in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                // Released in finally so the stream is freed whether or not the arguments were
                // read.
                call.releaseInputStream();
            }
            server.connection($param_String_1, $param_String_2);
            try {
                // A void method still opens the result stream; true marks a normal return, and
                // nothing is written to it.
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 1:  // isConnecte()
        {
            // There are no arguments to read, so the input stream is released straight away.
            call.releaseInputStream();
            boolean $result = server.isConnecte();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
            
        default:
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
    
    public java.rmi.server.Operation[] getOperations()
    {
        // A copy is returned so callers can't alter the shared static array.
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
}
