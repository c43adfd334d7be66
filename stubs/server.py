#!/usr/bin/env python3
"""Plain stand-in for the app's config server and its translation service, for runs on this
machine (tests use their own in-test server).

  POST /kh/main.php  -> the config the server was started with (JSON, as RModel reads it)
  POST /translate    -> form fields text, from, to; answers {"translated": "[<to>] <text>"}:
                        no translator, it marks the text with the target language's code.

Usage: python3 stubs/server.py [--port 8080] [--version-code 29] [--clicks 5] [--time 1000]
       [--native-ctr low] [--stop]
"""
import argparse
import json
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs


def main():
    parser = argparse.ArgumentParser(description='Config and translation stand-in server')
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--version-code', type=int, default=29)
    parser.add_argument('--clicks', default='5')
    parser.add_argument('--time', default='1000')
    parser.add_argument('--native-ctr', default='low')
    parser.add_argument('--stop', action='store_true')
    args = parser.parse_args()
    config = {'clicks': args.clicks, 'time': args.time, 'native_ctr': args.native_ctr,
              'version_code': args.version_code, 'isStop': args.stop}

    class Handler(BaseHTTPRequestHandler):
        def do_POST(self):
            length = int(self.headers.get('Content-Length') or 0)
            body = self.rfile.read(length).decode('utf-8')
            if self.path == '/kh/main.php':
                self.answer(200, config)
            elif self.path == '/translate':
                form = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
                self.answer(200, {'translated': '[%s] %s' % (form.get('to', ''), form.get('text', ''))})
            else:
                self.answer(404, {'error': 'not found'})

        def answer(self, status, payload):
            data = json.dumps(payload).encode('utf-8')
            self.send_response(status)
            self.send_header('Content-Type', 'application/json')
            self.send_header('Content-Length', str(len(data)))
            self.end_headers()
            self.wfile.write(data)

    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('serving on http://127.0.0.1:%d/' % args.port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
